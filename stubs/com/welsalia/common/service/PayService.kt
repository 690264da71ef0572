// Stand-in for the maker's billing service (products, WeChat Pay and Alipay), which isn't here.
package com.welsalia.common.service

import android.app.Activity
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import org.json.JSONObject

/**
 * The billing service. Its products and pay channels are read from goods.json beside this class;
 * with no payment provider every payment ends unpaid.
 */
object PayService {

    private val data by lazy {
        JSONObject(PayService::class.java.getResourceAsStream("goods.json")!!.bufferedReader().use { it.readText() })
    }

    fun goods(): List<GoodInfo> {
        val goods = data.getJSONArray("goods")
        return (0 until goods.length()).map { i ->
            val good = goods.getJSONObject(i)
            GoodInfo(
                good.getString("id"), good.optString("name"), good.getDouble("price"),
                good.getDouble("originalPrice"), good.optString("angleCopy"), good.optString("bottomCopy")
            )
        }
    }

    fun payChannels(): List<PayChannel> {
        val channels = data.getJSONArray("channels")
        return (0 until channels.length()).map { PayChannel.valueOf(channels.getString(it)) }
    }

    /** Pays for good through channel; callback gets whether it was paid, here always false. */
    fun pay(activity: Activity, good: GoodInfo, channel: PayChannel, callback: (Boolean) -> Unit) {
        callback(false)
    }
}
