/*
 * Each host supplies its own window manager, params and layout, so one floating-window class can
 * serve windows of different size, place and content.
 */
package com.rainy.ui.view.suspend

import android.view.WindowManager

/**
 * What a floating window needs from its host: the window manager and layout params it is added
 * with, the layout it shows and how its binding T is filled.
 */
interface SuspendWindowHost<T> {

    fun obtainWindowManager(): WindowManager

    fun createLayoutParams(): WindowManager.LayoutParams

    /**
     * Adjusts the params that createLayoutParams made (size, gravity, position) before the window
     * is added.
     */
    fun configureParams(params: WindowManager.LayoutParams)

    fun getLayoutId(): Int

    /**
     * Whether the window follows the finger when dragged.
     */
    fun isDraggable(): Boolean

    fun onBind(binding: T)
}
