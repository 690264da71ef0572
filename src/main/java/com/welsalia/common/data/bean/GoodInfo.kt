package com.welsalia.common.data.bean

/**
 * One VIP product: price is what it costs, originalPrice the struck-through price beside it,
 * angleCopy the corner badge text and bottomCopy the line under the prices.
 */
data class GoodInfo(
    val id: String,
    val name: String?,
    val price: Double?,
    val originalPrice: Double?,
    val angleCopy: String?,
    val bottomCopy: String?,
)
