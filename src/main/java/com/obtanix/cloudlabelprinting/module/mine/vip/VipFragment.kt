/*
 * Builds the VIP purchase page on the shared base VIP fragment. It supplies the item layout, the
 * binding variable id and its own protocol, re-check and price-list views. After the base setup it
 * registers itself as the view model's action listener, binds page, view model and lifecycle, and
 * selects Alipay as the payment channel. It also blocks screenshots when AdEventListener asks for
 * it.
 */
package com.obtanix.cloudlabelprinting.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AdEventListener
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.databinding.FragmentVipBinding
import statusbar.StatusBarUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>(),
    VipViewModel.ViewModelAction {

    companion object {
        // 打开此页面
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(VipFragment::class.java)
        }
    }

    /**
     * The base fragment's goods list uses this row layout, and itemVariableId names the variable
     * set in each row.
     */
    override fun itemLayoutId(): Int? {
        return R.layout.item_good
    }

    override fun itemVariableId(): Int? {
        return BR.viewModel
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun protocolView(): TextView {
        return binding.protocol
    }

    override fun reCheckVipView(): TextView {
        return binding.reCheckVip
    }

    override fun goodsRecyclerView(): RecyclerView? {
        return binding.priceRecyclerView
    }

    override val viewModel by viewModel<VipViewModel>()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        viewModel.setViewModelAction(this)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        // The title bar is turned off above, and the safe call skips this when titleBar returns
        // null.
        titleBar()?.setTitle("")

        val selectGoodInfoWrap = viewModel.oSelectGood
        // Each change of the selected good puts the payment channel back to ALIPAY.
        selectGoodInfoWrap.observe(viewLifecycleOwner) {
            viewModel.oPayChannel.value = PayChannel.ALIPAY
        }

        // 将初始支付通道设为支付宝
        viewModel.selectPayChannel(PayChannel.ALIPAY)
        // 防截屏
        if (AdEventListener.isSecureScreen()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
