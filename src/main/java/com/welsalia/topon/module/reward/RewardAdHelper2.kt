/*
 * Loads a rewarded video through the TTAdSdk ad manager and shows it once it is cached and the
 * activity is resumed. loadAndShow creates a shared Ref.ObjectRef holder and hands it to
 * AutoShowObserver and RewardVideoLoadListener before the load starts. The load listener fills the
 * holder when the ad loads or is cached. On cache it attaches a RewardInteractionListener that
 * shares the same holder. Load, show, click, close and video-end events, and valid rewards, are
 * logged, passed to the optional AdEventListener and reported to AdSdkManager.callBack as REWARD,
 * mostly with the eCPM read from the holder.
 */
package com.welsalia.topon.module.reward

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import app.ads.AdSdkManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.AdLogger

object RewardAdHelper2 {
    /**
     * Returns as soon as the load is requested; every outcome arrives later through the listener
     * classes below. The orientation default of 1 goes unchanged into setOrientation.
     */
    fun loadAndShow(
        activity: FragmentActivity,
        placementId: String,
        listener: AdEventListener? = null,
        orientation: Int = 1,
    ) {
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        // Holds null until a load or cache callback stores the ad, so the callbacks and showEcpm
        // read whichever ad was stored last.
        val ref = Ref.ObjectRef<TTRewardVideoAd?>()

        // The observer is registered before the load is requested, so it holds the same holder
        // before any load callback can fill it.
        activity.lifecycle.addObserver(AutoShowObserver(ref))

        val adSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setOrientation(orientation)
            .build()

        ttAdNative.loadRewardVideoAd(adSlot, RewardVideoLoadListener(listener, ref, activity))
    }

    /**
     * Yields null while no ad is stored or when the ad has no mediation manager, so callers can
     * report events before any eCPM exists.
     */
    private fun showEcpm(ref: Ref.ObjectRef<TTRewardVideoAd?>): MediationAdEcpmInfo? {
        return ref.element?.mediationManager?.showEcpm
    }

    private class RewardVideoLoadListener(
        private val listener: AdEventListener?,
        private val ref: Ref.ObjectRef<TTRewardVideoAd?>,
        private val activity: FragmentActivity
    ) :
        TTAdNative.RewardVideoAdListener {
        /**
         * The global callback receives only the message s; the code i goes to the log and the
         * listener.
         */
        override fun onError(i: Int, s: String) {
            AdLogger.error("onError, i: $i, s: $s")
            listener?.onError(i, s)

            AdSdkManager.callBack?.onAdLoadFail(
                TopOnGlobalCallBack.AdType.REWARD, s
            )
        }

        override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
            AdLogger.info("onRewardVideoAdLoad, ttRewardVideoAd: $ttRewardVideoAd")
            // Stored before notifying, so the showEcpm call below reads this ad's eCPM rather than
            // null.
            ref.element = ttRewardVideoAd
            listener?.onRewardVideoAdLoad(ttRewardVideoAd)

            AdSdkManager.callBack?.onAdLoaded(
                TopOnGlobalCallBack.AdType.REWARD, showEcpm(ref)
            )
        }

        @Deprecated("Deprecated")
        override fun onRewardVideoCached() {
        }

        override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
            ref.element = ttRewardVideoAd
            // When mediation is not ready the ad stays stored but nothing attaches the interaction
            // listener or shows it.
            if (!ttRewardVideoAd.mediationManager.isReady) return

            // Attached before showing so that onAdShow and the later events reach this listener.
            ttRewardVideoAd.setRewardAdInteractionListener(RewardInteractionListener(listener, ref))
            activity.lifecycleScope.launch {
                // Show the ad only once the activity is resumed
                activity.lifecycleScope.launchWhenResumed {
                    ttRewardVideoAd.showRewardVideoAd(activity)
                }
            }
        }
    }

    private class RewardInteractionListener(
        private val listener: AdEventListener?,
        private val ref: Ref.ObjectRef<TTRewardVideoAd?>
    ) :
        TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdVideoBarClick() {
            AdLogger.info("onAdVideoBarClick")
            listener?.onAdVideoBarClick()

            AdSdkManager.callBack?.onAdClicked(
                TopOnGlobalCallBack.AdType.REWARD, showEcpm(ref)
            )
        }

        override fun onAdShow() {
            AdLogger.info("onAdShow")
            listener?.onAdShow()

            AdSdkManager.callBack?.onAdShow(
                TopOnGlobalCallBack.AdType.REWARD, showEcpm(ref)
            )
        }

        override fun onAdClose() {
            AdLogger.info("onAdClose")
            listener?.onAdClose()

            AdSdkManager.callBack?.onAdClose(
                TopOnGlobalCallBack.AdType.REWARD, showEcpm(ref)
            )
        }

        /**
         * A playback error is reported as a video end with false, while onVideoComplete sends
         * true.
         */
        override fun onVideoError() {
            AdLogger.error("onVideoError")
            listener?.onVideoError()

            AdSdkManager.callBack?.onVideoEnd(
                TopOnGlobalCallBack.AdType.REWARD, showEcpm(ref), false
            )
        }

        override fun onVideoComplete() {
            AdLogger.info("onVideoComplete")
            listener?.onVideoComplete()

            AdSdkManager.callBack?.onVideoEnd(
                TopOnGlobalCallBack.AdType.REWARD, showEcpm(ref), true
            )
        }

        @Deprecated("Deprecated")
        override fun onRewardVerify(
            isRewardValid: Boolean,
            rewardType: Int,
            rewardName: String?,
            rewardAmount: Int,
            userId: String?
        ) {
        }

        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extraInfo: Bundle?
        ) {
            AdLogger.info(
                "onRewardArrived, isRewardValid: $isRewardValid, rewardType: $rewardType, extraInfo: $extraInfo"
            )
            listener?.onRewardArrived(isRewardValid, rewardType, extraInfo)

            // The listener hears about every reward; the global onReward fires only when
            // isRewardValid is true.
            if (isRewardValid) {
                AdSdkManager.callBack?.onReward(showEcpm(ref))
            }
        }

        /**
         * A skip reaches only the listener and the log; nothing goes to AdSdkManager.callBack.
         */
        override fun onSkippedVideo() {
            AdLogger.info("onSkippedVideo")
            listener?.onSkippedVideo()
        }
    }
}
