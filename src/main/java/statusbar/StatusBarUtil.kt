/*
 * Adjusts the window's status bar through window flags and system UI visibility bits, and reads
 * the bar's height from the platform dimension.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar helpers: a transparent bar over the content, dark icons on a light page, and its height.
 */
object StatusBarUtil {

    fun setTranslucent(activity: Activity) {
        val window = activity.window
        // The translucent flag has to go, or the system ignores statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Not LAYOUT_STABLE: with it, a shown action bar would lie over the content instead of above it.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            // Lets content draw under the bar, so pages need top padding such as
            // getStatusBarHeight.
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setLightMode(activity: Activity) {
        // Below API 23 the call does nothing and the icons stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform has no such dimension.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
