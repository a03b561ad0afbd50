package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT ad SDK's entry, which no registry here serves. The stand-in ads need no
 * set-up, so starting it does nothing.
 */
public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
