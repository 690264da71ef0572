/*
 * Formats a product's price for data binding: bindGoodInfo puts a currency sign in front unless
 * given a prefix, then hands off to bindPrice, which does the formatting.
 */
package com.welsalia.common.data.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import java.math.BigDecimal

/**
 * Price texts of a VIP product, without trailing zeros (18.0 shows as 18).
 */
object GoodInfoBindingAdapter {

    /** The product's price, between prefix and suffix; empty with no product. */
    @JvmStatic
    @BindingAdapter(value = ["bindPrice", "pricePrefix", "priceSuffix"], requireAll = false)
    fun bindPrice(view: TextView, goodInfo: GoodInfo?, prefix: String?, suffix: String?) {
        // A null product or price gives null text, which shows as empty; stripTrailingZeros then
        // toPlainString turns 100.0 into 100 rather than 1E+2.
        view.text = goodInfo?.price?.let {
            (prefix ?: "") + BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() + (suffix ?: "")
        }
    }

    /** The price on a product card: after the currency sign unless a prefix is given. */
    @JvmStatic
    @BindingAdapter(value = ["bindGoodInfo", "pricePrefix", "priceSuffix"], requireAll = false)
    fun bindGoodInfo(view: TextView, goodInfo: GoodInfo?, prefix: String?, suffix: String?) {
        bindPrice(view, goodInfo, prefix ?: "¥", suffix)
    }
}
