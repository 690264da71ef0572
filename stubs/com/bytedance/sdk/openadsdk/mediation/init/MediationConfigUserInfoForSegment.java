// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk.mediation.init;

/** The user segment for mediation rules; no rules run here. */
public class MediationConfigUserInfoForSegment {
}
