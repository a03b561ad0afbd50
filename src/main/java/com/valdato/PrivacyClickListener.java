/*
 * Opens the privacy screen from the control screen, dropping taps that AppUtils.isFastClick
 * reports as too rapid.
 */
package com.valdato;

import android.content.Intent;
import android.view.View;

import com.valdato.utils.AppUtils;

class PrivacyClickListener implements View.OnClickListener {
    final ControlActivity activity;

    PrivacyClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        activity.startActivity(new Intent(this.activity, PrivacyActivity.class));
    }
}
