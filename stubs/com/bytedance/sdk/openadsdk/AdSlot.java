// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk;

/** A request for one placement. Every placeholder ad looks the same, so the request keeps nothing. */
public class AdSlot {
    public static class Builder {
        /**
         * Each setter drops its argument; the SDK's builder stores them in the AdSlot.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
