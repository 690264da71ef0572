/*
 * A process-wide show/hide switch for the floating window, held in LiveData so an observer gets
 * the latest value as soon as it starts observing.
 */
package com.rainy.ui.view.suspend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The switch that shows (true) or hides (false) the floating window of a running
 * SuspendWindowService.
 */
object SuspendWindowVM {

    /**
     * Starts with no value, so observers see nothing until setVisible is first called.
     */
    private val visible = MutableLiveData<Boolean>()

    fun observableVisible(): LiveData<Boolean> = visible

    /**
     * Callable from any thread; the window follows on the main thread.
     */
    fun setVisible(show: Boolean) {
        visible.postValue(show)
    }
}
