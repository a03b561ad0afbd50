package com.valdato;

import android.content.DialogInterface;

import java.util.Collections;

class DeleteConfirmListener2 implements DialogInterface.OnClickListener {

    final ItemListActivity.MoreMenuClickListener holder;

    DeleteConfirmListener2(ItemListActivity.MoreMenuClickListener activity) {
        this.holder = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removes by index in display order, so selectedPosition must point into the list as
        // shown.
        holder.activity.archiveItems.remove(holder.activity.selectedPosition);
        holder.activity.listAdapter.notifyDataSetChanged();
        // Reversed in place only for saving and then back: shown [C, B, A] is stored as [A, B, C].
        Collections.reverse(holder.activity.archiveItems);
        holder.activity.dataStore.saveConfigs(holder.activity.archiveItems);
        Collections.reverse(holder.activity.archiveItems);
    }
}
