package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK's entry, which no registry here serves: starting it gives the
 * manager that makes ad loaders.
 */
public class TTAdSdk {

    public static TTAdManager init(Context context) {
        return new TTAdManager();
    }
}
