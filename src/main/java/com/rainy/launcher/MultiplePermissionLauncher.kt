/*
 * Requests several runtime permissions at once through RequestMultiplePermissions and routes the
 * result map to one of three optional callbacks. requestPermissions starts the launch with a fresh
 * callbacks holder and returns it for chaining onAllGranted, onDenied and onExplain. The holder's
 * fields are read inside the result lambda, not at launch, so they can be set after the call.
 */
package com.rainy.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class MultiplePermissionLauncher(private val caller: ActivityResultCaller): BaseLauncher<Array<String>, @JvmSuppressWildcards Map<String, Boolean>>(caller, ActivityResultContracts.RequestMultiplePermissions()) {

    fun requestPermissions(vararg permissions: String) = MultiPermissionCallbacks().apply {
        launch(arrayOf(*permissions)) { result ->
            if (result.containsValue(false)) {
                // For example, {CAMERA=true, RECORD_AUDIO=false} gives [RECORD_AUDIO].
                val deniedPermissions = result.filter { !it.value }.keys.toList()
                val deniedShouldExplain = deniedPermissions.filter { PermissionUtils.shouldShowRationale(caller, it) }

                if (deniedShouldExplain.isNotEmpty()) {
                    // The elvis reaches denied only when explain is null, since a set callback
                    // returns a non-null Unit.
                    explain?.invoke(deniedShouldExplain) ?: denied?.invoke(deniedShouldExplain)
                } else {
                    denied?.invoke(deniedPermissions)
                }
            } else {
                allGranted?.invoke()
            }
        }
    }

    class MultiPermissionCallbacks {
        var allGranted: (() -> Unit)? = null

        var denied: ((List<String>) -> Unit)? = null

        var explain: ((List<String>) -> Unit)? = null

        fun onAllGranted(actionAllGranted: () -> Unit) = apply {
            allGranted = actionAllGranted
        }

        fun onDenied(actionDenied: (List<String>) -> Unit) = apply {
            denied = actionDenied
        }

        fun onExplain(actionExplain: (List<String>) -> Unit) = apply {
            explain = actionExplain
        }
    }
}
