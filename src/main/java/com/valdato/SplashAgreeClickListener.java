/*
 * On privacy agreement, initializes the ad SDKs and records the agreement. It then asks for phone
 * permission on Android 6.0 and later, or goes on to load or skip the splash on older versions.
 */
package com.valdato;

import android.os.Build;
import android.view.View;

import com.qq.e.comm.managers.GDTAdSdk;

class SplashAgreeClickListener implements View.OnClickListener {
    final MySplashActivity activity;

    SplashAgreeClickListener(MySplashActivity mySplashActivity) {
        this.activity = mySplashActivity;
    }

    @Override
    public void onClick(View v) {
        GDTAdSdk.init(activity, "YOUR_GDT_APP_ID");
        activity.initAdSdk();
        MySplashActivity.dataStore.setPrivacyAgreed(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPhonePermission();
        } else {
            activity.loadOrSkipSplash();
        }
    }
}
