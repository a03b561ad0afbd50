/*
 * Validates and applies a new name for the selected archive item from the rename dialog. An empty
 * name, or a name another item already uses, is rejected with a toast and the dialog stays open. A
 * valid new name is set on the item, the list is refreshed and persisted, and the dialog closes.
 */
package com.valdato;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valdato.utils.AppUtils;
import com.valdato.utils.ThemeConfig;

import java.util.Collections;

class RenameDialogClickListener implements View.OnClickListener {

    final ItemListActivity.MoreMenuClickListener menu;
    final EditText nameInput;
    final AlertDialog dialog;

    RenameDialogClickListener(ItemListActivity.MoreMenuClickListener menu, EditText nameInput, AlertDialog dialog) {
        this.menu = menu;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String currentName = menu.activity.archiveItems.get(menu.activity.selectedPosition).getName();
        String input = nameInput.getText().toString();
        if (input.isEmpty()) {
            AppUtils.showToast(menu.activity, "名称不可为空哦，请重试。");
            return;
        }
        // An unchanged name skips all work, so in that case the dialog also stays open.
        if (!currentName.equals(input)) {
            boolean nameExists = false;
            // Scans every item; the selected item cannot match, because its name differs from the
            // input at this point.
            for (ThemeConfig item : menu.activity.archiveItems) {
                if (item.getName().equals(input)) {
                    nameExists = true;
                    break;
                }
            }
            if (nameExists) {
                AppUtils.showToast(menu.activity, "名称：" + input + "已存在，请换名重试。");
                return;
            }
            // The change goes into the displayed list first, then the whole list is persisted.
            menu.activity.archiveItems.get(menu.activity.selectedPosition).setName(input);
            menu.activity.listAdapter.notifyDataSetChanged();
            // The list is shown newest first but stored oldest first
            Collections.reverse(menu.activity.archiveItems);
            menu.activity.dataStore.saveConfigs(menu.activity.archiveItems);
            Collections.reverse(menu.activity.archiveItems);
            dialog.cancel();
        }
    }
}
