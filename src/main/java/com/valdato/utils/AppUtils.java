/*
 * Static helpers shared across screens: a one-second tap throttle, an ad switch test over
 * DataStore, a short toast, screen and status bar sizes in pixels, and random UUID strings.
 */
package com.valdato.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.UUID;

public class AppUtils {

    private static long lastClickTime = 0;

    /**
     * True for a tap within 1000 ms of the last accepted one; otherwise the tap is accepted.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime is static, so every caller shares one window, and a rejected tap doesn't
        // move it. Taps at 0, 600 and 1000 ms return false, true and false.
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * An ad place shows unless its switch in the store is off.
     */
    public static boolean isAdDisabled(DataStore dataStore, String place) {
        return !dataStore.isAdEnabled(place);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension and returns 0 when it can't be
        // found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
