/*
 * Wraps a server reply for the base response handling, which counts it as successful only when
 * status equals 200 and exposes data, status and msg.
 */
package com.renviza.ads.app.network

import me.hgj.jetpackmvvm.network.BaseResponse

data class MiddleResponse<T>(var data: T, var level: String, var msg: String, var status: Int) : BaseResponse<T>() {
    override fun isSucces(): Boolean =  status == 200
    override fun getResponseCode(): Int =  status
    override fun getResponseData(): T = data
    override fun getResponseMsg(): String = msg
}
