package com.welsalia.common.data.bean

/**
 * The signed-in account as the account service reports it: mStatus is whether it is VIP, mType the
 * VIP type code ("0" to "3") and expireTime when the VIP ends ("yyyy-MM-dd HH:mm:ss").
 */
data class User(
    val username: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val mType: String? = null,
    val expireTime: String? = null,
)
