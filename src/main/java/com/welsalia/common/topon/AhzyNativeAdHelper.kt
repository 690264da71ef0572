/*
 * Loads a page's native ad through BannerAdHelper2 when its switch allows.
 */
package com.welsalia.common.topon

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.util.AdEventListener
import com.welsalia.topon.module.banner.BannerAdHelper2

/** A page's native ad: an express ad loaded into the given container while its switch is on. */
class AhzyNativeAdHelper(
    private val activity: FragmentActivity,
    private val adId: String,
    private val adOption: String?
) {
    fun loadAndShow(container: FrameLayout) {
        // With the switch off, the container is left untouched; a null adOption always loads.
        if (adOption != null && !AdEventListener.isAdEnabled(adOption)) return
        BannerAdHelper2(activity).loadAd(container, adId)
    }
}
