// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Builder drops the segment, unlike the SDK's.
 */
public class MediationConfig {
    public static class Builder {
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment segment) {
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig();
        }
    }
}
