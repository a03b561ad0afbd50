/*
 * Handles taps on rows of the archive list in two modes, sharing state with ItemListActivity
 * through its fields. In edit mode a tap flips that row's checked flag, redraws the list and
 * enables the delete button only while at least one row is checked. Outside edit mode the tapped
 * config becomes selectedItem and an import confirmation opens, whose buttons act through a fresh
 * MoreMenuClickListener bound to the same activity.
 */
package com.valdato;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.valdato.utils.ThemeConfig;

class ArchiveItemClickListener implements AdapterView.OnItemClickListener {

    final ItemListActivity activity;

    ArchiveItemClickListener(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        if (activity.editMode) {
            // position indexes archiveItems directly, which matches the rows because the adapter
            // is built on this same list instance.
            if (!activity.archiveItems.get(position).checked) activity.archiveItems.get(position).setChecked(true);
            else activity.archiveItems.get(position).setChecked(false);
            activity.listAdapter.notifyDataSetChanged();

            // The whole list is rescanned because unchecking one row may still leave others
            // checked.
            boolean checked = false;
            for (ThemeConfig it: activity.archiveItems) {
                if (it.checked) {
                    checked = true;
                    break;
                }
            }

            if (checked) activity.deleteButton.setEnabled(true);
            else activity.deleteButton.setEnabled(false);

        }
        else {    // 非编辑状态点击item弹窗，选择是否导入存档
            activity.selectedItem = activity.archiveItems.get(position);
            ItemListActivity.MoreMenuClickListener menu = activity.new MoreMenuClickListener();
            new AlertDialog.Builder(activity).setTitle("导入提示")
                    .setIcon(R.drawable.led_tubiao_512)
                    .setMessage("确定导入该存档吗？")
                    .setPositiveButton("确定", new ImportConfirmListener(menu))
                    .setNegativeButton("取消", new ImportCancelListener(menu)).show();
        }
    }
}
