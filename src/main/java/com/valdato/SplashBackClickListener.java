/*
 * Sends the splash screen's back button to the activity's normal back handling.
 */
package com.valdato;

import android.view.View;

class SplashBackClickListener implements View.OnClickListener {

    final MySplashActivity activity;

    SplashBackClickListener(MySplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
