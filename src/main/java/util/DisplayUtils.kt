/*
 * Converts dp to whole pixels by scaling with the screen density and adding 0.5 before truncating.
 */
package util

import android.content.Context

object DisplayUtils {

    /** dp in pixels for the context's screen density, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
