/*
 * Loads interstitial full-screen video ads through the SDK's TTAdNative and reports each load and
 * interaction event to an optional AdEventListener and to AdSdkManager.callBack, tagged with an ad
 * type. autoShow loads one interstitial and shows it by itself once it is cached and the activity
 * is resumed. showMixedSplash loads a splash and an interstitial side by side and records each
 * one's best ecpm, or 0f when its load fails. Once both values are known, it hands the higher
 * bidder to the listener. Each method keeps its ads in local variables captured by its callbacks,
 * and adds a lifecycle observer that releases them when the activity is destroyed.
 */
package com.welsalia.topon.module.interstitial

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdSdkManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import kotlinx.coroutines.launch
import logging.AdLogger

object InterstitialAdHelper2 {

    /**
     * Shows the ad with no separate call. The ad reference is set on load and set again on cache,
     * and the interaction listener is attached on cache. The show then waits until the activity is
     * resumed. Each event goes to listener first and then to AdSdkManager.callBack.
     */
    fun autoShow(
        activity: FragmentActivity,
        placementId: String,
        csjImageWidth: Int? = null,
        orientation : Int = 1,
        listener: AdEventListener? = null
    ) {

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        // Shared by the load callbacks, the interaction listener and the lifecycle observer. It
        // stays null until the SDK reports a load or a cache.
        var ttFullScreenVideoAd: TTFullScreenVideoAd? = null

        // Yields null while no ad is stored or the ad has no mediation manager, and that null is
        // passed on to the global callback as is.
        fun readVideoAdEcpm(): MediationAdEcpmInfo? {
            return ttFullScreenVideoAd?.mediationManager?.showEcpm
        }

        // A new observer is added on every call, so repeated autoShow calls stack observers on the
        // same activity lifecycle.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The ad is destroyed and the reference cleared, which turns any pending show and
                // later ecpm reads into no-ops after the activity is gone.
                ttFullScreenVideoAd?.destroy()
                ttFullScreenVideoAd = null
            }
        })

        // Only the code id is set; unlike the splash slot, no accepted image size is given.
        val adSlot = AdSlot.Builder()
            .apply {
                setCodeId(placementId)
            }
            .build()

        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            // The listener gets both the SDK code and the message, while the global callback gets
            // only the message. Nothing is stored or shown.
            override fun onError(code: Int, msg: String) {
                AdLogger.error("onError, code: $code, message: $msg")
                listener?.onError(code, msg)
                AdSdkManager.callBack?.onAdLoadFail(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    msg
                )
            }

            // The ad is stored before readVideoAdEcpm runs, so the global callback reads this ad
            // and not null.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                AdLogger.info("onFullScreenVideoAdLoad, ad: $ad")
                ttFullScreenVideoAd = ad
                listener?.onFullScreenVideoAdLoad(ad)
                AdSdkManager.callBack?.onAdLoaded(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    readVideoAdEcpm()
                )
            }

            // Only this callback readies the ad: it stores the ad, attaches the interaction
            // listener and schedules the show. Without a cache callback, nothing is ever shown.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                AdLogger.info("onFullScreenVideoCached, ad: $ad")
                ttFullScreenVideoAd = ad
                listener?.onFullScreenVideoCached(ad)
                // Each event reads showEcpm from the shared reference at the moment it fires, so
                // after the onDestroy clear the reported ecpm is null.
                ttFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        AdLogger.info("onAdShow")
                        listener?.onAdShow()
                        AdSdkManager.callBack?.onAdShow(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ttFullScreenVideoAd?.mediationManager?.showEcpm
                        )
                    }

                    override fun onAdVideoBarClick() {
                        AdLogger.info("onAdVideoBarClick")
                        listener?.onAdVideoBarClick()
                        AdSdkManager.callBack?.onAdClicked(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ttFullScreenVideoAd?.mediationManager?.showEcpm
                        )
                    }

                    override fun onAdClose() {
                        AdLogger.info("onAdClose")
                        listener?.onAdClose()
                        AdSdkManager.callBack?.onAdClose(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ttFullScreenVideoAd?.mediationManager?.showEcpm
                        )
                    }

                    override fun onVideoComplete() {
                        AdLogger.info("onVideoComplete")
                        listener?.onVideoComplete()
                        // The final true flag is sent only on a full play. A skip in
                        // onSkippedVideo reaches the listener but not the global callback.
                        AdSdkManager.callBack?.onVideoEnd(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ttFullScreenVideoAd?.mediationManager?.showEcpm,
                            true
                        )
                    }

                    override fun onSkippedVideo() {
                        AdLogger.info("onSkippedVideo")
                        listener?.onSkippedVideo()
                    }
                })
                // launchWhenResumed suspends the show until the lifecycle is at least resumed. A
                // cache that arrives while the activity is in the background is therefore shown on
                // return. If the activity is destroyed first, lifecycleScope cancels the pending
                // block.
                activity.lifecycleScope.launch {
                    activity.lifecycleScope.launchWhenResumed {
                        ttFullScreenVideoAd?.showFullScreenVideoAd(activity)
                    }
                }
            }

            // The no-argument overload only logs; all handling happens in the overload that
            // receives the ad.
            @Deprecated("Deprecated", ReplaceWith("onFullScreenVideoCached(ad)"))
            override fun onFullScreenVideoCached() {
                AdLogger.info("onFullScreenVideoCached")
            }
        })
    }

    /**
     * Loads a splash and an interstitial in parallel, then compares their best bids. The
     * interstitial is kept only if its bid is strictly higher; otherwise the splash goes to the
     * listener. Either goes to the listener only after the comparison.
     */
    fun showMixedSplash(
        activity: FragmentActivity,
        placementId: String,
        splashPlacementId: String,
        listener: AdEventListener? = null,
    ) {
        // ================ splash ===========================
        // 创建开屏广告请求参数AdSlot,具体参数含义参考文档
        val width: Int = activity.resources.displayMetrics.widthPixels
        // The height comes from the display's real size, which includes system bars, while the
        // width comes from display metrics. Both are passed as the accepted image size.
        val height: Int =
            with(activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
                Point().apply {
                    this@with.defaultDisplay.getRealSize(this)
                }.y
            }
        val splashAdSlot: AdSlot = AdSlot.Builder()
            .setCodeId(splashPlacementId)
            .apply {
                setImageAcceptedSize(
                    width,
                    height
                )
            }
            .build()

        // splashEcpm stays null until the splash load succeeds or fails, and the wait below
        // depends on that null.
        var splashAd: CSJSplashAd? = null

        var splashEcpm: Float? = null

        fun readSplashAdEcpm(): MediationAdEcpmInfo? {
            return splashAd?.mediationManager?.showEcpm
        }

        // 加载开屏广告，设置超时时间
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            splashAdSlot,
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadFail(p0: CSJAdError?) {
                    AdLogger.info("onSplashLoadFail, p0: $p0")

                    // Setting 0f lets the wait end, and any positive interstitial bid then wins.
                    splashEcpm = 0f
                    AdSdkManager.callBack?.onAdLoadFail(
                        TopOnGlobalCallBack.AdType.SPLASH,
                        p0?.msg
                    )
                }

                // Render results are only logged and leave splashEcpm unchanged. A splash that
                // loaded but failed to render can therefore still be handed to the listener.
                override fun onSplashRenderFail(ad: CSJSplashAd?, p1: CSJAdError?) {
                    AdLogger.info("onSplashRenderFail, p0: $ad, p1: $p1")
                }

                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    AdLogger.info("onSplashLoadSuccess, p0: $ad")

                    splashAd = ad
                    // The best ecpm arrives as a string. For example, "12.5" becomes 12.5f, while
                    // a missing or non-numeric value such as "n/a" becomes 0.0f.
                    splashEcpm =
                        ad?.mediationManager?.bestEcpm?.ecpm?.toFloatOrNull() ?: 0.0f

                    AdSdkManager.callBack?.onAdLoaded(
                        TopOnGlobalCallBack.AdType.SPLASH,
                        readSplashAdEcpm()
                    )
                }

                override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
                    AdLogger.info("onSplashRenderSuccess, p0: ${p0}")
                }

            },
            5000
        )

        // ================ Interstitial ======================

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        var mttFullVideoAd: TTFullScreenVideoAd? = null

        // Set only on cache or on error, never on the earlier load callback, so the comparison
        // waits for a cached interstitial.
        var interstitialEcpm: Float? = null

        fun readVideoAdShowEcpm(): MediationAdEcpmInfo? {
            return mttFullVideoAd?.mediationManager?.showEcpm
        }

        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Only the splash's mediation manager is destroyed, and splashAd keeps its
                // reference.
                override fun onDestroy(owner: LifecycleOwner) {
                    mttFullVideoAd?.destroy()
                    mttFullVideoAd = null
                    splashAd?.mediationManager?.destroy()
                }
            }
        )

        val interstitialAdSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .build()

        mTTAdNative.loadFullScreenVideoAd(interstitialAdSlot, object : TTAdNative.FullScreenVideoAdListener {
            // 0f marks the interstitial as finished so the wait does not block on it. The listener
            // is not told of the failure.
            override fun onError(code: Int, msg: String) {
                AdLogger.error("onError, code: $code, message: $msg")

                interstitialEcpm = 0f
                AdSdkManager.callBack?.onAdLoadFail(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    msg
                )
            }

            // Storing the ad here does not set interstitialEcpm, and the listener hears of this
            // load only if the interstitial wins the comparison.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                AdLogger.info("onFullScreenVideoAdLoad, ad: $ad")
                mttFullVideoAd = ad

                AdSdkManager.callBack?.onAdLoaded(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    readVideoAdShowEcpm()
                )
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                AdLogger.info("onFullScreenVideoCached, ad: $ad")
                mttFullVideoAd = ad

                // Parsed the same way as the splash bid, so a missing or non-numeric value counts
                // as 0.0f.
                interstitialEcpm =
                    ad.mediationManager?.bestEcpm?.ecpm?.toFloatOrNull() ?: 0.0f
            }

            @Deprecated("Deprecated", ReplaceWith("onFullScreenVideoCached(ad)"))
            override fun onFullScreenVideoCached() {
                AdLogger.info("onFullScreenVideoCached")
            }
        })

        // 等待两种广告的 ecpm，再决定使用哪一个
        activity.lifecycleScope.launch {

            // repeatUntilCount receives the readiness check and the count 99; the trailing block
            // makes the choice.
            repeatUntilCount({
                // Both results must be known for this to hold: a bid, or 0f for a failed load.
                interstitialEcpm != null && splashEcpm != null
            }, 99) {
                // The ?: 0f defaults mean a bid still unknown when the block runs counts as 0f.
                val interstitial = interstitialEcpm ?: 0f
                val splash = splashEcpm ?: 0f
                // For example, interstitial 30f against splash 20f hands over the interstitial.
                // 20f against 20f, or 0f against 0f after two failed loads, falls to the else
                // branch, which gives the splash to the listener if it loaded.
                when {
                    interstitial > splash -> {
                        // With no listener, the winning interstitial is neither delivered nor
                        // shown here. The listener receives it only here, once it has won.
                        listener?.let {
                            // A captured var cannot be smart-cast, so it is read once into a local
                            // for the null check and both calls.
                            val fullVideoAd = mttFullVideoAd
                            if (fullVideoAd != null) {
                                // Both load callbacks are replayed in load-then-cache order,
                                // because none were forwarded to the listener during loading.
                                it.onFullScreenVideoAdLoad(fullVideoAd)
                                it.onFullScreenVideoCached(fullVideoAd)
                            }
                        }
                    }
                    interstitial < splash -> {
                        // The losing interstitial is destroyed and cleared here, so the onDestroy
                        // observer later finds null.
                        mttFullVideoAd?.destroy()
                        mttFullVideoAd = null
                        // 不用开启广告
                        splashAd?.let { listener?.onSplashAdLoad(it) }
                    }
                    else -> {
                        // A tie is handled like a splash win. If the splash never loaded, the
                        // listener receives nothing.
                        mttFullVideoAd?.destroy()
                        mttFullVideoAd = null
                        splashAd?.let { listener?.onSplashAdLoad(it) }
                    }
                }
            }
        }

    }
}
