package util

import android.content.Context

/**
 * dp to pixels with the context's screen density, rounded to the nearest pixel.
 */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)
}
