/*
 * Base activity with two optional behaviours. It hides the action bar after creation when a screen
 * turns the title bar off. It also sends every touch through a gesture detector before the views
 * see it, and a recognised fling is consumed and routed through performBack.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.abs

/**
 * The framework's activity: a title bar (the theme's action bar) and swipe-back, a fling to the
 * right that starts at the left edge. A screen turns either off.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun isTitleBarEnabled(): Boolean = true

    open val isSwipeBackEnabled: Boolean = true

    private val swipeBackDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // The edge is EDGE_DP in pixels; at density 2.0 a fling must start within 48 px of
                // the left edge.
                val edge = EDGE_DP * resources.displayMetrics.density
                // Rejects a fling with no down event or one that starts past the edge. Also
                // rejects one whose horizontal speed does not exceed the vertical speed, which
                // covers any leftward fling, since its velocityX is negative.
                if (e1 == null || e1.x > edge || velocityX <= abs(velocityY)) return false
                performBack()
                return true
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After onCreate, so a screen's switch may depend on what onCreate set up.
        if (!isTitleBarEnabled()) supportActionBar?.hide()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A consumed fling never reaches the views. The detector is built lazily on the first
        // touch.
        if (isSwipeBackEnabled && swipeBackDetector.onTouchEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Goes back as the back key does, through this screen's onBackPressed.
     */
    @Suppress("DEPRECATION")
    open fun performBack() {
        onBackPressed()
    }

    private companion object {
        const val EDGE_DP = 24
    }
}
