package com.valdato;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
    final SplashAdLoadListener outer;

    SplashAdInteractionListener(SplashAdLoadListener splashAdLoadListener) {
        this.outer = splashAdLoadListener;
    }

    public void onAdClicked(View view, int type) {
    }

    public void onAdShow(View view, int type) {
        // Marking the ad shown and removing the timeout keeps SplashTimeoutTask from leaving the
        // screen while the ad plays.
        outer.activity.adShown = true;
        if (outer.activity.handler != null) {
            outer.activity.handler.removeCallbacks(outer.activity.timeoutTask);
            outer.activity.handler = null;
        }
        outer.activity.splashHolder.setVisibility(View.INVISIBLE);
    }

    /**
     * Skipping the ad and running out its time both end the splash the same way.
     */
    public void onAdSkip() {
        outer.activity.openControlActivity();
    }

    public void onAdTimeOver() {
        outer.activity.openControlActivity();
    }
}
