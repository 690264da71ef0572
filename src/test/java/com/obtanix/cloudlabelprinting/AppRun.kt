/*
 * Builds each activity in the launch chain through to resume and runs its looper, then follows the
 * next started intent until a screen starts nothing more. The last screen built is the one
 * inspected. Any dialog showing over it is dismissed before the visible texts are gathered
 * depth-first. The window's decor view is then drawn into a bitmap and compressed to PNG.
 */
package com.obtanix.cloudlabelprinting

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as the launcher does: `mvn -B test -Dtest=AppRun` (see the README). It follows
 * each screen the app opens until one stays, closes an ad over it as a user would, prints the
 * screen's texts and writes its picture to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
class AppRun {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            println("open ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            // Ten seconds of looper time let delayed posts run, so a screen that forwards after a
            // delay has started its next activity before the check below.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            // This is null once a screen starts nothing more, which ends the loop; screen then
            // holds the last one built.
            intent = shadowOf(app).nextStartedActivity
        }
        // A dialog still showing over the final screen is treated as the ad and closed by a click
        // on its view whose text contains Close; first() fails the run if there is none.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { ad ->
            println("ad: ${texts(ad.window!!.decorView)}, closed")
            val close = ArrayList<View>()
            ad.window!!.decorView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT)
            close.first().performClick()
            ShadowLooper.idleMainLooper()
        }
        val root = screen!!.window.decorView
        println("screen ${screen.javaClass.name}: ${texts(root)}")
        // The picture takes the decor view's laid-out size; at the configured mdpi density one dp
        // is one pixel.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screens/start.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot $file")
    }

    /**
     * Hidden views are skipped along with all their children, blank texts are dropped, and
     * non-text leaves add nothing; groups are walked in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
