/*
 * Each callback defaults to nothing; AhzySplashActivity overrides load failure, render failure,
 * show and close.
 */
package splashlistener

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd

/** What SplashAdHelper tells its caller about the splash ad. */
interface SplashListener {
    fun onSplashLoadSuccess(ad: CSJSplashAd) {}

    fun onSplashLoadFail(error: CSJAdError?) {}

    fun onSplashRenderSuccess(ad: CSJSplashAd?) {}

    fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {}

    fun onSplashAdShow(ad: CSJSplashAd?) {}

    fun onSplashAdClick(ad: CSJSplashAd?) {}

    /**
     * AhzySplashActivity does not read closeType.
     */
    fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {}
}
