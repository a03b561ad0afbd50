/*
 * Reacts to the user dismissing the native ad through the dislike dialog.
 */
package com.valdato;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final ControlActivity activity;

    DislikeCallback(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onCancel() {
    }

    public void onSelected(int position, String value, boolean enforce) {
        // Clears the ad and schedules adRefreshTask to reload it 30 seconds later; a new Handler
        // replaces any earlier one stored on the activity.
        this.activity.adContainer.removeAllViews();
        this.activity.adHandler = new Handler();
        this.activity.adHandler.postDelayed(this.activity.adRefreshTask, 30000);
    }

    public void onShow() {
    }
}
