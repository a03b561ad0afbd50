/*
 * Reacts to the splash ad's display and end. Once the ad shows, it cancels the splash timeout and
 * hides the placeholder; a skip or the natural end moves on to the control screen.
 */
package com.valdato;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
    final SplashAdLoadListener loadListener;

    SplashAdInteractionListener(SplashAdLoadListener splashAdLoadListener) {
        this.loadListener = splashAdLoadListener;
    }

    public void onAdClicked(View view, int type) {
    }

    public void onAdShow(View view, int type) {
        // adShown makes SplashTimeoutTask do nothing if it still runs; setting the handler to null
        // means the callback is removed only once.
        loadListener.activity.adShown = true;
        if (loadListener.activity.handler != null) {
            loadListener.activity.handler.removeCallbacks(loadListener.activity.timeoutTask);
            loadListener.activity.handler = null;
        }
        loadListener.activity.splashHolder.setVisibility(View.INVISIBLE);
    }

    public void onAdSkip() {
        loadListener.activity.openControlActivity();
    }

    public void onAdTimeOver() {
        loadListener.activity.openControlActivity();
    }
}
