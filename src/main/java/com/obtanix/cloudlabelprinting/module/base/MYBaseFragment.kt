/*
 * Base view-model fragment: sets the host's status bar translucent and light-mode and registers
 * with EventBus once the view is ready, optionally pads its view below the status bar, and marks
 * the host window secure when AdEventListener.isScreenshotAllowed() is false.
 */
package com.obtanix.cloudlabelprinting.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AdEventListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import statusbar.StatusBarUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun isImmersionBarEnabled() = false

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(hostActivity())
        // Paired with unregister in onDestroy; keep both calls together.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (needsStatusBarPadding()) {
            // setPadding replaces all four sides, dropping layout padding; with a 72 px status bar
            // the view gets (0, 72, 0, 0).
            getView()?.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
        }
        if (!AdEventListener.isScreenshotAllowed())requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    open fun needsStatusBarPadding(): Boolean {
        // 默认不需要增加状态栏高度
        return false
    }

    @Subscribe
    fun onEvent(str: String?) {}

    open fun onClickBack(v: View) {
        popBack()
    }
}
