/*
 * Runnable that moves both color pickers back to their saved slider positions from preferences,
 * using 1.0 when a position was never stored.
 */
package com.valdato;

class ColorPositionRestoreTask implements Runnable {
    final ControlActivity activity;

    ColorPositionRestoreTask(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void run() {
        this.activity.bgColorPicker.setValue(this.activity.prefs.getFloat("bgColorPos", 1.0f));
        this.activity.textColorPicker.setValue(this.activity.prefs.getFloat("textColorPos", 1.0f));
    }
}
