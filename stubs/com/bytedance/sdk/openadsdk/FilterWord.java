package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's dislike reason, which no registry here serves.
 */
public class FilterWord {
    private final String name;

    FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
