/*
 * Sends the chosen archive back to whoever started the list. Every display setting of selectedItem
 * is copied into a Bundle under fixed keys, together with a src_activity marker of "list". The
 * Bundle is attached to the list activity's own launching intent and returned with RESULT_OK, and
 * then the list closes.
 */
package com.valdato;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class ImportConfirmListener implements DialogInterface.OnClickListener {

    final ItemListActivity.MoreMenuClickListener menu;

    ImportConfirmListener(ItemListActivity.MoreMenuClickListener menu) {
        this.menu = menu;
    }

    //点击确定按钮
    public void onClick(DialogInterface dialog, int which) {
        // The launching intent is reused as the result, so any extras it already carried travel
        // back alongside the new ones.
        Intent newIntent = menu.activity.getIntent();
        Bundle archiveData = new Bundle();
        archiveData.putString("src_activity", "list");
        // selectedItem must be set beforehand; the row tap and the play menu entry both assign it
        // before showing this dialog.
        archiveData.putString("content", menu.activity.selectedItem.getContent());
        archiveData.putInt("bgColor", menu.activity.selectedItem.getBgColor());
        archiveData.putFloat("bgColorPos", menu.activity.selectedItem.getBgColorPos());
        archiveData.putFloat("bgBrightPos", menu.activity.selectedItem.getBgBrightPos());
        archiveData.putInt("textColor", menu.activity.selectedItem.getTextColor());
        archiveData.putFloat("textColorPos", menu.activity.selectedItem.getTextColorPos());
        archiveData.putFloat("textBrightPos", menu.activity.selectedItem.getTextBrightPos());
        archiveData.putBoolean("isBold", menu.activity.selectedItem.isBold());
        archiveData.putInt("textSizePos", menu.activity.selectedItem.getTextSizePos());
        archiveData.putInt("speedPos", menu.activity.selectedItem.getSpeedPos());
        archiveData.putInt("direction", menu.activity.selectedItem.getDirection());
        newIntent.putExtras(archiveData);
        menu.activity.setResult(Activity.RESULT_OK, newIntent);
        menu.activity.finish();
    }
}
