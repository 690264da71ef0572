package com.obtanix.cloudlabelprinting.util

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdUtilTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun page() = Fragment().also {
        activity.supportFragmentManager.beginTransaction().add(it, "page").commitNow()
    }

    private fun View.button(): Button? = this as? Button
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).button() } }

    private fun closeAd() = ShadowDialog.getLatestDialog().window!!.decorView.button()!!.performClick()

    @Test
    fun interstitialFromFragmentRunsSuccessActionAfterClose() {
        var opened = 0
        page().showInterstitialFragment("acc_print_inter_ad") { opened++ }
        ShadowLooper.idleMainLooper()
        assertEquals(0, opened)
        closeAd()
        assertEquals(1, opened)
    }

    @Test
    fun rewardRunsSuccessWhenClosedAfterItsCountdownAndCancelWhenClosedBefore() {
        var shared = 0
        var cancelled = 0
        activity.showRewardAdActivity("common_reward_ad", cancelAction = { cancelled++ }) { shared++ }
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        closeAd()
        assertEquals(1 to 0, shared to cancelled)

        activity.showRewardAdActivity("common_reward_ad", cancelAction = { cancelled++ }) { shared++ }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        closeAd()
        assertEquals(1 to 1, shared to cancelled)
    }

    @Test
    fun nativeAdFillsItsContainer() {
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        page().showNativeAdFragment(container, "mine_native_ad")
        ShadowLooper.idleMainLooper()
        assertEquals(1, container.childCount)
    }
}
