/*
 * Receives each ad event with its type and eCPM info, which may be null.
 */
package com.welsalia.topon

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

/**
 * The global ad-event hook (AdSdkManager.setGlobalCallBack): every helper reports its loads, shows,
 * clicks, closes, video ends and rewards here. Each event does nothing unless overridden.
 */
interface TopOnGlobalCallBack {
    /**
     * AhzySplashActivity preloads REWARD slots as reward video and every other type as full-screen
     * video.
     */
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, BANNER }

    fun onAdLoaded(type: AdType, ecpm: MediationAdEcpmInfo?) {}

    fun onAdLoadFail(type: AdType, msg: String?) {}

    fun onAdShow(type: AdType, ecpm: MediationAdEcpmInfo?) {}

    fun onAdClicked(type: AdType, ecpm: MediationAdEcpmInfo?) {}

    fun onAdClose(type: AdType, ecpm: MediationAdEcpmInfo?) {}

    /** complete is false when the video ended on an error. */
    fun onVideoEnd(type: AdType, ecpm: MediationAdEcpmInfo?, complete: Boolean) {}

    /**
     * Takes no AdType, unlike the other events.
     */
    fun onReward(ecpm: MediationAdEcpmInfo?) {}
}
