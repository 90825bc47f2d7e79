/*
 * Adds a JSON content type header and an Authorization-app header with the stored token to each
 * request before passing it on.
 */
package com.renviza.ads.app.network

import com.blankj.utilcode.util.SPUtils
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json;charset=UTF-8").build()
        // With no stored token, the header is still sent, with an empty value.
        val token = SPUtils.getInstance().getString("token_key", "")
        builder.addHeader("Authorization-app", token).build()
        return chain.proceed(builder.build())
    }
}
