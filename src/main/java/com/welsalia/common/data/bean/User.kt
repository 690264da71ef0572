package com.welsalia.common.data.bean

/**
 * The signed-in user as the account service reports it; expireTime is the VIP end, date first.
 */
data class User(var expireTime: String? = null)
