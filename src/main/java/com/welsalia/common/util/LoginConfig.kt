/*
 * Answers whether saving needs sign-in; it always answers yes.
 */
package com.welsalia.common.util

/**
 * The app's remote switch for whether saving needs a signed-in user. No remote configuration is
 * fetched here, so it keeps its default: on.
 */
object LoginConfig {

    fun isLoginRequired(): Boolean = true
}
