/*
 * Checks the ad's switch, then loads and shows through RewardAdHelper2 with a listener that
 * records the reward and reports it on close.
 */
package com.welsalia.common.topon

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.obtanix.cloudlabelprinting.R
import com.welsalia.common.util.AdEventListener
import com.welsalia.topon.module.reward.RewardAdHelper2
import com.welsalia.topon.module.reward.AdEventListener as RewardListener

/**
 * The reward ad, shown through RewardAdHelper2. successAction(true) runs when it closes after its
 * reward arrived, or at once when its switch is off (no ad asked for); successAction(false) runs
 * when it closes early or no ad loads, the latter with a toast.
 */
object AhzyRewardAdHelper {

    fun show(activity: FragmentActivity, adId: String, adOption: String?, successAction: (Boolean) -> Unit) {
        if (adOption != null && !AdEventListener.isAdEnabled(adOption)) return successAction(true)
        RewardAdHelper2.loadAndShow(activity, adId, object : RewardListener {
            // Kept per show call and starting false, so a close before any valid reward reports
            // false.
            private var rewarded = false

            override fun onError(code: Int, msg: String) {
                Toast.makeText(activity, R.string.ad_load_failed, Toast.LENGTH_SHORT).show()
                successAction(false)
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // An invalid reward never clears an earlier valid one.
                if (isRewardValid) rewarded = true
            }

            // For example, skipping before the reward makes close report false, and watching until
            // the reward reports true.
            override fun onAdClose() = successAction(rewarded)
        })
    }
}
