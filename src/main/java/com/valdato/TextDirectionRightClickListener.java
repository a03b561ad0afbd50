/*
 * Sets textDirection to 2 and highlights tabTwo green while graying the other tabs; all three
 * backgrounds are rewritten so only one looks selected.
 */
package com.valdato;

import android.view.View;

class TextDirectionRightClickListener implements View.OnClickListener {
    final ControlActivity activity;

    TextDirectionRightClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
        this.activity.textDirection = 2;
        activity.tabOne.setBackgroundResource(R.drawable.gray_track);
        activity.tabTwo.setBackgroundResource(R.drawable.green_track);
        activity.tabThree.setBackgroundResource(R.drawable.gray_track);
    }
}
