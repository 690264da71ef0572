/*
 * Gives fixed answers to the app's switch questions, with ads following AdOptionUtil, plus a click
 * guard shared by every caller.
 */
package com.welsalia.common.util

import android.os.SystemClock

/**
 * The app's remote switches. No remote configuration is fetched here, so each keeps its default:
 * screenshots allowed, account entries shown, ads on for every scene.
 */
object AdEventListener {

    /** Within this many milliseconds of the last click, a click counts as repeated. */
    private const val REPEAT_INTERVAL = 500L
    /**
     * Starts one interval back, so the first click is never counted as repeated.
     */
    private var lastClickTime = -REPEAT_INTERVAL

    /** Whether screens block screenshots (FLAG_SECURE). */
    fun isSecureScreen(): Boolean = false

    fun isScreenshotAllowed(): Boolean = !isSecureScreen()

    fun shouldHideAccount(): Boolean = false

    /** Whether the ad of the scene with this key is on. */
    fun isAdEnabled(key: String): Boolean = !AdOptionUtil.isAdDisabled()

    /** Whether this click follows the last one too closely to be taken again (a double tap). */
    @JvmStatic
    fun isRepeatedClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val repeated = now - lastClickTime < REPEAT_INTERVAL
        // Only accepted clicks move the mark: clicks at 1000, 1300 and 1600 ms give taken,
        // repeated, taken.
        if (!repeated) lastClickTime = now
        return repeated
    }
}
