/*
 * Container that paints its own card behind its children. Setters store style values and
 * invalidate. The shadow setters also reserve padding, so the blur fits inside the view's bounds.
 * onDraw draws the padded rectangle three times: with a shadow layer, then with the colour or
 * gradient fill, then as a stroked outline.
 */
package com.welsalia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A FrameLayout drawn as a rounded card: a fill (a colour or a gradient), an optional stroke, and a
 * shadow that takes shadowLimit pixels around the card, moved by the offsets. Sizes are in pixels.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var cornerRadius = 0
    private var strokeColor: Int? = null
    /**
     * Holds the angle, start colour and end colour; when set, it replaces bgColor for the visible
     * fill.
     */
    private var gradient: IntArray? = null
    private var bgColor = Color.WHITE
    private var shadowColor = 0x2A000000
    private var shadowLimit = 0
    private var shadowHidden = false
    private var offsetX = 0
    private var offsetY = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        // shadow layers on shapes need software drawing before API 28
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    /** angle in degrees: 0 runs left to right, 90 bottom to top. */
    fun setGradientColor(angle: Int, startColor: Int, endColor: Int) {
        gradient = intArrayOf(angle, startColor, endColor)
        invalidate()
    }

    fun setLayoutBackground(color: Int) {
        bgColor = color
        // A plain background drops any gradient. setGradientColor leaves bgColor as it is, and
        // bgColor still paints the shadow pass.
        gradient = null
        invalidate()
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }

    fun setShadowLimit(limit: Int) {
        shadowLimit = limit
        updatePadding()
    }

    fun setShadowHidden(hidden: Boolean) {
        shadowHidden = hidden
        updatePadding()
    }

    fun setShadowOffsetX(offset: Int) {
        offsetX = offset
        updatePadding()
    }

    fun setShadowOffsetY(offset: Int) {
        offsetY = offset
        updatePadding()
    }

    /** The children sit on the card, inside the room left for the shadow. */
    private fun updatePadding() {
        // Each side reserves the blur plus the offset's size. For example, limit 10 with offsetX
        // -4 reserves 14 px on the left and right, so the shadow fits whichever way it moves.
        val x = if (shadowHidden) 0 else shadowLimit + abs(offsetX)
        val y = if (shadowHidden) 0 else shadowLimit + abs(offsetY)
        setPadding(x, y, x, y)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The card covers the padded area, the same bounds the children sit in.
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat())
        val r = cornerRadius.toFloat()
        paint.style = Paint.Style.FILL
        paint.color = bgColor
        paint.shader = null
        if (!shadowHidden && shadowLimit > 0) {
            // The shadow is cast by drawing the card once in bgColor with a shadow layer. The
            // layer is then cleared, so the fill and the stroke draw without one.
            paint.setShadowLayer(shadowLimit.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
            canvas.drawRoundRect(rect, r, r, paint)
            paint.clearShadowLayer()
        }
        gradient?.let { (angle, start, end) ->
            val rad = Math.toRadians(angle.toDouble())
            val dx = (cos(rad) * rect.width() / 2).toFloat()
            // The gradient runs through the centre along the angle, scaled to half the width and
            // height. y is negated because screen y grows downward, so at 90 degrees the gradient
            // starts at the bottom edge and ends at the top.
            val dy = (-sin(rad) * rect.height() / 2).toFloat()
            paint.shader = LinearGradient(rect.centerX() - dx, rect.centerY() - dy,
                rect.centerX() + dx, rect.centerY() + dy, start, end, Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(rect, r, r, paint)
        strokeColor?.let {
            paint.shader = null
            paint.style = Paint.Style.STROKE
            // One density-independent pixel wide, centred on the card's edge.
            paint.strokeWidth = resources.displayMetrics.density
            paint.color = it
            canvas.drawRoundRect(rect, r, r, paint)
        }
    }
}
