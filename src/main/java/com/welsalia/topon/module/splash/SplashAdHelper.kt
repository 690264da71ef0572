/*
 * Loads a full-screen splash ad for one fixed placement and shows it in a container passed to
 * loadAd. Each event goes to an optional SplashListener and to the global AdSdkManager.callBack
 * tagged as SPLASH. loadAd records the container, sizes the slot to the display and resets
 * isAdAllowed before starting the load. loadCallback then stores the ad and attaches its view only
 * if the activity is resumed, isAdAllowed is still true and a container is set. splashAd is the
 * shared state read by getShowEcpm and released by destroyAd, which also runs at ON_DESTROY.
 */
package com.welsalia.topon.module.splash

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logging.AdLogger
import app.ads.AdSdkManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import splashlistener.SplashListener

/**
 * listener is captured by loadCallback instead of being stored as a property, so it stays fixed
 * for the helper's lifetime; mTimeout goes to loadSplashAd unchanged.
 */
class SplashAdHelper(
    private val mActivity: FragmentActivity,
    private val mPlacementId: String,
    private val mTimeout: Int = 5000,
    listener: SplashListener? = null
) {
    private val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
    private var adContainer: ViewGroup? = null
    var isSplashSet = false
    /**
     * Checked when a load succeeds: setting it false keeps a loaded ad out of the container, and
     * each loadAd sets it back to true.
     */
    var isAdAllowed = true
    private var splashAd: CSJSplashAd? = null
    /**
     * One callback object serves every load. It reads adContainer and isAdAllowed only when the
     * result arrives, so changes made between loadAd and the callback decide whether the ad
     * appears.
     */
    val loadCallback = object : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadFail(p0: CSJAdError?) {
            AdLogger.error("onSplashLoadFail, p0: $p0")
            listener?.onSplashLoadFail(p0)
            AdSdkManager.callBack?.onAdLoadFail(
                TopOnGlobalCallBack.AdType.SPLASH,
                p0?.msg
            )
        }

        override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
            AdLogger.info("onSplashLoadSuccess, csjSplashAd: $csjSplashAd")
            splashAd = csjSplashAd
            // If any condition fails, for example because the activity paused during the load, the
            // ad is still stored and success is still reported, but no view is attached and no
            // show, click or close listener is set.
            if (mActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                && isAdAllowed && adContainer != null
            ) {
                val adRoot = adContainer!!
                csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdClick(p0: CSJSplashAd?) {
                        AdLogger.info("onSplashAdClick, p0: $p0")
                        listener?.onSplashAdClick(p0)
                        AdSdkManager.callBack?.onAdClicked(
                            TopOnGlobalCallBack.AdType.SPLASH,
                            getShowEcpm()
                        )
                    }

                    override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
                        AdLogger.info("onSplashAdClose, p0: $p0, p1: $p1")
                        // Reads adContainer at close time instead of the adRoot captured above, so
                        // a container replaced by a later loadAd is the one cleared.
                        adContainer?.removeAllViews()
                        listener?.onSplashAdClose(p0, p1)
                        AdSdkManager.callBack?.onAdClose(
                            TopOnGlobalCallBack.AdType.SPLASH,
                            getShowEcpm()
                        )
                    }

                    override fun onSplashAdShow(p0: CSJSplashAd?) {
                        AdLogger.info("onSplashAdShow, p0: $p0")
                        listener?.onSplashAdShow(p0)
                        AdSdkManager.callBack?.onAdShow(
                            TopOnGlobalCallBack.AdType.SPLASH,
                            getShowEcpm()
                        )
                    }
                })
                // Old children are removed so the splash view is the container's only content.
                adRoot.removeAllViews()
                adRoot.addView(csjSplashAd.splashView)
            }
            listener?.onSplashLoadSuccess(csjSplashAd)
            // The reported eCPM comes from splashAd, which was assigned at the start of this
            // method.
            AdSdkManager.callBack?.onAdLoaded(
                TopOnGlobalCallBack.AdType.SPLASH,
                getShowEcpm()
            )
        }

        // Render results go only to the per-call listener, not the global callback.
        override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
            AdLogger.error("onSplashRenderFail, p0: $p0, p1: $p1")
            listener?.onSplashRenderFail(p0, p1)
        }

        override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
            AdLogger.info("onSplashRenderSuccess, p0: $p0")
            listener?.onSplashRenderSuccess(p0)
        }
    }

    init {
        mActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        destroyAd()
                    }

                    else -> {}
                }
            }

        })
    }

    fun loadAd(
        adContainer: ViewGroup,
        width: Int? = null,
        height: Int? = null
    ) {
        this.adContainer = adContainer
        val w: Int = width ?: mActivity.resources.displayMetrics.widthPixels
        // Without a height, the real display size is used and system bars are not subtracted; on a
        // 1080x2400 display h becomes 2400, while w falls back to displayMetrics.widthPixels.
        val h: Int = height ?: let {
            val point = Point()
            (mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getRealSize(point)
            point.y
        }

        val adSlot = AdSlot.Builder().setCodeId(mPlacementId).setImageAcceptedSize(w, h).build()
        // Reset before each load so an earlier false does not suppress this new result.
        isAdAllowed = true
        adNative.loadSplashAd(adSlot, loadCallback, mTimeout)
    }

    fun getShowEcpm(): MediationAdEcpmInfo? {
        return splashAd?.mediationManager?.showEcpm
    }

    fun destroyAd() {
        // Destroys the ad through its mediation manager and does nothing when no ad has loaded or
        // it has no manager.
        splashAd?.mediationManager?.destroy()
    }

    companion object {
        /**
         * 预加载广告
         */
        fun preload(activity: Activity, placementId: String) {
            // Builds one request covering only this placement, with an AdSlot that has no
            // settings. The call touches no instance state, so it can run before any helper
            // exists.
            val request = MediationPreloadRequestInfo(
                3,
                AdSlot.Builder().build(),
                listOf(placementId)
            )
            TTAdSdk.getMediationManager().preload(activity, listOf(request), 1, 1)
        }
    }
}
