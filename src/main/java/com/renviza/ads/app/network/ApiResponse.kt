/*
 * Maps the server's code, msg and data fields onto the framework's BaseResponse accessors,
 * treating only code 200 as success.
 */
package com.renviza.ads.app.network

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(var code: Int, var msg: String, var data: T) : BaseResponse<T>() {
    override fun getResponseCode(): Int = code

    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = msg

    override fun isSucces(): Boolean {
        return code == 200
    }

}
