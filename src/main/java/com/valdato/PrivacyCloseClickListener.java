/*
 * Closes the privacy screen by finishing its activity, which returns to the screen that launched
 * it.
 */
package com.valdato;

import android.view.View;

class PrivacyCloseClickListener implements View.OnClickListener {
    final PrivacyActivity activity;

    PrivacyCloseClickListener(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
