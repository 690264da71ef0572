/*
 * Hides the status or navigation bars through WindowCompat's insets controller, which works across
 * old and new API levels.
 */
package systembar

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the system bars for full-screen pages; a swipe from the edge shows them for a moment.
 */
object SystemBarUtils {

    fun hideNavigationBar(activity: Activity) = hide(activity, WindowInsetsCompat.Type.navigationBars())

    /**
     * Call both functions to hide both bars.
     */
    fun hideStatusBar(activity: Activity) = hide(activity, WindowInsetsCompat.Type.statusBars())

    private fun hide(activity: Activity, types: Int) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            // Set before hiding, so a swipe brings the bars back only briefly.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(types)
        }
    }
}
