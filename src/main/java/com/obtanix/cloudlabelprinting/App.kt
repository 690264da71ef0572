/*
 * Runs for each Application the process creates. It first sets the ad SDK's WebView data directory
 * in every process, and in any process other than the main one it stops there. Otherwise it
 * replaces any earlier Koin with one container registered in both lookups, then installs a logging
 * crash handler. It then wires the VIP guard to the Mine and VIP pages and queues the ad SDK
 * start.
 */
package com.obtanix.cloudlabelprinting

import android.app.Application
import android.os.Build
import app.ads.AdSdkManager
import app.crash.CrashHandler
import app.di.AppModules
import com.obtanix.cloudlabelprinting.module.mine.MineFragment
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.VipGuard
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.AdLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * 应用入口: Koin, the crash handler, the VIP guard's pages and the ad SDK, in the main process.
 */
class App : Application() {

    /**
     * One Moshi with the Kotlin reflection adapter factory, shared by everything that asks Koin
     * for a Moshi.
     */
    private val appModule = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    }

    override fun onCreate() {
        super.onCreate()
        AdSdkManager.setWebViewDataDirectory(this)
        // Other processes (the ad SDK's) start nothing of the app; like the WebView directory
        // above, they are told apart from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getProcessName() != packageName) return

        // A new Application in the same process (as a test runner makes) replaces the old Koin.
        stopKoin()
        // Clears the app's own koin context as well, so neither lookup still holds a container
        // from an earlier Application.
        koin.stopKoin()
        // One Koin, seen by the library's lookups and by koin.GlobalKoinContext alike.
        val koinApplication = startKoin {
            androidContext(this@App)
            modules(appModule, AppModules.viewModelModule, AppModules.networkModule)
        }
        koin.startKoinWithInstance(koinApplication = koinApplication)

        // Logs the thread name and error for each crash it is given, and returns false to
        // CrashHandler.
        crashHandler.setHandler { thread, error ->
            AdLogger.error("crash in ${thread.name}: $error")
            false
        }
        VipGuard.setCallbacks(
            gotoLogin = { MineFragment.start(it) },
            gotoVip = { VipFragment.start(it) }
        )
        // TTAdSdk.init wants the main thread.
        MainScope().launch {
            // MainScope dispatches on the main thread, so this runs after onCreate has returned.
            // debug and permission are always false here.
            AdSdkManager.initAds(this@App, AD_APP_ID, debug = false, channel = "official", permission = false)
        }
    }

    companion object {
        const val AD_APP_ID = "AD_APP_ID"

        // One handler for the process, however often an Application is created in it.
        private val crashHandler = CrashHandler()
    }
}
