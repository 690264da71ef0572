/*
 * Read by list fragments through getLoadMoreType, which returns NONE by default.
 */
package com.welsalia.base.arch.list.loadmore

/**
 * How a list fetches more items at its end. The list view models load their whole list in one
 * loadData call, so NONE is the only kind.
 */
enum class LoadMoreType {
    NONE
}
