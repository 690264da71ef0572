/*
 * Sizes a pager to its current page by measuring that page with no height limit and passing the
 * result on as an exact height.
 */
package com.obtanix.cloudlabelprinting.util

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose height, when the layout does not fix it, is that of the page on show; a page
 * change followed by requestLayout fits it to the new page.
 */
class AutoHeightViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // A fixed height from the parent is kept as given.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // the page on show is the one laid out at the pager's scroll position
            val shown = children.firstOrNull { it.left == scrollX } ?: getChildAt(0)
            // With no children yet, the parent's spec passes through unchanged.
            if (shown != null) {
                // An UNSPECIFIED height lets the page report its full content height; for example,
                // a page measuring 480px yields an exact 480px spec.
                shown.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                heightSpec = MeasureSpec.makeMeasureSpec(shown.measuredHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
