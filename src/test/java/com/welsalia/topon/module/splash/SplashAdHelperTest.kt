/*
 * Robolectric tests of the splash helpers. Each ad load finishes in a task posted to the main
 * looper, so the tests advance that looper instead of waiting. One follows a splash from its
 * container to its countdown close; the other checks that a mixed load delivers one ad.
 */
package com.welsalia.topon.module.splash

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.welsalia.topon.module.interstitial.AdEventListener
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import splashlistener.SplashListener
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashAdHelperTest {

    @Test
    fun splashShowsInItsContainerAndReportsCloseWhenItsCountdownEnds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        var closed = 0
        SplashAdHelper(activity, "splash", listener = object : SplashListener {
            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                closed = closeType
            }
        }).loadAd(container)
        // Runs the posted load, so the splash view is in place.
        ShadowLooper.idleMainLooper()
        assertEquals(1, container.childCount)
        // Six seconds outlast the five one-second countdown ticks, so the close reported is
        // closeType 2, the countdown end, and not 1 for skip.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertEquals(2, closed)
        assertEquals(0, container.childCount)
    }

    @Test
    fun mixedSplashHandsOutOnlyTheWinnerOfTheBidsTiedAtZero() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val delivered = mutableListOf<Any>()
        InterstitialAdHelper2.showMixedSplash(activity, "interstitial", "splash", object : AdEventListener {
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) { delivered += ad }
            override fun onSplashAdLoad(ad: CSJSplashAd) { delivered += ad }
        })
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // single() throws on an empty list or on two entries, so this passes only when exactly one
        // ad arrived and it was the splash.
        assertTrue(delivered.single() is CSJSplashAd)
    }
}
