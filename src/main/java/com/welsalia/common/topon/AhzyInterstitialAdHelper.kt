/*
 * Both entry points check the ad's switch, then hand InterstitialAdHelper2 a listener whose error
 * and close events run the caller's callbacks.
 */
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.util.AdEventListener
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.welsalia.topon.module.interstitial.AdEventListener as InterstitialListener

/**
 * The page interstitial, shown through InterstitialAdHelper2. successAction runs once it closes, or
 * at once when the ad's switch is off or no ad loads, so the page's action always follows.
 */
object AhzyInterstitialAdHelper {

    /** Shows adId; when it fails to load, backupAdId. */
    fun showWithBackup(
        activity: FragmentActivity,
        adId: String,
        backupAdId: String,
        adOption: String?,
        successAction: () -> Unit
    ) {
        // A null adOption skips the switch check, so the ad is always tried.
        if (adOption != null && !AdEventListener.isAdEnabled(adOption)) return successAction()
        // There are three paths: the first ad closes, or it fails and the backup then closes or
        // fails; each ends in successAction.
        autoShow(activity, adId, onFail = { autoShow(activity, backupAdId, successAction, successAction) }, successAction)
    }

    fun show(activity: FragmentActivity, adId: String, adOption: String?, successAction: () -> Unit) {
        if (adOption != null && !AdEventListener.isAdEnabled(adOption)) return successAction()
        // Fail and close share successAction, so the page's action runs either way.
        autoShow(activity, adId, successAction, successAction)
    }

    private fun autoShow(activity: FragmentActivity, adId: String, onFail: () -> Unit, onClose: () -> Unit) {
        InterstitialAdHelper2.autoShow(activity, adId, listener = object : InterstitialListener {
            // Only these two events are passed on; the rest keep the listener's empty defaults.
            override fun onError(code: Int, msg: String) = onFail()

            override fun onAdClose() = onClose()
        })
    }
}
