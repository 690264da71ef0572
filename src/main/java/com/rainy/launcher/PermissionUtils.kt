/*
 * Answers the permission-rationale question for either kind of ActivityResultCaller, using the
 * fragment's own method or ActivityCompat for an activity.
 */
package com.rainy.launcher

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object PermissionUtils {

    /**
     * Whether the system advises explaining permission before asking again (it was denied, but
     * not for good). A caller that is neither a fragment nor an activity gets false.
     */
    fun shouldShowRationale(caller: ActivityResultCaller, permission: String): Boolean = when (caller) {
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
        else -> false
    }
}
