/*
 * Checks that pictures chosen in the gallery reach the picture print screen and that this screen
 * shares them. setUp writes a blank 40 by 30 PNG into the cache and keeps its file URI. pick
 * answers whatever activity a screen has just started for a result with that URI, as the gallery
 * would. The first test enters through the business licence card and through the rows of the
 * second tab; the second starts the print screen directly through its start helper.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import com.obtanix.cloudlabelprinting.closeAd
import com.obtanix.cloudlabelprinting.freshFileProvider
import com.obtanix.cloudlabelprinting.tapCentre
import com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.app
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.tab
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.next
import com.obtanix.cloudlabelprinting.module.mine.MineFragment
import com.obtanix.cloudlabelprinting.module.print.MorePrintFragment
import com.obtanix.cloudlabelprinting.module.yyzz.PrintIdYyzzActivity
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PicturePrintTest {

    private lateinit var picture: Uri

    @Before
    fun setUp() {
        PrintScreens.grantCameraAndStorage()
        freshFileProvider()
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        picture = Uri.fromFile(file)
    }

    /** The gallery picker that `screen` has just opened returns the picture. */
    private fun pick(screen: Activity) = shadowOf(screen)
        .receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))

    @Test
    fun galleryPicksReachThePicturePrintScreenTitledByType() {
        val certificates = tab<CertificateFragment>(0)
        (certificates.binding.root as ViewGroup).getChildAt(4).performClick()
        closeAd()
        val licence = next<PrintIdYyzzActivity>(certificates.requireActivity())
        licence.binding.idCardFront.performClick()
        pick(licence)
        assertEquals("打印营业执照", next<PrintPictureSureActivity>(licence).binding.tvTitle.text)

        val more = tab<MorePrintFragment>(1)
        ((more.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertEquals(MineFragment::class.java.name, shadowOf(more.requireActivity()).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // Rows 1 and 2 each open the gallery after an ad and lead to the print screen, each with
        // its own title.
        for ((entry, title) in listOf(1 to "错题打印", 2 to "图片打印")) {
            ((more.binding.root as ViewGroup).getChildAt(entry) as ViewGroup).getChildAt(0).performClick()
            closeAd()
            // The picker answers the main screen, which hands every result to this tab.
            pick(more.requireActivity())
            val screen = next<PrintPictureSureActivity>(more.requireActivity())
            // The screen keeps the picked URI exactly as given, in its string form.
            assertEquals(picture.toString(), screen.imagePath)
            assertEquals(title, screen.binding.tvTitle.text)
        }
    }

    @Test
    fun picturePrintSharesThePictureOnScreenAfterTheRewardAd() {
        PrintPictureSureActivity.start(app, picture.toString(), "3")
        // Building the activity from the intent that start fired makes it read the path and type
        // exactly as start packs them.
        val screen = Robolectric.buildActivity(PrintPictureSureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs the work the screen has posted before Print is tapped.
        ShadowLooper.idleMainLooper()
        (screen.binding.root as ViewGroup).getChildAt(2).performClick()
        PrintScreens.passGateByReward()
        // The shared picture is as wide as the image view, so what is shared is what the screen
        // shows.
        assertEquals(screen.binding.img.width, PrintScreens.sharedPicture(screen).width)
        // 返回, first in the header beside the title, lies below the title bar and takes a finger.
        (screen.binding.tvTitle.parent as ViewGroup).getChildAt(0).tapCentre()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
    }
}
