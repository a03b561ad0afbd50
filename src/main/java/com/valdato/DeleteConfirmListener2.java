/*
 * Confirms deletion of the selected archive entry by removing it from the displayed list,
 * refreshing the adapter and persisting the list.
 */
package com.valdato;

import android.content.DialogInterface;

import java.util.Collections;

class DeleteConfirmListener2 implements DialogInterface.OnClickListener {

    final ItemListActivity.MoreMenuClickListener menu;

    DeleteConfirmListener2(ItemListActivity.MoreMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        menu.activity.archiveItems.remove(menu.activity.selectedPosition);
        menu.activity.listAdapter.notifyDataSetChanged();
        // The list is reversed around the save so storage gets the reverse of the displayed order,
        // then reversed back for the adapter.
        Collections.reverse(menu.activity.archiveItems);
        menu.activity.dataStore.saveConfigs(menu.activity.archiveItems);
        Collections.reverse(menu.activity.archiveItems);
    }
}
