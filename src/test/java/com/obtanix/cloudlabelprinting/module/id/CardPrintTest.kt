/*
 * Drives the card print screens end to end under Robolectric. Each test opens a card screen from
 * the first tab of the main screen and fills its sides through the photograph helper in
 * PrintScreens. It then taps the last view of the screen's layout and reads back the picture
 * handed to the share sheet; that picture's height shows how many sides were joined into it. The
 * login and VIP flags of AhzyLib are shared by all tests, so tearDown clears them after each one.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.closeAd
import com.obtanix.cloudlabelprinting.freshFileProvider
import com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity
import com.obtanix.cloudlabelprinting.module.camera.MyCameraActivity
import com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity
import com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.app
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.next
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.photograph
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.sharedPicture
import com.welsalia.common.AhzyLib
import cameradevice.CameraHelper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CardPrintTest {

    @Before
    fun setUp() {
        PrintScreens.grantCameraAndStorage()
        freshFileProvider()
    }

    @After
    fun tearDown() {
        // The flags are static and outlive a test, so a VIP set by one test would skip the ad gate
        // in the next.
        AhzyLib.loggedIn = false
        AhzyLib.vip = false
    }

    /** Tab 0's entry at this place in fragment_certificate opens its card screen after the interstitial. */
    private inline fun <reified A : android.app.Activity> openCard(entry: Int): A {
        val tab = PrintScreens.tab<CertificateFragment>(0)
        (tab.binding.root as ViewGroup).getChildAt(entry).performClick()
        closeAd()
        // next takes the last started intent for A, so intents started by the ad or by earlier
        // taps are passed over.
        return next(tab.requireActivity())
    }

    private fun printButton(card: android.app.Activity) =
        (card.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun idCardSidesConfirmedOnTheConfirmScreenArePrintedTogetherAfterTheRewardAd() {
        val card = openCard<PrintIdCardActivity>(1)
        val front = photograph(card, card.binding.idCardFront).getStringExtra("image_path")!!
        // The camera screen hands back a JPEG file.
        assertEquals("jpg", File(front).extension)
        // -1 and -40 are the bytes 0xFF 0xD8 that begin every JPEG file.
        assertArrayEquals(byteArrayOf(-1, -40), File(front).readBytes().copyOf(2))
        // A closed confirm screen drops the back side: Print still asks for it.
        photograph(card, card.binding.idCardBack, confirm = false)
        assertNull(card.binding.idCardBack.drawable)
        printButton(card).performClick()
        assertEquals("请上传身份证国徽页", ShadowToast.getTextOfLatestToast())

        Thread.sleep(510) // a second tap on a view within 500 ms is dropped
        photograph(card, card.binding.idCardBack)
        assertNotNull(card.binding.idCardFront.drawable)
        assertNotNull(card.binding.idCardBack.drawable)
        Thread.sleep(510)
        printButton(card).performClick()
        // The user is not a VIP, so Print raises the ad-or-VIP gate, and the share sheet opens
        // only once the reward path is taken.
        PrintScreens.passGateByReward()
        val photo = card.binding.idCardFront.drawable.intrinsicHeight
        // Both sides are joined top to bottom, so a side 100 pixels tall gives a shared picture
        // 200 pixels tall.
        assertEquals(2 * photo, sharedPicture(card).height)
    }

    @Test
    fun bankCardAndDrivingLicencePrintStraightAwayForAVip() {
        AhzyLib.loggedIn = true
        AhzyLib.vip = true
        val bank = openCard<PrintIdBankCardActivity>(2)
        photograph(bank, bank.binding.idCardFront)
        // A signed-in VIP gets no gate, so the share sheet opens on this tap.
        printButton(bank).performClick()
        // The bank card has one side, so the shared picture is exactly as tall as that side.
        assertEquals(bank.binding.idCardFront.drawable.intrinsicHeight, sharedPicture(bank).height)

        val car = openCard<PrintIdCarCardActivity>(3)
        photograph(car, car.binding.idCardFront)
        photograph(car, car.binding.idCardBack)
        printButton(car).performClick()
        assertEquals(2 * car.binding.idCardFront.drawable.intrinsicHeight, sharedPicture(car).height)
    }

    @Test
    fun cameraFlashLightsTheTorchOnlyWhereTheDeviceHasOne() {
        val camera = Robolectric.buildActivity(MyCameraActivity::class.java).setup().get()
        val flash = camera.findViewById<ImageView>(R.id.iv_camera_flash)
        flash.performClick()
        // Robolectric's package manager reports no flash feature by default, so the first tap
        // shows the no-flash toast.
        assertEquals(app.getString(R.string.no_flash), ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        flash.performClick()
        @Suppress("DEPRECATION")
        assertEquals("torch", CameraHelper.getCamera()!!.parameters.flashMode)
        camera.findViewById<View>(R.id.iv_camera_close).performClick()
        assert(camera.isFinishing)
    }
}
