/*
 * Maps the font size seek bar to the activity's fontPercent and keeps the size label in step with
 * it.
 */
package com.valdato;

import android.widget.SeekBar;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ControlActivity activity;

    FontSizeSeekListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.fontPercent = progress;
        // Progress 0 is stored as 1, so the launched size, baseTextSize * fontPercent / 100, is
        // never 0 percent of the base; for example a base of 200 gives 2 instead of 0.
        if (this.activity.fontPercent == 0) {
            this.activity.fontPercent = 1;
            this.activity.fontSizeLabel.setText("文字大小 （最小）");
        } else if (this.activity.fontPercent == 100) {
            this.activity.fontSizeLabel.setText("文字大小 （最大）");
        } else {
            this.activity.fontSizeLabel.setText("文字大小 （" + progress + "%）");
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
