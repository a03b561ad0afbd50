/*
 * Opens the item menu for the row position captured at bind time, using the adapter's context cast
 * to ItemListActivity.
 */
package com.valdato;

import android.view.View;

class ItemMenuClickListener implements View.OnClickListener {
    final ItemAdapter adapter;
    final int position;

    ItemMenuClickListener(ItemAdapter itemAdapter, int position) {
        this.adapter = itemAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        ((ItemListActivity) this.adapter.context).showMenuForPosition(this.position);
    }
}
