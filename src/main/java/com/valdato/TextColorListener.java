/*
 * Receives text color changes, applies the color to the preview text and stores it in textColor
 * for launching and saving.
 */
package com.valdato;

import com.valdato.utils.LiumiaoTextSVBar;

class TextColorListener implements LiumiaoTextSVBar.TextColorChangeListener {
    final ControlActivity activity;

    TextColorListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onColorChanged(int color) {
        this.activity.inputText.setTextColor(color);
        this.activity.textColor = color;
    }
}
