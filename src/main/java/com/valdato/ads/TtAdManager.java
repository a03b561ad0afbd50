/*
 * Keeps the single TTAdManager returned by TTAdSdk.init in a static field. get returns null until
 * init has run, so init must come before any ad load.
 */
package com.valdato.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Pangle SDK's manager once init has started the SDK.
 */
public class TtAdManager {

    private static TTAdManager adManager;

    public static void init(Context context) {
        adManager = TTAdSdk.init(context);
    }

    public static TTAdManager get() {
        return adManager;
    }
}
