/*
 * Times the launch screen: a main-looper ticker raises progressLiveData by one every 50 ms and
 * leaves at 100. When the user is not VIP and the ad's switch is on, a splash ad loads into its
 * own layer. Once the ad shows, the ticker stops and the ad's close or failure decides the exit.
 * Every path ends in toMain, which acts only once.
 */
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdEventListener
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.SplashAdHelper
import splashlistener.SplashListener

/**
 * The launch screen: shows the subclass's layout with the splash ad over it, preloads the
 * subclass's ad slots and counts progressLiveData up to 100. When the ad closes or fails, or the
 * count ends with no ad on screen, it goes on to the main screen once and finishes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** The ad ids of one kind of ad to preload while the splash shows. */
    class AdSlot(val adIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract val adUnitId: String

    open fun getAdSlots(): List<AdSlot> = emptyList()

    abstract fun navigateToMain()

    abstract fun getLayoutId(): Int

    private val progress = MutableLiveData(0)
    val progressLiveData: LiveData<Int> = progress

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by the first toMain, so later ad callbacks or ticks cannot open the main screen twice.
     */
    private var navigated = false

    private val ticker = object : Runnable {
        override fun run() {
            val next = (progress.value ?: 0) + 1
            progress.value = next
            // SPLASH_TIMEOUT / 100 is 50 ms, so 100 ticks take 5000 ms; the 100th tick leaves.
            if (next >= 100) toMain() else handler.postDelayed(this, SPLASH_TIMEOUT / 100L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Preloading comes before the VIP and switch check, so it runs even when no splash ad is
        // shown.
        preloadSlots()
        handler.postDelayed(ticker, SPLASH_TIMEOUT / 100L)
        // With no ad, only the ticker leads on, after about five seconds.
        if (AhzyLib.isVip(this) || !AdEventListener.isAdEnabled(adUnitId)) return
        // The ad gets its own layer over the layout.
        val container = FrameLayout(this)
        addContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        SplashAdHelper(this, adUnitId, SPLASH_TIMEOUT, object : SplashListener {
            override fun onSplashLoadFail(error: CSJAdError?) = toMain()

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) = toMain()

            // The ad runs its own countdown and ends in onSplashAdClose.
            override fun onSplashAdShow(ad: CSJSplashAd?) = handler.removeCallbacks(ticker)

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) = toMain()
        }).loadAd(container)
    }

    private fun preloadSlots() {
        val requests = getAdSlots().map {
            // 8 = full-screen video (the interstitial), 7 = reward video
            val type = if (it.adType == TopOnGlobalCallBack.AdType.REWARD) 7 else 8
            // The SDK's AdSlot is written out in full because the nested AdSlot class hides it
            // here; the built slot has no options set.
            MediationPreloadRequestInfo(type, com.bytedance.sdk.openadsdk.AdSlot.Builder().build(), it.adIds.toList())
        }
        if (requests.isNotEmpty()) TTAdSdk.getMediationManager().preload(this, requests, 2, 2)
    }

    private fun toMain() {
        if (navigated) return
        navigated = true
        handler.removeCallbacks(ticker)
        // Fills the bar even when the ad stopped the count early or a failure came first.
        progress.value = 100
        navigateToMain()
        // Back from the main screen leaves the app rather than coming here.
        finish()
    }

    override fun onDestroy() {
        // Keeps a pending tick from calling toMain after the activity is gone.
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }

    private companion object {
        /**
         * In milliseconds; it is also the timeout handed to SplashAdHelper.
         */
        const val SPLASH_TIMEOUT = 5000
    }
}
