/*
 * Drives the app from its launcher intent, through the splash screen, into the main screen. The
 * launcher intent must name SplashActivity. The main looper is then run until the splash finishes
 * and records a start of MainActivity, and MainActivity is built from that recorded intent. Tabs
 * are switched by index, and their fragments are looked up by a tag that equals the index. A
 * result with request code 19 is then passed into the main activity, and it must lead to
 * PrintPictureSureActivity.
 */
package com.obtanix.cloudlabelprinting.module.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ProgressBar
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment
import com.obtanix.cloudlabelprinting.module.home.MainActivity
import com.obtanix.cloudlabelprinting.module.id.PrintPictureSureActivity
import com.obtanix.cloudlabelprinting.module.print.MorePrintFragment
import com.obtanix.cloudlabelprinting.module.template.TemplateTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherShowsTheSplashThenMainWithItsThreeTabsKeptAliveAndResultsReachTab1() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs only the main-looper tasks that are already due, without moving the clock, so the
        // splash must still be open at this point.
        ShadowLooper.idleMainLooper()
        assertFalse(splash.isFinishing)
        // the splash ad's countdown ends, then main opens and the splash is gone
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // Six simulated seconds are enough for the splash to close itself, and by then its
        // progress bar reads 100.
        assertTrue(splash.isFinishing)
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.progress_bar).progress)
        // Takes the intent that the splash recorded and removes it, so MainActivity is built from
        // exactly what the splash passed.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // its view model comes from Koin, built with the app
        assertSame(app, main.viewModel.getApplication())
        val tabs = main.binding.tabhost
        val fragments = main.supportFragmentManager
        // Tab tags are the indices as strings, and tab "0" is the current tab on start.
        assertEquals("0", tabs.currentTabTag)
        val certificates = fragments.findFragmentByTag("0") as CertificateFragment
        assertTrue(certificates.isVisible)
        tabs.currentTab = 1
        assertTrue((fragments.findFragmentByTag("1") as MorePrintFragment).isVisible)
        // Switching to tab 1 leaves the certificate fragment in place but hidden.
        assertFalse(certificates.isVisible)
        tabs.currentTab = 2
        assertTrue((fragments.findFragmentByTag("2") as TemplateTabFragment).isVisible)
        tabs.currentTab = 0
        // Coming back to tab 0 returns the same instance, so the tab host keeps the first fragment
        // instead of making a new one.
        assertSame(certificates, fragments.findFragmentByTag("0"))
        assertTrue(certificates.isVisible)
        // a picture picked for the more-print tab comes back through main
        shadowOf(main).callOnActivityResult(19, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        // A successful result with code 19 and a content URI in its data ends with the
        // picture-confirm screen being started.
        assertEquals(PrintPictureSureActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
