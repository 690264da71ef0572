/*
 * Every callback defaults to nothing; AhzyRewardAdHelper overrides onError, onRewardArrived and
 * onAdClose.
 */
package com.welsalia.topon.module.reward

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** What RewardAdHelper2 tells its caller about one reward ad. */
interface AdEventListener {
    fun onError(code: Int, msg: String) {}

    fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

    fun onAdShow() {}

    fun onAdVideoBarClick() {}

    fun onAdClose() {}

    fun onVideoComplete() {}

    fun onVideoError() {}

    /**
     * AhzyRewardAdHelper counts only calls with isRewardValid true.
     */
    fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}

    fun onSkippedVideo() {}
}
