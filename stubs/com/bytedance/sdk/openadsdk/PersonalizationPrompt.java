package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's personalization entry of the dislike dialog, which no registry
 * here serves.
 */
public class PersonalizationPrompt {
    private final String name;

    PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
