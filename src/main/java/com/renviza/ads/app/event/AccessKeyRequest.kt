/*
 * Fetches an AliLogBean through apiService.getAccessKey with a new ParamsMap and returns the
 * BaseResponse without inspecting it.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.AliLogBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun accessKeyRequest(): BaseResponse<AliLogBean> = apiService.getAccessKey(ParamsMap())
