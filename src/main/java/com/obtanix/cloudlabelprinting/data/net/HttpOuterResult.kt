/*
 * Mutable response envelope holding a nullable payload, a numeric code that starts at 0, and a
 * message.
 */
package com.obtanix.cloudlabelprinting.data.net

class HttpOuterResult<T> {
    var data: T? = null

    var code = 0
    var msg: String? = null
    override fun toString(): String {
        return "HttpResult{data=$data, code=$code, msg='$msg\'}"
    }
}
