/*
 * When the user picks a filter word for the ad, the ad view is removed from its container and no
 * reload is scheduled here.
 */
package com.valdato;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.valdato.ad.AdCallbacks;

class FilterWordSelectedListener implements AdCallbacks.FilterWordCallback {

    final ControlActivity activity;

    FilterWordSelectedListener(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterWordSelected(FilterWord filterWord) {
        activity.adContainer.removeAllViews();
    }
}
