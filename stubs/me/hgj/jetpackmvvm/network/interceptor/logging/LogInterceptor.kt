// Stand-in for JetpackMvvm's LogInterceptor: logs each request (method, URL, headers, text body)
// and its response (code, time taken, text body) to logcat without consuming either body.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        val requestText = if (body != null && isText(body.contentType()) && !body.isOneShot() && !body.isDuplex()) {
            Buffer().also { body.writeTo(it) }.readUtf8()
        } else ""
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}$requestText")

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val responseText = response.body?.let { if (isText(it.contentType())) response.peekBody(MAX_BODY).string() else "" }
        Log.d(TAG, "<-- ${response.code} ${response.request.url} (${tookMs}ms)\n$responseText")
        return response
    }

    private fun isText(type: MediaType?): Boolean =
        type == null || type.type == "text" || type.subtype.contains("json") ||
            type.subtype.contains("xml") || type.subtype.contains("x-www-form-urlencoded")

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 1024L * 1024L
    }
}
