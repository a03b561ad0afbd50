/*
 * Negative button of the import confirmation; the empty handler lets the dialog close with nothing
 * imported and selectedItem still set.
 */
package com.valdato;

import android.content.DialogInterface;

class ImportCancelListener implements DialogInterface.OnClickListener {

    final ItemListActivity.MoreMenuClickListener menu;

    ImportCancelListener(ItemListActivity.MoreMenuClickListener menu) {
        this.menu = menu;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
