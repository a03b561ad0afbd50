/*
 * Handles native ad loading for the control screen. A failure clears the container and retries a
 * limited number of times; a success shows and renders the first ad returned.
 */
package com.valdato;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class ControlNativeAdListener implements TTAdNative.NativeExpressAdListener {

    final ControlActivity activity;

    ControlNativeAdListener(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.adContainer.removeAllViews();
        // Retries only while the count is 0 or 1, so starting from 0 a failure leads to at most
        // two retries; a later success resets the count.
        if (activity.adRetryCount <= 1) {
            activity.adRetryCount++;
            activity.loadNativeAd(activity.getNativeAdId(), activity.adWidth, 60);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty or null result returns at once, leaving the retry count and the container
        // unchanged.
        if (ads == null || ads.size() == 0) {
            return;
        }
        activity.adRetryCount = 0;
        activity.adContainer.setBackgroundColor(activity.getResources().getColor(R.color.white));
        activity.nativeAd = ads.get(0);
        // Carousel interval of 30,000 ms.
        activity.nativeAd.setSlideIntervalTime(30 * 1000);
        activity.showNativeAd(activity.nativeAd);
        activity.lastAdLoadTime = System.currentTimeMillis();
        if (activity.nativeAd != null) {
            activity.nativeAd.render();
        }
    }
}
