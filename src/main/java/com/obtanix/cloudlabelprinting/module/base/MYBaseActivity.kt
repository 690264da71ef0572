/*
 * Base activity for view-model screens: on creation it makes the status bar translucent and
 * light-mode through StatusBarUtil, marks the window secure when AdEventListener.isSecureScreen()
 * is true, and requires a second back press within two seconds before leaving.
 */
package com.obtanix.cloudlabelprinting.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.util2.shortToast
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AdEventListener
import statusbar.StatusBarUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
        if (AdEventListener.isSecureScreen())window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
    private var lastBackPressTime: Long = 0
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A press at 10,000 ms stores that time and shows the toast; one at 11,500 ms is 1,500 ms
        // later and goes back, while one at 12,500 ms warns again.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            shortToast("再点击一次返回桌面")
        }
    }

    fun onClickBack(view: View) {
        performBack()
    }
}
