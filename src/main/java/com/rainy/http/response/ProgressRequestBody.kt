package com.rainy.http.response

import com.rainy.utils.MainThreadUtils.MainThreadPoster
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

// Wraps a request body and reports the written size, the content length
// and the progress in percent through the action.
class ProgressRequestBody constructor(
    private val tag: String,
    private val requestBody: RequestBody,
    private val progressAction: (writeSize: Long, contentLength: Long, progress: Int) -> Unit
) : RequestBody() {

    override fun writeTo(sink: BufferedSink) {
        // Each write wraps the sink it is given: OkHttp may write a body more than once (a
        // logging interceptor first, then the network).
        val progressSink = wrapSink(sink).buffer()
        requestBody.writeTo(progressSink)
        // Flushing pushes bytes still held in the buffered wrapper through the counting sink to
        // the real one.
        progressSink.flush()
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    private var lastProgress = 0

    private fun wrapSink(sink: Sink): Sink {
        return ProgressSink(sink)
    }

    private inner class ProgressSink(sink: Sink) : ForwardingSink(sink) {
        var bytesWritten: Long = 0L
        var contentLength: Long = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            // The total is fetched on the first write and then cached.
            if (0L == contentLength) {
                contentLength = this@ProgressRequestBody.contentLength()
            }
            bytesWritten += byteCount
            // Whole percent, truncated: 512 of 2048 bytes gives 25.
            val progress = (bytesWritten.toFloat() / contentLength * 100).toInt()
            // Posts only when the whole percent changes, so the action runs at most once per step.
            if (lastProgress != progress) {
                lastProgress = progress
                MainThreadPoster.post {
                    progressAction(bytesWritten, contentLength, progress)
                }
            }

        }

    }

}
