package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the ad SDK, which is not served here and is not rebuilt: it starts, and there is
 * never an ad to give, so every request answers onError.
 */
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

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
