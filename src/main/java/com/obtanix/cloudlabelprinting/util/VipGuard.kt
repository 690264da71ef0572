package com.obtanix.cloudlabelprinting.util

import android.content.Context
import com.welsalia.common.AhzyLib

object VipGuard {
    var gotoLoginCallback: ((Context) -> Unit)? = null
    var gotoVipCallback: ((Context) -> Unit)? = null

    fun setCallbacks(
        gotoLogin: (Context) -> Unit,
        gotoVip: (Context) -> Unit
    ) {
        gotoLoginCallback = gotoLogin
        gotoVipCallback = gotoVip
    }


    fun checkAccess(
        context: Context,
        onPassed: (() -> Unit)? = null
    ): Boolean {
        // A signed-out user gets the login callback. Otherwise isVip chooses between onPassed plus
        // true, or the VIP callback. Unset callbacks just return false.
        if (!AhzyLib.isLoggedIn(context)) {
            gotoLoginCallback?.invoke(context)
            return false
        } else {
            if (AhzyLib.isVip(context)) {
                onPassed?.invoke()
                return true
            } else {
                gotoVipCallback?.invoke(context)
                return false
            }
        }
    }
}
