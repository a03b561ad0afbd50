/*
 * Handles a tap on the first direction tab by setting the marquee to stand still. onActivityResult
 * also clicks this tab for any stored direction other than 1 or 2.
 */
package com.valdato;

import android.view.View;

class TextDirectionStillClickListener implements View.OnClickListener {
    final ControlActivity activity;

    TextDirectionStillClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
        // Direction 0 stands still and highlights the first tab; the other two are greyed.
        this.activity.textDirection = 0;
        activity.tabOne.setBackgroundResource(R.drawable.green_track);
        activity.tabTwo.setBackgroundResource(R.drawable.gray_track);
        activity.tabThree.setBackgroundResource(R.drawable.gray_track);
    }
}
