/*
 * Dialog click handler tied to the item menu that takes no action for any button.
 */
package com.valdato;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final ItemListActivity.MoreMenuClickListener menu;

    NoOpDialogClickListener(ItemListActivity.MoreMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
