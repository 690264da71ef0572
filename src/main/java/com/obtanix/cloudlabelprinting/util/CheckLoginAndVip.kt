/*
 * Runs one access check and hands its boolean verdict straight to the caller's action.
 */
package com.obtanix.cloudlabelprinting.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

/**
 * The login and VIP check on the VIP path of the paid actions, over VipGuard: action gets true
 * only for a signed-in VIP. A signed-in user who is not VIP is sent to vipPage; a signed-out user
 * goes to VipGuard's login callback.
 */
object CheckLoginAndVip {

    fun check(context: Context, vipPage: Class<out Fragment>, action: (Boolean) -> Unit) {
        // VipGuard holds a single callback, so each call replaces the vipPage set by the previous
        // one.
        VipGuard.gotoVipCallback = { IntentStarter.create(it).startFragment(vipPage) }
        action(VipGuard.checkAccess(context))
    }
}
