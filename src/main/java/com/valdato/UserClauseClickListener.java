/*
 * Opens the user clause screen from the control screen.
 */
package com.valdato;

import android.content.Intent;
import android.view.View;

import com.valdato.utils.AppUtils;

class UserClauseClickListener implements View.OnClickListener {

    final ControlActivity activity;

    UserClauseClickListener(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick reports as too quick are dropped, so repeated taps do not
        // open duplicate screens.
        if (AppUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, UserClauseActivity.class);
        activity.startActivity(intent);
    }
}
