/*
 * Connects ad display to app pages. regAd watches every activity creation through the Application,
 * attaches one shared fragment lifecycle callback to each FragmentActivity, and calls
 * matchCallback for any created activity or fragment whose exact class is in the list. Fragment
 * versions of the show functions find their host with requireActivity and hand off to the Activity
 * versions. Those pass the activity, ad id and option string to the interstitial, native or reward
 * helpers. The Defaults wrappers keep the default ids and forward only the option string and a
 * callback. Pages created before regAd runs are never reported.
 */
package com.obtanix.cloudlabelprinting.util

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.welsalia.common.topon.AhzyRewardAdHelper
import lifecycle.ActivityLifecycleAdapter
import logging.AdLogger

/**
 * 列表中的Activity或Fragment创建时回调 matchCallback
 */
fun regAd(
    app: Application,
    list: List<Class<out LifecycleOwner>>,
    matchCallback: (LifecycleOwner) -> Unit
) {
    // One instance serves every activity's fragment manager. Matching compares exact runtime
    // classes, so a subclass of a listed class does not match.
    val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(
            fm: FragmentManager,
            f: Fragment,
            savedInstanceState: Bundle?
        ) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            if (list.contains(f::class.java)) {
                matchCallback(f)
            }
        }
    }
    app.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            // A plain Activity that is not a FragmentActivity is skipped entirely, even when
            // listed, and its fragments are not watched.
            if (activity is FragmentActivity) {
                // Passing true also reports nested child fragments. The callback is registered on
                // every FragmentActivity, not only listed ones, so a listed fragment matches
                // whatever activity hosts it.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentCallback,
                    true
                )
                if (list.contains(activity::class.java)) {
                    matchCallback(activity)
                }
            }
        }
    })
}

/**
 * 转为FragmentActivity，Activity反馈他自己
 * Fragment 反回所在的Activity
 * Dialog 反馈其上下文所包的Activity
 * 总之关系上一定是FragmentActivity
 */
fun LifecycleOwner.toFragmentActivity() = when (this) {
    is Fragment -> this.requireActivity()
    is FragmentActivity -> this
    is ComponentDialog -> generateSequence(context) { (it as? ContextWrapper)?.baseContext }.first { it is FragmentActivity } as FragmentActivity
    else -> throw IllegalStateException()
}

/**
 * 显示所有页面都能显示的插屏广告
 */
fun LifecycleOwner.showInterstitialAd() {
    // Only this entry checks the switch itself. The Activity and Fragment versions pass the option
    // straight to the helper.
    if (!com.welsalia.common.util.AdEventListener.isAdEnabled("all_inter")) {
        return
    }
    val adId = "103600382"
    val backupAdId = "103599898"

    // 有第二个广告ID时使用双ID方式加载
    if (backupAdId.isNotEmpty()) {
        // toFragmentActivity throws IllegalStateException for any owner that is not a Fragment,
        // FragmentActivity or ComponentDialog. The empty successAction means nothing runs after
        // the ad.
        AhzyInterstitialAdHelper.showWithBackup(
            toFragmentActivity(),
            adId,
            backupAdId,
            "all_inter",
            successAction = {}
        )
    } else {
        AhzyInterstitialAdHelper.show(
            toFragmentActivity(),
            adId,
            "all_inter",
            successAction = {}
        )
    }
}

/**
 * Fragment显示插屏广告
 */
fun Fragment.showInterstitialFragment(
    adOption: String? = "all_inter",
    adId: String = "103600382",
    backupAdId: String = "103599898",
    successAction: () -> Unit = {}
) {
    // requireActivity throws IllegalStateException if the fragment is not attached, so call this
    // only while it is attached.
    requireActivity().showInterstitialActivity(
        adOption,
        adId,
        backupAdId,
        successAction
    )
}

/**
 * Activity显示插屏广告
 */
fun FragmentActivity.showInterstitialActivity(
    adOption: String? = "all_inter",
    adId: String = "103600382",
    backupAdId: String = "103599898",
    successAction: () -> Unit = {}
) {
    // With the default non-empty backup id, this branch is taken. Passing an empty backupAdId
    // selects the single-id show below.
    if (backupAdId.isNotEmpty()) {
        // The caller's successAction is wrapped so the option is logged before it runs.
        AhzyInterstitialAdHelper.showWithBackup(
            this,
            adId,
            backupAdId,
            adOption,
            successAction = {
                AdLogger.log("插屏广告，广告开关 = $adOption")
                successAction()
            }
        )
    } else {
        AhzyInterstitialAdHelper.show(
            this,
            adId,
            adOption,
            successAction = {
                AdLogger.log("插屏广告，广告开关 = $adOption")
                successAction()
            }
        )
    }
}

/**
 * Fragment显示本页原生广告
 */
fun Fragment.showNativeAdFragment(
    atNativeAdView: FrameLayout,
    adOption: String? = "all_native",
    adId: String = "103601914",
) {
    // Like the interstitial version, this requires an attached fragment.
    requireActivity().showNativeAdActivity(
        atNativeAdView,
        adOption,
        adId
    )
}

/**
 * Activity显示本页原生广告
 */
fun FragmentActivity.showNativeAdActivity(
    atNativeAdView: FrameLayout,
    adOption: String? = "all_native",
    adId: String = "103601914"
) {
    // A new helper is built on every call, and this function keeps no reference to it.
    val nativeHelper = AhzyNativeAdHelper(
        this,
        adId,
        adOption
    )
    nativeHelper.loadAndShow(atNativeAdView)
}

/**
 * 在Fragment中打开激励广告
 */
fun Fragment.showRewardAdFragment(
    adOption: String? = "all_reward",
    adId: String = "103599897",
    cancelAction: (() -> Unit)? = null,
    successAction: () -> Unit
) {
    requireActivity().showRewardAdActivity(
        adOption,
        adId,
        cancelAction,
        successAction
    )
}

/**
 * 在Activity中打开激励广告
 */
fun FragmentActivity.showRewardAdActivity(
    adOption: String? = "all_reward",
    adId: String = "103599897",
    cancelAction: (() -> Unit)? = null,
    successAction: () -> Unit
) {
    // The helper reports a Boolean. True runs successAction, while false runs cancelAction if one
    // was given and otherwise does nothing.
    AhzyRewardAdHelper.show(
        this,
        adId,
        adOption,
        successAction = { success ->
            if (success) {
                AdLogger.log("激励广告 领取成功，广告开关 = $adOption")
                successAction()
            } else {
                AdLogger.log("激励广告 领取成失败，广告开关 = $adOption")
                cancelAction?.invoke()
            }
        }
    )
}

/**
 * The forms the pages call with their own parameter names; the ids are AdUtil's defaults.
 */
fun FragmentActivity.showInterstitialActivityDefaults(spaceId: String?, onAdShown: () -> Unit = {}) =
    showInterstitialActivity(spaceId, successAction = onAdShown)

/**
 * Uses the default ids and backup id, so it always goes through the showWithBackup path.
 */
fun Fragment.showInterstitialFragmentDefaults(adOption: String?, successAction: () -> Unit = {}) =
    showInterstitialFragment(adOption, successAction = successAction)

/**
 * onDismissed is passed as successAction, so it runs only when the reward result is true. No
 * cancelAction is given, so a false result runs nothing.
 */
fun FragmentActivity.showRewardAdActivityDefaults(adOption: String?, onDismissed: () -> Unit) =
    showRewardAdActivity(adOption, successAction = onDismissed)

/**
 * afterReward likewise runs only on a true reward result, and a false result does nothing.
 */
fun Fragment.showRewardAdFragmentDefaults(adOption: String?, afterReward: () -> Unit) =
    showRewardAdFragment(adOption, successAction = afterReward)
