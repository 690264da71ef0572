/*
 * Checks that toFragmentActivity returns the activity that a dialog's context wraps. It also
 * checks that showRewardAdActivity runs its trailing block only when the ad closes after its
 * countdown, and runs cancelAction otherwise.
 */
package com.obtanix.cloudlabelprinting.util

import androidx.activity.ComponentDialog
import androidx.fragment.app.FragmentActivity
import com.obtanix.cloudlabelprinting.closeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdUtilTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun aDialogLeadsToTheActivityItsContextWraps() = assertSame(activity, ComponentDialog(activity).toFragmentActivity())

    @Test
    fun rewardRunsSuccessWhenClosedAfterItsCountdownAndCancelWhenClosedBefore() {
        var shared = 0
        var cancelled = 0
        activity.showRewardAdActivity("common_reward_ad", cancelAction = { cancelled++ }) { shared++ }
        // Closing with 6 counts as after the countdown: the success block runs once and cancel
        // does not run.
        closeAd(6)
        assertEquals(1 to 0, shared to cancelled)

        activity.showRewardAdActivity("common_reward_ad", cancelAction = { cancelled++ }) { shared++ }
        // Closing with 2 counts as before the countdown: only cancelAction runs, so the counters
        // move from (1, 0) to (1, 1).
        closeAd(2)
        assertEquals(1 to 1, shared to cancelled)
    }
}
