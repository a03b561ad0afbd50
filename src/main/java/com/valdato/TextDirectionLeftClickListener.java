/*
 * Sets textDirection to 1, which MarqueeStartClickListener passes to the marquee, and highlights
 * tabThree green while graying tabOne and tabTwo.
 */
package com.valdato;

import android.view.View;

class TextDirectionLeftClickListener implements View.OnClickListener {
    final ControlActivity activity;

    TextDirectionLeftClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
        this.activity.textDirection = 1;
        activity.tabOne.setBackgroundResource(R.drawable.gray_track);
        activity.tabTwo.setBackgroundResource(R.drawable.gray_track);
        activity.tabThree.setBackgroundResource(R.drawable.green_track);
    }
}
