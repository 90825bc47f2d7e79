// Stand-in for JetpackMvvm's AppException: the one error type request() hands to its error
// callback, for failed answers (code and message from the server) and for thrown exceptions.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class AppException(
    val errCode: Int,
    val errorMsg: String,
    val errorLog: String? = errorMsg,
    val throwable: Throwable? = null,
) : Exception(errorMsg, throwable) {

    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val TIMEOUT_ERROR = 1006

        /** Maps anything thrown while requesting to an AppException. */
        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), "网络连接错误", e.message, e)
            is JsonParseException, is JSONException -> AppException(PARSE_ERROR, "解析错误", e.message, e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e.message, e)
            is IOException -> AppException(NETWORK_ERROR, "网络连接错误", e.message, e)
            else -> AppException(UNKNOWN, "未知错误", e.message, e)
        }
    }
}
