/*
 * Launch screen built on AhzySplashActivity, which drives the flow. This subclass supplies the
 * layout, the splash ad unit id, the extra ad slots and where to go once the splash is done.
 * onCreate hides both system bars and mirrors the base class's progressLiveData into a progress
 * bar.
 */
package com.obtanix.cloudlabelprinting.module.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.module.home.MainActivity
import systembar.SystemBarUtils

/**
 * 启动页面
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    private var progressBar: ProgressBar? = null

    override val adUnitId = "SPLASH_AD_ID"

    /**
     * Each slot pairs an array of ad unit ids with a TopOnGlobalCallBack ad type. The list holds
     * the interstitial slot first, then the reward slot.
     */
    override fun getAdSlots(): List<AhzySplashActivity.AdSlot> {
        return mutableListOf<AhzySplashActivity.AdSlot>().apply {
            if ("INTERSTITIAL_AD_ID".isNotEmpty()) {
                add(AhzySplashActivity.AdSlot(arrayOf("INTERSTITIAL_AD_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL))
            }
            if ("REWARD_AD_ID".isNotEmpty()) {
                add(AhzySplashActivity.AdSlot(arrayOf("REWARD_AD_ID"), TopOnGlobalCallBack.AdType.REWARD))
            }
        }
    }

    override fun navigateToMain() {
       MainActivity.launch(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarUtils.hideNavigationBar(this)
        SystemBarUtils.hideStatusBar(this)

        // This lookup comes after super.onCreate. The observer uses a safe call, so if no view
        // with this id is found, progress updates do nothing.
        progressBar = findViewById(R.id.progress_bar)
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        progressLiveData.observe(this) { progressBar?.progress = it }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
