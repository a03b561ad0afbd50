/*
 * Turns bold styling on and off from a switch. It sets the activity's bold flag, which the launch
 * and save listeners read, and updates the preview typeface and the switch text appearance to
 * match.
 */
package com.valdato;

import android.graphics.Typeface;
import android.widget.CompoundButton;

class BoldCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ControlActivity activity;

    BoldCheckedListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag, the preview typeface and the switch text style change together.
        if (isChecked) {
            this.activity.bold = true;
            this.activity.inputText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.activity.boldSwitch.setSwitchTextAppearance(this.activity, R.style.s_true);
            // The return keeps the unchecked branch below from undoing the checked state.
            return;
        }
        this.activity.bold = false;
        this.activity.inputText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.activity.boldSwitch.setSwitchTextAppearance(this.activity, R.style.s_false);
    }
}
