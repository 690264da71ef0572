package com.rainy.http.response

import java.util.UUID

// Represents a result of an operation that ended successfully. Has information
// on the request that originated the result
data class SuccessResult(var id: UUID, val path: String)
