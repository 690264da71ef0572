/*
 * Banner callbacks, each with an empty default body, so an implementer overrides only the events
 * it needs.
 */
package bannerlistener

import android.view.View

/** What BannerAdHelper2 tells its caller about the banner. */
interface SimpleATBannerListener {
    fun onError(code: Int, msg: String) {}

    fun onAdShow(view: View?, type: Int) {}

    fun onAdClicked(view: View?, type: Int) {}

    fun onRenderSuccess(view: View?, width: Float, height: Float) {}

    fun onRenderFail(view: View?, msg: String, code: Int) {}
}
