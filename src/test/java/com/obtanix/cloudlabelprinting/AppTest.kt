/*
 * Checks what the application sets up at start: one Koin instance reached by every lookup path,
 * the application bound as both Application and Context, resolvable modules, and the crash handler
 * installed as the default uncaught-exception handler.
 */
package com.obtanix.cloudlabelprinting

import android.app.Application
import android.content.Context
import app.crash.CrashHandler
import com.obtanix.cloudlabelprinting.module.diy.DecalTabViewModel
import com.squareup.moshi.Moshi
import koin.GlobalKoinContext
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun theAppStartsOneKoinThatEveryLookupSeesAndThatResolvesTheModulesAndInstallsTheCrashHandler() {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // The three lookup paths are compared by identity, so a second Koin started anywhere would
        // fail these checks.
        assertSame(koin, GlobalKoinContext.get())
        assertSame(koin, KoinJavaComponent.getKoin())
        assertSame(app, koin.get<Application>())
        assertSame(app, koin.get<Context>())
        assertNotNull(KoinJavaComponent.get(Moshi::class.java))
        // needs the network module's api
        assertSame(app, koin.get<DecalTabViewModel>().getApplication())
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
    }
}
