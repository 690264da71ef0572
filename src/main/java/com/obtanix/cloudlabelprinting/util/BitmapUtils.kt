/*
 * Bitmap helpers that turn views as drawn on screen into images and join two of them into one
 * sheet.
 */
package com.obtanix.cloudlabelprinting.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

object BitmapUtils {

    /**
     * Draws the view as it is laid out now into a new bitmap; null while it has no size.
     */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap? {
        // Bitmap.createBitmap throws on a zero size, so an unmeasured view returns null instead.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The two pictures one above the other on a white sheet, as the two sides of a card are
     * printed; when one is missing, the other alone.
     */
    @JvmStatic
    fun stack(top: Bitmap?, bottom: Bitmap?): Bitmap? {
        // If both are missing, the result is null.
        if (top == null || bottom == null) return top ?: bottom
        // The width is the wider picture's and the height is the sum: 300x200 over 280x150 makes a
        // 300x350 sheet, with a white strip right of the narrower one.
        val sheet = Bitmap.createBitmap(maxOf(top.width, bottom.width), top.height + bottom.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(sheet)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(top, 0f, 0f, null)
        canvas.drawBitmap(bottom, 0f, top.height.toFloat(), null)
        return sheet
    }
}
