/*
 * Lets each request run, then rebuilds the response with its body wrapped in ProgressResponseBody,
 * which is handed the listener.
 */
package com.renviza.ads.app.network.upload

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    interface ProgressListener {
        fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Wrapping happens only after proceed returns, so only the response body is affected.
        val originalResponse = chain.proceed(chain.request())

        // 用 ProgressResponseBody 包装原响应的 body，以实现进度监听
        return originalResponse.newBuilder()
            .body(ProgressResponseBody(originalResponse.body!!, listener))
            .build()
    }
}
