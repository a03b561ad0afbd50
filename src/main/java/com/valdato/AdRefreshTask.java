/*
 * Runnable that reloads the native ad on the control screen, using the activity's current ad id
 * and width.
 */
package com.valdato;

class AdRefreshTask implements Runnable {

    final ControlActivity activity;

    AdRefreshTask(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void run() {
        activity.loadNativeAd(activity.getNativeAdId(), activity.adWidth, 60);
    }
}
