/*
 * Receives clicks on the ad personalization prompt for the control screen and ignores them,
 * leaving the activity unchanged.
 */
package com.valdato;

import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.valdato.ad.AdCallbacks;

class PersonalizationPromptListener implements AdCallbacks.PersonalizationCallback {
    final ControlActivity activity;

    PersonalizationPromptListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onPersonalizationPromptClick(PersonalizationPrompt personalizationPrompt) {
    }
}
