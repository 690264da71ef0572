/*
 * Loads one express banner from TTAdSdk into a caller-supplied FrameLayout and reports its events
 * twice: to an optional per-call SimpleATBannerListener and to the global AdSdkManager.callBack
 * tagged as BANNER. loadAd builds a dp-sized AdSlot and starts an asynchronous load. The load
 * callback keeps the first returned ad in expressAd, wires its interaction and dislike callbacks,
 * then swaps its view into the container. expressAd is the shared state: getShowEcpm reads it at
 * each event, and destroyAd releases it, which also happens automatically when the activity
 * reaches ON_DESTROY.
 */
package com.welsalia.topon.module.banner

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logging.AdLogger
import bannerlistener.SimpleATBannerListener
import app.ads.AdSdkManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

class BannerAdHelper2(private val mActivity: FragmentActivity) {
    /**
     * Null until the first non-empty load result arrives, so getShowEcpm and destroyAd do nothing
     * before then.
     */
    private var expressAd: TTNativeExpressAd? = null
    /**
     * Created once per helper from the activity, so every loadAd call on this helper reuses the
     * same loader.
     */
    private val adNative = TTAdSdk.getAdManager().createAdNative(mActivity)

    init {
        // Ties cleanup to the activity: on ON_DESTROY the current banner is destroyed, and every
        // other lifecycle event is ignored.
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

    /**
     * Returns immediately; results arrive later in the listener below. height and width are in px,
     * and a null listener means only the global callback hears about the load.
     */
    fun loadAd(
        adContainer: FrameLayout,
        placementId: String,
        height: Int? = null,
        width: Int? = null,
        listener: SimpleATBannerListener? = null
    ) {
        // Width falls back to the full screen width in px, and both sizes are converted to dp;
        // without a height, 0 leaves the banner height to the SDK. At density 2.75, 1080 px gives
        // 1080 / 2.75 + 0.5 ≈ 393.23 dp.
        val adSlot = AdSlot.Builder().setCodeId(placementId)
            //px转dp
            .setExpressViewAcceptedSize(
                pxToDp(width ?: mActivity.resources.displayMetrics.widthPixels), height?.let { pxToDp(it) } ?: 0f
            ).setAdCount(1).build()
        adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // Failure passes the SDK code and message to the per-call listener, while the global
            // callback receives only the message.
            override fun onError(i: Int, s: String) {
                AdLogger.error("onError, i: $i, s: $s")
                listener?.onError(i, s)
                AdSdkManager.callBack?.onAdLoadFail(TopOnGlobalCallBack.AdType.BANNER, s)
            }

            override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                if (!list.isNullOrEmpty()) {
                    // Only the first ad is kept. A later successful load destroys the ad before it
                    // and replaces this reference, so getShowEcpm and destroyAd act on the latest ad.
                    destroyAd()
                    expressAd = list[0]
                    expressAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, i: Int) {
                            AdLogger.info("onAdClicked, view: $view, i: $i")
                            listener?.onAdClicked(view, i)
                            // eCPM is read at event time from the current expressAd rather than
                            // captured at load, so it reflects whatever the mediation manager
                            // reports then and may be null.
                            AdSdkManager.callBack?.onAdClicked(
                                TopOnGlobalCallBack.AdType.BANNER,
                                getShowEcpm()
                            )
                        }

                        override fun onAdShow(view: View?, i: Int) {
                            AdLogger.info("onAdShow, view: $view, i: $i")
                            listener?.onAdShow(view, i)
                            AdSdkManager.callBack?.onAdShow(
                                TopOnGlobalCallBack.AdType.BANNER,
                                getShowEcpm()
                            )
                        }

                        // Render outcomes go only to the per-call listener; the global callback is
                        // not told about them.
                        override fun onRenderFail(view: View?, s: String, i: Int) {
                            AdLogger.info("onRenderFail, view: $view, s: $s, i: $i")
                            listener?.onRenderFail(view, s, i)
                        }

                        override fun onRenderSuccess(view: View?, v: Float, v1: Float) {
                            AdLogger.info("onRenderSuccess, view: $view, v: $v, v1: $v1")
                            listener?.onRenderSuccess(view, v, v1)
                        }
                    })
                    expressAd!!.setDislikeCallback(
                        mActivity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            // Picking a dislike reason is reported globally as a close with the
                            // current eCPM; the per-call listener gets no event for it.
                            override fun onSelected(i: Int, s: String, b: Boolean) {
                                AdLogger.info("onSelected, i: $i, s: $s, b: $b")
                                AdSdkManager.callBack?.onAdClose(
                                    TopOnGlobalCallBack.AdType.BANNER,
                                    getShowEcpm()
                                )
                            }

                            override fun onCancel() {

                            }

                            override fun onShow() {
                                AdLogger.info("onShow")
                            }
                        })
                    // If the SDK returns no view, the container is left as it was; otherwise its
                    // old children are removed first so it holds exactly one banner.
                    val view = expressAd!!.expressAdView
                    view?.let {
                        adContainer.run {
                            removeAllViews()
                            addView(view)
                        }
                    }
                } else {
                    // A null or empty list counts as a failure with code 0 and is reported to both
                    // the per-call listener and the global callback.
                    listener?.onError(
                        0, "banner load success, but list is null"
                    )
                    AdSdkManager.callBack?.onAdLoadFail(
                        TopOnGlobalCallBack.AdType.BANNER, "banner load success, but list is null"
                    )
                }
            }
        })
    }

    /**
     * Returns null before any ad has loaded or when the ad exposes no mediation manager.
     */
    fun getShowEcpm(): MediationAdEcpmInfo? {
        return expressAd?.mediationManager?.showEcpm
    }

    /**
     * 根据屏幕密度将 px 转为 dp
     */
    fun pxToDp(px: Int): Float {
        val density = mActivity.resources.displayMetrics.density
        // A non-positive density is treated as 1, so the division can neither produce infinity nor
        // flip the sign; with density 0, 500 px becomes 500.5.
        val result = if (density > 0) density else 1f
        return px / result + 0.5f
    }

    /**
     * Does nothing when no ad has loaded; runs from the ON_DESTROY observer and before each new ad
     * replaces expressAd.
     */
    fun destroyAd() {
        expressAd?.destroy()
    }
}
