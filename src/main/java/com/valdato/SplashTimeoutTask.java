/*
 * Timeout fallback for the splash screen. If no ad has shown, it stops further timeouts, marks the
 * ad dismissed and opens the control screen, or leaves that for later while the activity is
 * paused.
 */
package com.valdato;

import android.content.Intent;

class SplashTimeoutTask implements Runnable {

    final MySplashActivity activity;

    SplashTimeoutTask(MySplashActivity mySplashActivity) {
        this.activity = mySplashActivity;
    }

    public void run() {
        // Does nothing once onAdShow has set adShown.
        if (!activity.adShown) {
            if (activity.handler != null) {
                activity.handler.removeCallbacks(activity.timeoutTask);
                activity.handler = null;
            }
            activity.adDismissed = true;
            if (!activity.paused) {
                activity.startActivity(new Intent(activity, ControlActivity.class));
                activity.finish();
                return;
            }
            // Paused: navigate once the activity resumes
            activity.resumeCheckFlag = true;
        }
    }
}
