/*
 * Wires the VIP page: product cards pass taps to the view model's selectGood, and the pay button
 * reads the view model's chosen product and channel. It signs the user in first when needed and
 * pays through PayService. A successful payment or a re-check tap refreshes the user through
 * UserService and reports whether they are VIP.
 */
package com.welsalia.common.module.mine.vip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.service.PayService
import com.welsalia.common.service.UserService
import listener.OnItemClickListener

/**
 * The VIP page: the products as cards (a tap chooses one), the pay button (onClickPay), the
 * protocol link and the VIP re-check. The subclass gives the card layout and the views.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    /** The product card's layout and the variable that takes its GoodInfoWrap. */
    abstract fun itemLayoutId(): Int?

    abstract fun itemVariableId(): Int?

    abstract fun protocolView(): TextView

    abstract fun reCheckVipView(): TextView

    abstract fun goodsRecyclerView(): RecyclerView?

    fun titleBar(): ActionBar? = (activity as? AppCompatActivity)?.supportActionBar

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        val layoutId = itemLayoutId()
        val variableId = itemVariableId()
        val list = goodsRecyclerView()
        // Without all three of list, layout and variable id, the page has no cards and observes no
        // products.
        if (list != null && layoutId != null && variableId != null) {
            val adapter = object : CommonAdapter<GoodInfoWrap>(
                ListHelper.getSimpleItemCallback(), variableId,
                onItemClick = OnItemClickListener { _, _, item, _ -> viewModel.selectGood(item) }
            ) {
                // Every card uses this one layout, whatever its view type.
                override fun getItemLayoutId(viewType: Int) = layoutId
            }
            list.adapter = adapter
            // Tied to the view's lifecycle, so a recreated view does not gain a second observer.
            viewModel.oGoodList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
        protocolView().setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.vip_protocol_url))))
        }
        reCheckVipView().setOnClickListener { reCheckVip() }
    }

    fun onClickBack(v: View) {
        popBack()
    }

    /** Pays for the chosen product through the chosen channel; a signed-out user signs in first. */
    fun onClickPay(v: View) {
        // Does nothing until both a product and a channel are set; AhzyVipViewModel picks the
        // first product itself but sets a channel only through selectPayChannel.
        val good = viewModel.oSelectGood.value ?: return
        val channel = viewModel.oPayChannel.value ?: return
        if (!AhzyLib.isLoggedIn(requireContext())) {
            // After a sign-in, onClickPay runs again with the same view and reads the choice anew.
            UserService.login(requireContext()) { if (it == null) toast(R.string.vip_not_logged_in) else onClickPay(v) }
            return
        }
        // A payment reported as done leads to a VIP re-check, whose toast tells the outcome.
        PayService.pay(requireActivity(), good.goodInfo, channel) { paid ->
            if (paid) reCheckVip() else toast(R.string.vip_unpaid)
        }
    }

    /** Asks the account service for the user's VIP state again and tells it. */
    private fun reCheckVip() {
        if (!AhzyLib.isLoggedIn(requireContext())) {
            toast(R.string.vip_not_logged_in)
            return
        }
        UserService.refresh(requireContext()) {
            // A null user from refresh counts as not VIP.
            toast(if (it?.mStatus == true) R.string.vip_is_vip else R.string.vip_not_vip)
        }
    }

    private fun toast(@StringRes message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
