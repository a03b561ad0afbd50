/*
 * Hides the list screen's banner view when no ad arrives or the shown ad is closed, so the banner
 * leaves no empty space; a received ad changes nothing here.
 */
package com.valdato;

import android.view.View;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

class BannerAdListener implements UnifiedBannerADListener {

    final ItemListActivity activity;

    BannerAdListener(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAD(AdError adError) {
        // Without an ad the banner takes no room.
        activity.bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADClosed() {
        activity.bannerView.setVisibility(View.GONE);
    }
}
