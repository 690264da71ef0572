/*
 * Writes every message under one logcat tag, at info, error or debug level.
 */
package logging

import android.util.Log

/**
 * The ad and page log: one logger for the ad helpers, the ad SDK start and the page-state overlay.
 */
object AdLogger {
    private const val TAG = "AdLogger"

    /**
     * Returns the object itself.
     */
    val instance: AdLogger get() = this

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
