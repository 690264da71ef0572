/*
 * Base view model for pages that load their whole list at once. refresh shows loading, runs
 * loadData off the main thread, and then publishes the list and the resulting page state.
 */
package com.welsalia.base.arch.list

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import androidx.lifecycle.MutableLiveData

/**
 * A view model for a list page: refresh loads the items through loadData and sets the page state
 * (loading, then empty, normal or error).
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    /**
     * The last loaded list; BaseListFragment submits it to its adapter.
     */
    val items = MutableLiveData<List<T>>()

    /**
     * Runs on the IO dispatcher; null counts as an empty list.
     */
    abstract suspend fun loadData(): List<T>?

    fun refresh() {
        pageState.value = PageState(PageStateType.LOADING)
        execute { loadData() }.onSuccess {
            // A null result becomes an empty list, which is still published so the adapter clears
            // and the empty view shows.
            val list = it.orEmpty()
            items.value = list
            pageState.value = PageState(if (list.isEmpty()) PageStateType.EMPTY else PageStateType.NORMAL)
        }.onError {
            // The earlier items stay published; only the overlay switches to the error view.
            pageState.value = PageState(PageStateType.ERROR, throwable = it)
        }
    }
}
