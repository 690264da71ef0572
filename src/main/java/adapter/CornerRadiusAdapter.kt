/*
 * Binding adapters that round a view's corners with an outline clip and set a container's
 * background from a colour string.
 */
package adapter

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

/**
 * Rounded corners and background colour of a view.
 */
object CornerRadiusAdapter {

    /**
     * Clips the view and its background to a rectangle with corners of radius dp.
     */
    @JvmStatic
    @BindingAdapter("bindCornerRadius")
    fun setCornerRadius(view: View, radius: Float) {
        // Converts dp to pixels once, when the binding runs. For example, radius 8 on a density-2
        // screen gives 16 px.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads width and height each time the outline is requested, so the rounding
                // follows later size changes of the view.
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
        view.clipToOutline = true
    }

    /** parseColor throws on a string it cannot parse. */
    @JvmStatic
    @BindingAdapter("bindBgColor")
    fun setBgColor(view: ViewGroup, hex: String) {
        view.setBackgroundColor(Color.parseColor(hex))
    }
}
