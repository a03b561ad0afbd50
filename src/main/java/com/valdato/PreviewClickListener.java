/*
 * Reloads the stored configs and builds a config named "test" from the current editor state before
 * it continues the save.
 */
package com.valdato;

import android.view.View;

import com.valdato.utils.AppUtils;
import com.valdato.utils.ThemeConfig;

class PreviewClickListener implements View.OnClickListener {
    final ControlActivity activity;

    PreviewClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
        this.activity.savedConfigs = this.activity.archiveStore.loadConfigs();
        // Captures the same editor fields that SaveConfigClickListener stores: text, colors,
        // picker positions, brightness, bold, font and speed progress, and direction.
        this.activity.currentConfig = new ThemeConfig(AppUtils.newId(), false, "test", this.activity.inputText.getText().toString(), this.activity.bgColor, this.activity.bgColorPicker.getPositionValue(), this.activity.bgBrightnessPicker.getPositionValue(), this.activity.textColor, this.activity.textColorPicker.getPositionValue(), this.activity.textBrightnessPicker.getPositionValue(), this.activity.bold, this.activity.fontSizeSeekBar.getProgress(), this.activity.speedSeekBar.getProgress(), this.activity.textDirection);
        // Matching is by id only; on a match the user is pointed to the existing archive entry and
        // nothing is saved.
        for (ThemeConfig savedConfig : this.activity.savedConfigs) {
            if (savedConfig.getId().equals(this.activity.currentConfig.getId())) {
                AppUtils.showToast(this.activity, "提示：当前配置已存在于\"" + savedConfig.getName() + "\",请前往存档直接导入。");
                return;
            }
        }
        // Reached only when no stored id matched.
        this.activity.saveCurrentConfig();
    }
}
