package com.rainy.http.response

import java.util.UUID

// Represents a result of an operation that failed. Has information
// on the request that originated the error, and the throwable that
// caused the error.
data class ErrorResult(var id: UUID, val throwable: Throwable)
