/*
 * Handles splash ad loading. An error or timeout goes straight to the control screen; a loaded ad
 * is placed in the splash frame and given interaction and download listeners.
 */
package com.valdato;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdLoadListener implements TTAdNative.SplashAdListener {

    final MySplashActivity activity;

    SplashAdLoadListener(MySplashActivity mySplashActivity) {
        this.activity = mySplashActivity;
    }

    public void onError(int code, String message) {
        activity.openControlActivity();
    }

    public void onSplashAdLoad(TTSplashAd splashAd) {
        // A null ad returns without moving to the control screen.
        if (splashAd == null) {
            return;
        }
        activity.ttSplashAd = splashAd;
        View splashView = splashAd.getSplashView();
        // The view is attached only when the frame exists and the activity is not finishing;
        // otherwise the user moves on, although the listeners below are still set.
        if (splashView != null && activity.splashFrame != null && !activity.isFinishing()) {
            activity.splashFrame.setVisibility(View.VISIBLE);
            // Clearing first keeps a single splash view in the frame.
            activity.splashFrame.removeAllViews();
            activity.splashFrame.addView(splashView);
        } else {
            activity.openControlActivity();
        }
        splashAd.setSplashInteractionListener(new SplashAdInteractionListener(this));
        // Interaction type 4 is a download ad
        if (splashAd.getInteractionType() == 4) {
            splashAd.setDownloadListener(new SplashAdDownloadListener(this));
        }
    }

    public void onTimeout() {
        activity.openControlActivity();
    }
}
