/*
 * Forwards a tap on the list screen's back arrow to its onBackPressed, so the arrow and the system
 * back key run one path.
 */
package com.valdato;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final ItemListActivity activity;

    BackClickListener(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The back arrow behaves as the system back, which leaves edit mode first.
        activity.onBackPressed();
    }
}
