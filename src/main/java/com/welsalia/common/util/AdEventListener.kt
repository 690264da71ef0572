package com.welsalia.common.util

/**
 * The app's remote switches. No remote configuration is fetched here, so each keeps its default:
 * screenshots allowed, account entries shown.
 */
object AdEventListener {

    /** Whether screens block screenshots (FLAG_SECURE). */
    fun isSecureScreen(): Boolean = false

    fun isScreenshotAllowed(): Boolean = !isSecureScreen()

    fun shouldHideAccount(): Boolean = false

    /** Whether the ad switch named key (e.g. "all_inter", "common_reward_ad") is on. */
    fun isAdOn(key: String): Boolean = true
}
