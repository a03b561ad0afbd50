/*
 * Handles the confirm button of the save dialog. It builds a ThemeConfig from the editor state
 * under the typed name and rejects an empty name, a matching id or a matching name. It then
 * appends the config to savedConfigs and writes the list through archiveStore.
 */
package com.valdato;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valdato.utils.AppUtils;
import com.valdato.utils.ThemeConfig;

import java.util.ArrayList;
import java.util.List;

class SaveConfigClickListener implements View.OnClickListener {
    final ControlActivity activity;
    final EditText nameInput;
    final AlertDialog dialog;

    SaveConfigClickListener(ControlActivity controlActivity, EditText editText, AlertDialog alertDialog) {
        this.activity = controlActivity;
        this.nameInput = editText;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        String input = this.nameInput.getText().toString();
        // Empty input falls through to the toast at the end.
        if (!input.isEmpty()) {
            this.activity.currentConfig = new ThemeConfig(AppUtils.newId(), false, input, this.activity.inputText.getText().toString(), this.activity.bgColor, this.activity.bgColorPicker.getPositionValue(), this.activity.bgBrightnessPicker.getPositionValue(), this.activity.textColor, this.activity.textColorPicker.getPositionValue(), this.activity.textBrightnessPicker.getPositionValue(), this.activity.bold, this.activity.fontSizeSeekBar.getProgress(), this.activity.speedSeekBar.getProgress(), this.activity.textDirection);
            // When no list is loaded, a new one-element list is written in place of an append.
            if (this.activity.savedConfigs != null) {
                for (ThemeConfig savedConfig : this.activity.savedConfigs) {
                    String hint;
                    // The first stored entry that matches by id or by name stops the save, and
                    // each entry is checked for id before name; for example, a same-name entry
                    // placed before a same-id entry produces the name hint.
                    if (savedConfig.getId().equals(this.activity.currentConfig.getId())) {
                        hint = "提示：当前配置已存在于\"" + savedConfig.getName() + "\",请前往存档直接导入。";
                    } else if (savedConfig.getName().equals(input)) {
                        hint = "提示：标题（" + savedConfig.getName() + "）已存在，请换一个重试。";
                    } else {
                        continue;
                    }
                    AppUtils.showToast(this.activity, hint);
                    return;
                }

                // Appends at the end, writes the whole list and shows a success dialog before
                // closing this one.
                this.activity.savedConfigs.add(this.activity.currentConfig);
                this.activity.archiveStore.saveConfigs(this.activity.savedConfigs);
                new AlertDialog.Builder(this.activity).setTitle("提示").setIcon(R.drawable.led_tubiao_512).setMessage("保存成功！可前往存档查看。").setPositiveButton("确定", null).show();
                this.dialog.cancel();
                return;
            }
            // This path writes storage but leaves savedConfigs null and the dialog open.
            List<ThemeConfig> configs = new ArrayList<>();
            configs.add(this.activity.currentConfig);
            this.activity.archiveStore.saveConfigs(configs);
            return;
        }
        AppUtils.showToast(this.activity, "标题不可为空哦，请重试。");
    }
}
