// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

/** Starts at once and hands out placeholder ads (see PlaceholderAds). */
public final class TTAdSdk {
    /**
     * Unlike the SDK, init ignores its config and start always reports success, never fail.
     */
    private static final TTAdManager AD_MANAGER = PlaceholderAds::new;
    // Nothing is fetched, so there is nothing to preload.
    private static final IMediationManager MEDIATION_MANAGER = (activity, requests, parallelNum, intervalSec) -> { };

    private TTAdSdk() {
    }

    /** The config only matters to a real network: nothing is collected, so nothing is kept. */
    public static boolean init(Context context, TTAdConfig config) {
        return true;
    }

    /** Reports success once, on the main thread. */
    public static void start(Callback callback) {
        PlaceholderAds.MAIN.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
