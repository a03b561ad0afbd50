/*
 * Opens the saved item list for a result and ignores taps that come within one second of the last
 * accepted tap.
 */
package com.valdato;

import android.content.Intent;
import android.view.View;

class ItemListClickListener implements View.OnClickListener {
    final ControlActivity activity;

    ItemListClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime changes only on accepted taps: after an accepted tap at t, a tap at t+600
        // ms is ignored and one at t+1200 ms is accepted.
        if (currentTimeMillis - this.activity.lastClickTime > 1000) {
            this.activity.lastClickTime = currentTimeMillis;
            this.activity.startActivityForResult(new Intent(this.activity, ItemListActivity.class), 77);
        }
    }
}
