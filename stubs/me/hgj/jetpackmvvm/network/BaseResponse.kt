// Stand-in for JetpackMvvm's BaseResponse: the envelope every API answer is read through by
// BaseViewModel.request.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseCode(): Int
    abstract fun getResponseData(): T
    abstract fun getResponseMsg(): String
}
