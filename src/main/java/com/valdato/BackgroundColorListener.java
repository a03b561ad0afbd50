/*
 * Receives changes from the background color bar, painting the text field's background and keeping
 * the color in bgColor for the launch and save code.
 */
package com.valdato;

import com.valdato.utils.LiumiaoSVBar;

class BackgroundColorListener implements LiumiaoSVBar.ColorChangeListener {
    final ControlActivity activity;

    BackgroundColorListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onColorChanged(int color) {
        this.activity.inputText.setBackgroundColor(color);
        this.activity.bgColor = color;
    }
}
