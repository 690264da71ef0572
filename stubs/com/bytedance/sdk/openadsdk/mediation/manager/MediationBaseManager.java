// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** One placeholder ad's mediation state: no bidding, so its price is 0; ready until destroyed. */
public class MediationBaseManager {
    private static final MediationAdEcpmInfo NO_PRICE = new MediationAdEcpmInfo("0");
    private boolean destroyed;

    public MediationAdEcpmInfo getShowEcpm() {
        return NO_PRICE;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return NO_PRICE;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
