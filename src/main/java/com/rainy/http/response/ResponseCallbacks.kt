/*
 * Holds optional handlers for one request's start, progress, success, error and cancel events,
 * identified by a UUID. Each setter stores its action and returns this same instance, so handlers
 * can be chained; an unset handler stays null.
 */
package com.rainy.http.response

import java.util.UUID

class ResponseCallbacks(val id: UUID) {

    var onProgress: ((progressResult: ProgressResult) -> Unit)? = null
    var onSuccess: ((successResult: SuccessResult) -> Unit)? = null
    var onError: ((errorResult: ErrorResult) -> Unit)? = null
    var onStart: ((tag: String) -> Unit)? = null
    var onCancel: ((tag: String) -> Unit)? = null

    /**
     * Calling a setter again replaces the earlier handler, so only one action per event is kept.
     */
    fun onStart(action: (tag: String) -> Unit): ResponseCallbacks {
        this.onStart = action
        return this
    }

    fun onError(action: (errorResult: ErrorResult) -> Unit): ResponseCallbacks {
        this.onError = action
        return this
    }

    fun onCancel(action: (tag: String) -> Unit): ResponseCallbacks {
        this.onCancel = action
        return this
    }

    fun onProgress(action: (progressResult: ProgressResult) -> Unit): ResponseCallbacks {
        this.onProgress = action
        return this
    }

    fun onSuccess(action: (successResult: SuccessResult) -> Unit): ResponseCallbacks {
        this.onSuccess = action
        return this
    }

}
