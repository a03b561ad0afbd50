/*
 * Runnable that posts the activity's uiRefreshTask to the main thread through runOnUiThread.
 */
package com.valdato;

class UiRefreshTask implements Runnable {
    final ControlActivity activity;

    UiRefreshTask(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void run() {
        this.activity.runOnUiThread(this.activity.uiRefreshTask);
    }
}
