package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.AdStandIn;

/**
 * Stand-in for the GDT ad SDK's banner, which no registry here serves: once shown it holds a
 * placeholder ad with a close control.
 */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        // A banner spans the screen's width.
        setMinimumWidth(activity.getResources().getDisplayMetrics().widthPixels);
    }

    public void loadAD() {
        post(() -> {
            if (AdStandIn.noAd) {
                listener.onNoAD(new AdError(5004, "没有广告"));
                return;
            }
            AdStandIn.fill(this, "关闭", v -> {
                removeAllViews();
                listener.onADClosed();
            });
            listener.onADReceive();
        });
    }

    /** Drops the placeholder ad; the activity calls it when it goes away. */
    public void destroy() {
        removeAllViews();
    }
}
