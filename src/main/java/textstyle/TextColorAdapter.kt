/*
 * Lets a layout set a TextView's text colour from a colour string through the data-binding
 * attribute bindTextColor.
 */
package textstyle

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextColorAdapter {

    /** hex is a colour such as "#333333"; parseColor throws on one it cannot parse. */
    @JvmStatic
    @BindingAdapter("bindTextColor")
    fun setTextColor(view: TextView, hex: String) {
        view.setTextColor(Color.parseColor(hex))
    }
}
