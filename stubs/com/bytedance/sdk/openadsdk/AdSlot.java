// Stand-in for the ad SDK's request parameters (com.bytedance.sdk.openadsdk), which is not
// served: the placeholder ad needs none of them, so the builder keeps nothing.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /**
         * The SDK's slot carries the code ID and sizes into the ad request, but this slot is
         * empty.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
