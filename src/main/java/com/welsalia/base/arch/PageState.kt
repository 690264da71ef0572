/*
 * Value types for the page-state overlay: the kind of overlay plus optional text or cause, set by
 * view models and shown by PageStateManager.
 */
package com.welsalia.base.arch

/**
 * What a page shows over its content: nothing (NORMAL), or the loading, empty or error view.
 */
enum class PageStateType {
    NORMAL, LOADING, ERROR, EMPTY
}

/**
 * One page state for PageStateManager; the message (or else the throwable's message) goes into the
 * state view's text.
 */
data class PageState(
    val type: PageStateType,
    val message: String? = null,
    val throwable: Throwable? = null
)
