package com.rainy.http.response

import java.util.UUID

// Represents the progress of a request. Has information on the
// request, the progress value, the current size and the total size.
data class ProgressResult(
    var id: UUID,
    var progress: Int = 0,
    var currentSize: Long = 0L,
    var totalSize: Long = 0L
)
