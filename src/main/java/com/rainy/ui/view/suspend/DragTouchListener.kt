/*
 * Lets a floating window be dragged by touch. Each gesture records where the finger and the window
 * started, and every move places the window at that start plus the finger's travel.
 */
package com.rainy.ui.view.suspend

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Moves the touched window with the finger: params (the ones the window was added with) take the
 * offset of the drag, and windowManager lays the window out again.
 */
class DragTouchListener(
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are relative to the screen, so they do not shift as the window
                // moves under the finger.
                downX = event.rawX
                downY = event.rawY
                startX = params.x
                startY = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A window at x 100 whose finger moved 40px right lands at 140; fractions are
                // dropped.
                params.x = startX + (event.rawX - downX).toInt()
                params.y = startY + (event.rawY - downY).toInt()
                windowManager.updateViewLayout(v, params)
            }
        }
        // Every event reaching this view is consumed, so its own click handling never runs.
        return true
    }
}
