package com.welsalia.common.util

/**
 * Whether saving needs a signed-in user. It stays on.
 */
object LoginConfig {

    fun isLoginRequired(): Boolean = true
}
