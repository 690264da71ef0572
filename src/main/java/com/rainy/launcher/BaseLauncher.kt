/*
 * Wraps an activity-result contract so that a launch and the code that handles its result are
 * written together.
 */
package com.rainy.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Registers the contract with caller when made, so it must be made before caller is started (as a
 * field of the activity or fragment). Each launch hands its result to the callback given with it.
 */
abstract class BaseLauncher<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {

    /**
     * Only the latest callback is kept; a second launch before the first result returns gets that
     * result too.
     */
    private var callback: ((O) -> Unit)? = null

    /**
     * The result goes to whichever callback is stored when it comes back; with none stored it is
     * dropped.
     */
    private val launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(contract) { result ->
        callback?.invoke(result)
    }

    fun launch(input: I, callback: (O) -> Unit) {
        this.callback = callback
        launcher.launch(input)
    }
}
