/*
 * Click listener bound to the control activity whose click handler does nothing.
 */
package com.valdato;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ControlActivity activity;

    NoOpClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
    }
}
