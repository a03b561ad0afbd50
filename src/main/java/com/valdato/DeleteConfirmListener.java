/*
 * Runs when a bulk delete is confirmed: it drops every checked config, saves the rest and resets
 * the edit-mode buttons, with a toast once nothing is left.
 */
package com.valdato;

import android.content.DialogInterface;

import com.valdato.utils.AppUtils;

import java.util.Collections;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final ItemListActivity activity;

    DeleteConfirmListener(ItemListActivity activity) {
        this.activity = activity;
    }

    //点击确定按钮
    public void onClick(DialogInterface dialog, int which) {
        // Relies on archiveIterator being the fresh iterator that ItemListActivity.onClick creates
        // just before opening this dialog.
        while (activity.archiveIterator.hasNext()) {
            if (activity.archiveIterator.next().checked)
                activity.archiveIterator.remove();
        }
        activity.listAdapter.notifyDataSetChanged();

        // 列表为倒序显示，保存时恢复原顺序
        Collections.reverse(activity.archiveItems);
        activity.dataStore.saveConfigs(activity.archiveItems);
        // Flipping back keeps the shared list in the reversed order the adapter shows.
        Collections.reverse(activity.archiveItems);
        activity.selectAllButton.setText("全选");

        // The saved copy, not the in-memory list, decides whether the archive is now empty.
        if (activity.dataStore.loadConfigs() == null || activity.dataStore.loadConfigs().isEmpty()) {
            activity.editButton.setText("编辑");
            activity.editButton.setEnabled(false);
            activity.selectAllButton.setEnabled(false);
            AppUtils.showToast(activity, "存档记录已清空~");
        }
        activity.deleteButton.setEnabled(false);
    }
}
