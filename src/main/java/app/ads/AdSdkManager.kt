/*
 * Builds an ad SDK configuration with mediation turned on, then suspends until the SDK reports
 * whether it started. initAds passes its arguments to buildConfig and hands the result to initSdk,
 * which calls init and then start. The custom controller answers every privacy question with the
 * one permission flag. The global callback is a singleton property that only setGlobalCallBack
 * assigns. setWebViewDataDirectory stands apart from SDK setup.
 */
package app.ads

import android.app.Application
import android.os.Build
import android.webkit.WebView
import logging.AdLogger
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AdSdkManager {
    /**
     * Stays null until setGlobalCallBack runs; a later call replaces the earlier callback.
     */
    var callBack: TopOnGlobalCallBack? = null
        private set

    fun setGlobalCallBack(topOnGlobalCallBack: TopOnGlobalCallBack) {
        callBack = topOnGlobalCallBack
    }

    // Create Custom Controller
    private class PrivacyConfig(
        private val permission: Boolean,
    ) :
        IMediationPrivacyConfig {
        /**
         * All three mediation privacy answers return the same flag, so location, phone state and
         * Wi-Fi access are allowed or denied together.
         */
        override fun isCanUseLocation(): Boolean = permission
        override fun isCanUsePhoneState(): Boolean = permission
        override fun isCanUseWifiState(): Boolean = permission
    }

    private fun createCustomController(permission: Boolean) =
        object : TTCustomController() {
            // Each call creates a new PrivacyConfig carrying the same flag as this controller.
            override fun getMediationPrivacyConfig(): IMediationPrivacyConfig? = PrivacyConfig(permission)
            override fun isCanUseAndroidId(): Boolean = permission
            override fun isCanUseLocation(): Boolean = permission
            override fun isCanUsePermissionRecordAudio(): Boolean = permission
            override fun isCanUsePhoneState(): Boolean = permission
            override fun isCanUseWifiState(): Boolean = permission
            override fun isCanUseWriteExternal(): Boolean = permission
        }

    private fun buildConfig(appId: String, debug: Boolean, permission: Boolean, segment: MediationConfigUserInfoForSegment?): TTAdConfig =
        TTAdConfig.Builder()
            .appId(appId)
            .useMediation(true)
            .customController(createCustomController(permission = permission))
            .debug(debug)
            .apply {
                // The mediation config is set only when a segment is given; with null, no
                // mediation config is passed to the builder.
                segment?.let { segment ->
                    setMediationConfig(MediationConfig.Builder().setMediationConfigUserInfoForSegment(segment).build())
                }
            }
            .build()

    /**
     * Returns after the start callback fires, whether the start succeeded or failed, so a failed
     * start shows up only in the log.
     */
    suspend fun initAds(
        application: Application,
        appId: String,
        debug: Boolean,
        channel: String,
        permission: Boolean,
        segment: MediationConfigUserInfoForSegment? = null
    ) {
        val adConfig = buildConfig(appId = appId, debug = debug, permission = permission, segment = segment)

        initSdk(application, adConfig)
    }

    // Gives the WebView of a non-main process its own data directory
    fun setWebViewDataDirectory(application: Application) {
        // Application.getProcessName and WebView.setDataDirectorySuffix both need API 28 (P); on
        // older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // The main process is named after the package and keeps the default directory. Other
            // processes use their own name as the suffix, which must be set before that process
            // creates a WebView.
            if (application.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private suspend fun initSdk(application: Application, adConfig: TTAdConfig) {
        // init must come before start; the coroutine waits only on start.
        TTAdSdk.init(application, adConfig)

        suspendCoroutine {
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    AdLogger.info("success")
                    it.resume(Unit)
                }

                // Both callbacks call resume exactly once, and a second resume of the same
                // continuation would throw.
                override fun fail(p0: Int, p1: String?) {

                    AdLogger.error("fail, p0: $p0, p1: $p1")

                    it.resume(Unit)
                }
            })
        }
    }
}
