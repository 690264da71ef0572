/*
 * Holds one flag that AdEventListener.isAdEnabled reads for every scene.
 */
package com.welsalia.common.util

/**
 * The app-wide ad option. It comes with the remote options; none are fetched here, so ads stay on
 * (the ad-or-VIP choice is shown) unless a test's own call switches them off.
 */
object AdOptionUtil {

    /**
     * Internal, so only this module can set it.
     */
    internal var adDisabled = false

    fun isAdDisabled(): Boolean = adDisabled
}
