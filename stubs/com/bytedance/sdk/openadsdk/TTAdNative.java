package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

/**
 * Stand-in for the Pangle ad SDK's ad loader, which no registry here serves: it answers on the
 * main thread with one placeholder ad, or with an error while the stand-ins give no ad.
 */
public class TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Ignores the timeout, which the SDK uses to end a slow load.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (AdStandIn.noAd) {
            handler.post(() -> listener.onError(20001, "没有广告"));
        } else {
            handler.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
        }
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (AdStandIn.noAd) {
            handler.post(() -> listener.onError(20001, "没有广告"));
        } else {
            handler.post(() -> listener.onNativeExpressAdLoad(
                    Collections.singletonList(new TTNativeExpressAd(context, adSlot))));
        }
    }
}
