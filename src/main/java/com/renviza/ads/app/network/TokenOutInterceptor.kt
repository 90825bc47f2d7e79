/*
 * Reads each response body for an ApiResponse code of 401 and triggers logout, at most three times
 * per interceptor instance. Because reading the body consumes it, the text is copied into a new
 * body that replaces the original.
 */
package com.renviza.ads.app.network

import app.ads.ToastHelper
import com.renviza.ads.app.utils.LogoutUtils
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class TokenOutInterceptor : Interceptor {

    val gson: Gson by lazy {
        Gson()
    }

    /**
     * Never reset, so once it reaches 3, later 401 replies no longer log out.
     */
    var reconnectNum = 0


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response = chain.proceed(chain.request())
        // Responses without a body or content type pass through unread.
        if (null != response.body && null != response.body!!.contentType()) {

            val type: MediaType? = response.body!!.contentType()
            // string() consumes the stream, so the copy on the next line keeps the body readable
            // downstream.
            val bodyString: String = response.body!!.string()
            val body: ResponseBody = bodyString.toResponseBody(type)
            try {
                val apiResponse =
                    gson.fromJson(bodyString, ApiResponse::class.java)
                if (apiResponse.code == 401) {
                    // 最多触发 3 次退出登录
                    if (reconnectNum < 3){
                        reconnectNum++
                        LogoutUtils.getInstance().logout()
                    }
                }
            } catch (e: Exception) {
                // On a parse failure, such as a non-JSON body, a toast is shown and the response
                // still returns with its copied body.
                ToastHelper.helper.show("服务器异常")
            }
            response = response.newBuilder().body(body).build()
        }
        return response
    }
}
