/*
 * Shows the "mine" screen on the shared base mine fragment. It binds this fragment and its Koin
 * view model into the layout, makes the status bar translucent with light icons, blocks
 * screenshots when AdEventListener asks for it, and loads the "mine_native_ad" native ad into the
 * ad container. The VIP button leads to VipFragment, and the back button pops this page.
 */
package com.obtanix.cloudlabelprinting.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdEventListener
import com.obtanix.cloudlabelprinting.databinding.FragmentMineBinding
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.showNativeAdFragment
import statusbar.StatusBarUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        // 打开此页面
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(MineFragment::class.java)
        }
    }

    override val viewModel by viewModel<MineViewModel>()

    override fun onViewReady(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewReady(view, savedInstanceState)

        // Data binding needs a lifecycle owner so LiveData used in layout expressions refreshes
        // the views.
        binding.lifecycleOwner = this
        // Exposing the fragment as page lets the layout call onClickBack.
        binding.page = this
        // viewModel is the Koin-injected one, so the layout binding and this fragment work on
        // the same instance.
        binding.viewModel = viewModel

        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        // 防截屏
        if (AdEventListener.isSecureScreen()) {
            // FLAG_SECURE goes on the activity window, so it covers the whole activity, and
            // nothing here clears it.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        showNativeAdFragment(binding.adContainer, "mine_native_ad")
    }

    /**
     * Called from the layout through the page variable.
     */
    fun onClickBack(v: View) {
        popBack()
    }

    override fun versionTextView(): TextView {
        // Returns a new TextView made from the context, not a view from this fragment's binding.
        return TextView(requireContext())
    }

    override fun openVip() {
        VipFragment.start(this)
    }
}
