/*
 * Groups the two single-method interfaces that DislikeDialog calls. ControlActivity supplies
 * FilterWordSelectedListener and PersonalizationPromptListener as them.
 */
package com.valdato.ad;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

/**
 * What the dislike dialog reports: a chosen filter word, or a tap on the personalization entry.
 */
public class AdCallbacks {

    public interface FilterWordCallback {
        void onFilterWordSelected(FilterWord filterWord);
    }

    public interface PersonalizationCallback {
        void onPersonalizationPromptClick(PersonalizationPrompt personalizationPrompt);
    }
}
