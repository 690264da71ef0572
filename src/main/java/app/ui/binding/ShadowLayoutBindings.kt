/*
 * Defines data binding adapters that forward layout XML attributes to a ShadowLayout, converting
 * each dp size to pixels through DisplayUtils.dp2px before applying it.
 */
package app.ui.binding

import androidx.databinding.BindingAdapter
import com.welsalia.base.widget.ShadowLayout
import util.DisplayUtils

object ShadowLayoutBindings {

    @JvmStatic
    @BindingAdapter("bindShadowLayoutRadius")
    fun setRadius(view: ShadowLayout, dpValue: Int) {
        view.setCornerRadius(DisplayUtils.dp2px(view.context, dpValue))
    }

    @JvmStatic
    @BindingAdapter("bindShadowLayoutStrokeColor")
    fun setStrokeColor(view: ShadowLayout, strokeColor: Int) {
        view.setStrokeColor(strokeColor)
    }

    /**
     * 设置渐变色
     */
    @JvmStatic
    @BindingAdapter(
        "bindShadowLayoutGradientStartColor",
        "bindShadowLayoutGradientEndColor",
        "bindShadowLayoutGradientAngle"
    )
    /**
     * This adapter runs only when all three gradient attributes are set, since requireAll defaults
     * to true; the setter takes the angle first, then the two colors.
     */
    fun setGradient(
        view: ShadowLayout, startColor: Int, endColor: Int, gradientAngle: Int
    ) {
        view.setGradientColor(gradientAngle,startColor,endColor)
    }

    @JvmStatic
    @BindingAdapter("bindShadowLayoutBgColor")
    fun setBgColor(view: ShadowLayout, color: Int) {
        view.setLayoutBackground(color)
    }

    @JvmStatic
    @BindingAdapter("bindShadowLayoutShadowColor")
    fun setShadowColor(view: ShadowLayout, color: Int) {
        view.setShadowColor(color)
    }

    @JvmStatic
    @BindingAdapter("bindShadowLayoutShadowLimit")
    fun setShadowLimit(view: ShadowLayout, dp: Int) {
        // A limit of 0 dp also hides the shadow; any other value, even a negative one, leaves it
        // shown.
        view.setShadowLimit(DisplayUtils.dp2px(view.context, dp))
        view.setShadowHidden(dp == 0)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["bindShadowLayoutShadowOffsetX", "bindShadowLayoutShadowOffsetY"],
        requireAll = false
    )
    /**
     * With requireAll false, either offset may be absent and then arrives as null, leaving that
     * axis unchanged.
     */
    fun setShadowOffset(view: ShadowLayout, dpX: Int?, dpY: Int?) {
        dpX?.let { view.setShadowOffsetX(DisplayUtils.dp2px(view.context, it)) }
        dpY?.let { view.setShadowOffsetY(DisplayUtils.dp2px(view.context, it)) }
    }

}
