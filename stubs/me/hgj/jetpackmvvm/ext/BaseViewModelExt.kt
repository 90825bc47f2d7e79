// Stand-in for JetpackMvvm's BaseViewModel.request: runs the call on IO in the ViewModel's scope and
// hands the answer's data to success on the main thread, or an AppException to error.
package me.hgj.jetpackmvvm.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("request", "request failed", e)
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(AppException.of(e))
        return@launch
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    if (!response.isSucces()) {
        error(AppException(response.getResponseCode(), response.getResponseMsg()))
        return@launch
    }
    try {
        success(response.getResponseData())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failing success handler is reported like a failed request.
        Log.w("request", "success handler failed", e)
        error(AppException.of(e))
    }
}
