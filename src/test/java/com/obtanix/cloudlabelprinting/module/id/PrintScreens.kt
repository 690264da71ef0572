/*
 * Holds the steps the print screen tests share, each driving the app through the intents
 * Robolectric records. tab starts MainActivity and switches to a tab, and next drains what an
 * activity has started to build the last activity of the wanted class. photograph runs the camera
 * screen and the confirm screen and returns the camera's result to the card screen.
 * passGateByReward and sharedPicture finish a print by taking the reward ad and reading the shared
 * image. The steps must run in order, since each one reads intents that the step before it
 * started.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.closeAd
import com.obtanix.cloudlabelprinting.module.camera.MyCameraActivity
import com.obtanix.cloudlabelprinting.module.home.MainActivity
import com.obtanix.cloudlabelprinting.waitFor
import com.welsalia.common.util.AdEventListener
import cameradevice.CameraHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** How the print screens' tests drive the app: screens opened as the system would open them. */
object PrintScreens {
    /**
     * This is a getter, so each test gets the application Robolectric made for that test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun grantCameraAndStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Tab `index` of the main screen, opened as the splash opens it. */
    inline fun <reified F : Fragment> tab(index: Int): F {
        MainActivity.launch(app)
        // MainActivity is built from the intent that launch fired, so it reads the same extras it
        // would read on a device.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.binding.tabhost.currentTab = index
        ShadowLooper.idleMainLooper()
        // Each tab's fragment is tagged with its index, and the idle above lets the tab switch
        // commit before the lookup.
        return main.supportFragmentManager.findFragmentByTag("$index") as F
    }

    /** The activity of class A that `from` has started last. */
    inline fun <reified A : Activity> next(from: Activity): A {
        // generateSequence stops at the first null, so every started intent is drained; last
        // throws NoSuchElementException when no intent names A.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.last { it.component?.className == A::class.java.name }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Takes the reward path of the ad-or-VIP gate that is on screen. */
    fun passGateByReward() {
        ShadowLooper.idleMainLooper()
        // The looper is idled first so that the gate dialog is showing; its dialog_ad view is the
        // reward choice.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ad).performClick()
        closeAd(6)
    }

    /**
     * Tapping `side` on a card screen opens the camera screen, whose shutter takes a frame from the
     * (shadow) camera and whose confirm saves it; the card screen hands it to the confirm screen,
     * where it is confirmed or closed. The camera screen's result comes back.
     */
    fun photograph(card: Activity, side: View, confirm: Boolean = true): Intent {
        side.performClick()
        val request = shadowOf(card).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(MyCameraActivity::class.java, request.intent).setup().get()
        // Runs a second of the camera screen's posted work before the shutter is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The shutter's double-tap guard keeps the last press of an earlier test, whose clock ran
        // on; this test's clock starts over.
        AdEventListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
        camera.findViewById<View>(R.id.iv_camera_take).performClick()
        val device = CameraHelper.getCamera()!!
        val size = device.parameters.previewSize
        // The frame has the YUV 4:2:0 size of the preview: a full plane of luma plus half as many
        // chroma bytes. For example, a 640 by 480 preview gives 460800 bytes, all set to 120.
        shadowOf(device).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2) { 120 })
        // waitFor repeats until the camera screen has made a bitmap from the frame.
        waitFor { camera.resultBitmap != null }
        camera.findViewById<View>(R.id.tv_sure).performClick()
        val result = shadowOf(camera)
        // 17 is the code the camera screen returns on confirm, and it is passed back to the card
        // screen unchanged.
        assertEquals(17, result.resultCode)
        shadowOf(card).receiveResult(request.intent, result.resultCode, result.resultIntent)
        // On that result, the card screen starts PrintSureActivity with the photo.
        val sure = next<PrintSureActivity>(card)
        (if (confirm) sure.binding.imgSure else sure.binding.imgClose).performClick()
        // Lets the card screen apply the confirmed or closed side before returning.
        ShadowLooper.idleMainLooper()
        return result.resultIntent
    }

    /** The picture in the share sheet that `from` has just opened. */
    @Suppress("DEPRECATION")
    fun sharedPicture(from: Activity): Bitmap {
        val chooser = generateSequence { shadowOf(from).nextStartedActivity }.last { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chosen app may read it.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI is read through the content resolver, as the receiving app would read it.
        return from.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}
