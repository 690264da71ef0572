/*
 * Base view model that holds the page state its page observes. Its execute method runs a
 * suspending block on IO and delivers the outcome through callbacks chained on the returned
 * Request.
 */
package com.welsalia.base.arch

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The framework's view model. The page that owns it shows pageState over its content (loading,
 * empty, error), and execute runs work off the main thread with callbacks on it.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Written with value, so every writer must be on the main thread.
     */
    val pageState = MutableLiveData<PageState>()

    fun showLoading(message: String? = null) {
        pageState.value = PageState(PageStateType.LOADING, message)
    }

    fun hideLoading() {
        pageState.value = PageState(PageStateType.NORMAL)
    }

    /**
     * Runs block on the IO dispatcher; onSuccess, onError and then onFinally are called on the main
     * thread. The work starts after the current main-thread task, so callbacks chained on the
     * returned request are in place by then. It is cancelled with the view model.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Request<T> {
        val request = Request<T>()
        // Launched on Main so the callbacks can touch LiveData and views directly. The Request
        // fields are only read after the IO block returns.
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                Result.success(withContext(Dispatchers.IO) { block() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { request.success?.invoke(it) }
            result.onFailure { error ->
                request.error?.invoke(error) ?: Log.w(TAG, "execute failed", error)
            }
            // Runs after either success or error.
            request.finally?.invoke()
        }
        return request
    }

    /**
     * Each setter replaces any earlier callback of its kind, so only the last one of each is kept.
     */
    class Request<T> internal constructor() {
        internal var success: ((T) -> Unit)? = null
        internal var error: ((Throwable) -> Unit)? = null
        internal var finally: (() -> Unit)? = null

        fun onSuccess(block: (T) -> Unit) = apply { success = block }

        fun onError(block: (Throwable) -> Unit) = apply { error = block }

        fun onFinally(block: () -> Unit) = apply { finally = block }
    }

    private companion object {
        const val TAG = "BaseViewModel"
    }
}
