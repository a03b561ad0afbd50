/*
 * Receives the Pangle SDK's download status for the splash ad and keeps the load listener that
 * created it. Its onIdle callback does nothing.
 */
package com.valdato;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class SplashAdDownloadListener implements TTAppDownloadListener {

    final SplashAdLoadListener loadListener;

    SplashAdDownloadListener(SplashAdLoadListener splashAdLoadListener) {
        this.loadListener = splashAdLoadListener;
    }

    /**
     * Nothing is downloading yet, so the splash has nothing to show for it.
     */
    @Override
    public void onIdle() {
    }
}
