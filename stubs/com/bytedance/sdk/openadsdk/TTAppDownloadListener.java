package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's download listener, which no registry here serves: the
 * placeholder's download never starts, so it is only told that it is idle.
 */
public interface TTAppDownloadListener {
    /**
     * Pangle's TTAppDownloadListener also has progress, pause, failure, finish and install
     * callbacks; this stub declares only onIdle.
     */
    void onIdle();
}
