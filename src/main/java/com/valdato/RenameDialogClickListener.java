package com.valdato;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valdato.utils.AppUtils;
import com.valdato.utils.ThemeConfig;

import java.util.Collections;

/**
 * Applies the typed name to the selected archive item and saves the list, rejecting empty names
 * and names another item already uses.
 */
class RenameDialogClickListener implements View.OnClickListener {

    final ItemListActivity.MoreMenuClickListener holder;
    final EditText nameInput;
    final AlertDialog dialog;

    RenameDialogClickListener(ItemListActivity.MoreMenuClickListener holder, EditText text, AlertDialog dialog) {
        this.holder = holder;
        this.nameInput = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String title = holder.activity.archiveItems.get(holder.activity.selectedPosition).getName();
        String input = nameInput.getText().toString();
        if (input.isEmpty()) {
            AppUtils.showToast(holder.activity, "名称不可为空哦，请重试。");
            return;
        }
        // An unchanged name skips the duplicate check and the save, and the dialog stays open.
        if (!title.equals(input)) {
            boolean nameExists = false;
            // The name differs from the current one, so any match here belongs to another item.
            for (ThemeConfig item : holder.activity.archiveItems) {
                if (item.getName().equals(input)) {
                    nameExists = true;
                    break;
                }
            }
            if (nameExists) {
                AppUtils.showToast(holder.activity, "名称：" + input + "已存在，请换名重试。");
                return;
            }
            holder.activity.archiveItems.get(holder.activity.selectedPosition).setName(input);
            holder.activity.listAdapter.notifyDataSetChanged();
            // The list is shown newest first but stored oldest first
            Collections.reverse(holder.activity.archiveItems);
            holder.activity.dataStore.saveConfigs(holder.activity.archiveItems);
            Collections.reverse(holder.activity.archiveItems);
            dialog.cancel();
        }
    }
}
