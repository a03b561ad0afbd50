/*
 * Closes the user clause screen by finishing its activity, which returns to the screen that
 * launched it.
 */
package com.valdato;

import android.view.View;

class UserClauseCloseClickListener implements View.OnClickListener {

    final UserClauseActivity activity;

    UserClauseCloseClickListener(UserClauseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
