package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's ad request, which no registry here serves: it keeps the size
 * the ad view is given.
 */
public class AdSlot {
    final float expressViewHeight;

    private AdSlot(float expressViewHeight) {
        this.expressViewHeight = expressViewHeight;
    }

    /**
     * Keeps only the height; the SDK's builder also keeps code id and width.
     */
    public static class Builder {
        private float expressViewHeight;

        public Builder setCodeId(String codeId) {
            return this;
        }

        /** Width and height in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(expressViewHeight);
        }
    }
}
