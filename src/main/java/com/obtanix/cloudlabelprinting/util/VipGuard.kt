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
        // A null s0 result runs the login callback. Otherwise H2 chooses between onPassed plus
        // true, or the VIP callback. Unset callbacks just return false.
        if (AhzyLib.s0(context) == null) {
            gotoLoginCallback?.invoke(context)
            return false
        } else {
            if (AhzyLib.H2(context)) {
                onPassed?.invoke()
                return true
            } else {
                gotoVipCallback?.invoke(context)
                return false
            }
        }
    }
}
