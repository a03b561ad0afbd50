/*
 * Negative button of the bulk delete dialog: its handler is empty, so the dialog just closes and
 * every checked row stays checked.
 */
package com.valdato;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final ItemListActivity activity;

    CancelClickListener(ItemListActivity activity) {
        this.activity = activity;
    }

    //点击取消按钮
    public void onClick(DialogInterface dialog, int which) {}
}
