/*
 * Keeps the VIP page's choices: init loads goods and channels together through execute and wraps
 * each good. selectGood keeps at most one wrap's select flag on.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.service.PayService

/**
 * The VIP page's state: the products of the billing service with the chosen one, and the pay
 * channels it offers with the chosen one. The first product is chosen once they arrive.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val oGoodList = MutableLiveData<List<GoodInfoWrap>>()
    val oSelectGood = MutableLiveData<GoodInfoWrap>()
    val oPayChannelEnableList = ObservableArrayList<PayChannel>()
    val oPayChannel = MutableLiveData<PayChannel>()

    init {
        execute { PayService.goods() to PayService.payChannels() }.onSuccess { (goods, channels) ->
            oPayChannelEnableList.addAll(channels)
            oGoodList.value = goods.map { GoodInfoWrap(it) }
            // An empty product list leaves nothing chosen, so pay stays idle.
            oGoodList.value!!.firstOrNull()?.let { selectGood(it) }
        }
    }

    fun selectGood(good: GoodInfoWrap) {
        // Clearing the old flag before setting the new one keeps a second tap on the same card
        // selected: false, then true.
        oSelectGood.value?.select?.set(false)
        good.select.set(true)
        oSelectGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }
}
