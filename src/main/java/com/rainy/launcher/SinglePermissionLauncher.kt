/*
 * Requests one runtime permission through RequestPermission and maps the boolean result to the
 * granted, explain or denied callback. requestPermission returns a new callbacks holder for
 * chaining, and its fields are read only inside the result lambda, so they may be set after the
 * call.
 */
package com.rainy.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class SinglePermissionLauncher(private val caller: ActivityResultCaller): BaseLauncher<String, @JvmSuppressWildcards Boolean>(caller, ActivityResultContracts.RequestPermission()) {

    fun requestPermission(permission: String) = SinglePermissionCallbacks().apply {
        launch(permission) { isGranted ->
            when {
                isGranted -> {
                    granted?.invoke()
                }

                // Checked only after a denial: when a rationale should be shown, explain runs, or
                // denied if no explain callback is set.
                PermissionUtils.shouldShowRationale(caller, permission) -> {
                    explain?.invoke() ?: denied?.invoke()
                }

                else -> {
                    denied?.invoke()
                }
            }
        }
    }

    class SinglePermissionCallbacks {
        var granted: (() -> Unit)? = null

        var denied: (() -> Unit)? = null

        var explain: (() -> Unit)? = null

        fun onGranted(actionGranted: () -> Unit) = apply {
            granted = actionGranted
        }

        fun onDenied(actionDenied: () -> Unit) = apply {
            denied = actionDenied
        }

        fun onExplain(actionExplain: () -> Unit) = apply {
            explain = actionExplain
        }
    }
}
