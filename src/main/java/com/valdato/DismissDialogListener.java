/*
 * Negative button of the rename dialog; it only dismisses the dialog, so the name stays unchanged.
 */
package com.valdato;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ItemListActivity.MoreMenuClickListener menu;

    DismissDialogListener(ItemListActivity.MoreMenuClickListener menu) {
        this.menu = menu;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
