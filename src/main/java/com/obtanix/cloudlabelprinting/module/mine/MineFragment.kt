package com.obtanix.cloudlabelprinting.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.util.i_2
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdEventListener
import com.obtanix.cloudlabelprinting.databinding.FragmentMineBinding
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.showNativeAdFragment
import statusbar.StatusBarUtil
import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        // 打开此页面
        fun start(any: Any) {
            i_2.i.h(any).l(MineFragment::class.java)
        }
    }

    val viewModel by viewModel<MineViewModel>()

    override fun C(
        view: View, savedInstanceState: Bundle?
    ) {
        super.C(view, savedInstanceState)

        v().lifecycleOwner = this
        v().page = this
        // P() returns the Koin-injected viewModel, so the layout binding and this fragment work on
        // the same instance.
        v().viewModel = P()

        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        // 防截屏
        if (AdEventListener.isSecureScreen()) {
            // FLAG_SECURE is set on the host activity's whole window, so it covers every screen
            // shown in that window, not just this fragment.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        showNativeAdFragment(v().adContainer, "mine_native_ad")
    }

    fun onBackClick(v: View) {
        E()
    }

    override fun W(): TextView {
        // Returns a new TextView that nothing here adds to the layout.
        return TextView(requireContext())
    }

    override fun X() {
        VipFragment.start(this)
    }

    override fun P(): MineViewModel {
        return viewModel
    }
}
