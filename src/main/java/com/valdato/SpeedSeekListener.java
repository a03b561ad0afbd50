/*
 * Copies the speed bar's progress into ControlActivity.playSpeed on every change, whether from a
 * drag or from setProgress, since fromUser is ignored. The touch start and stop callbacks do
 * nothing.
 */
package com.valdato;

import android.widget.SeekBar;

class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ControlActivity activity;

    SpeedSeekListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The marquee moves by this many pixels a frame.
        this.activity.playSpeed = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
