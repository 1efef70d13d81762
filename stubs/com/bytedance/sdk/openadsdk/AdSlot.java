/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served from Maven Central): it starts,
 * and answers every ad request with "no ad", so the app goes on without ads.
 */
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

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
