package com.renviza.ads.app.network.upload

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps a response body and reports to the listener how many bytes have been read so far, out of
 * the body's length (-1 when unknown), with done set once the end is reached.
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val listener: ProgressInterceptor.ProgressListener
) : ResponseBody() {

    private val bufferedSource: BufferedSource by lazy {
        object : ForwardingSource(responseBody.source()) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // -1 marks the end of the body; it adds nothing to the count.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                listener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource = bufferedSource
}
