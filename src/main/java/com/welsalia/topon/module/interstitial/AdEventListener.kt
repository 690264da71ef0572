/*
 * Every callback defaults to doing nothing, so a caller overrides only the events it needs, as
 * AhzyInterstitialAdHelper does with onError and onAdClose.
 */
package com.welsalia.topon.module.interstitial

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** What InterstitialAdHelper2 tells its caller about one interstitial, or the splash that outbids it. */
interface AdEventListener {
    fun onError(code: Int, msg: String) {}

    fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

    fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {}

    fun onSplashAdLoad(ad: CSJSplashAd) {}

    fun onAdShow() {}

    fun onAdVideoBarClick() {}

    fun onAdClose() {}

    fun onVideoComplete() {}

    fun onSkippedVideo() {}
}
