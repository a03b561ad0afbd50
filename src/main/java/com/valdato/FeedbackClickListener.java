/*
 * Opens the feedback screen from the control screen.
 */
package com.valdato;

import android.content.Intent;
import android.view.View;

import com.valdato.utils.AppUtils;

class FeedbackClickListener implements View.OnClickListener {

    final ControlActivity activity;

    FeedbackClickListener(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick reports as too quick are dropped, so repeated taps do not
        // stack duplicate screens.
        if (AppUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }
}
