package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's dislike dialog type, which no registry here serves: the
 * native ad's close control shows it, and it reports the chosen reason to the callback.
 */
public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    /**
     * The SDK's callback also has onShow and onCancel.
     */
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
    }
}
