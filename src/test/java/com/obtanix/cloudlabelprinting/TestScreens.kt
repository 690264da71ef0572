/*
 * Gives the screen tests helpers that run Robolectric's main looper while they wait, search view
 * trees depth-first, send touch events through a window and lay views out without one.
 */
package com.obtanix.cloudlabelprinting

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.FileProvider
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// How the tests of every screen wait, find and touch views, and close the placeholder ad.

/** Runs the main looper until condition holds, failing after timeoutMillis. */
fun waitFor(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        // The condition is tested before any waiting, so one that already holds returns at once;
        // past the deadline, check throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The pause lets background threads progress before the main looper runs what they posted.
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}

/** The first Button in this view's tree, or null. */
fun View.findButton(): Button? = this as? Button
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findButton() } }

/** The one view in this view's tree whose text or content description contains text. */
fun View.viewWithText(text: CharSequence): View = ArrayList<View>()
    .also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

/** A finger's tap at this view's centre, dispatched to its window as a device delivers it. */
fun View.tapCentre() {
    // For example, an 80 by 40 view at (100, 200) in its window is tapped at (140, 220).
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    val t = SystemClock.uptimeMillis()
    // Down and up share the down time and are 50 ms apart, and they go to the root view so the
    // window routes them as it would a real touch.
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    ShadowLooper.idleMainLooper()
}

/** Measures this view to exactly width x height and lays it out at the origin, as its window would. */
fun <V : View> V.laidOut(width: Int = 480, height: Int = 800): V = apply {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}

/** Makes FileProvider forget the roots it kept from an earlier test, whose data folders were others. */
fun freshFileProvider() = (FileProvider::class.java.getDeclaredField("sCache")
    .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** Closes the placeholder ad on screen by a tap on its button, after waiting seconds (a reward needs 5). */
fun closeAd(seconds: Long = 0) {
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
    // Fails with a NullPointerException if no dialog was shown or it holds no Button.
    ShadowDialog.getLatestDialog().window!!.decorView.findButton()!!.tapCentre()
}
