/*
 * Requests a PayOrderBean through apiService.gotoAppPayByShort with the caller's ParamsMap and
 * returns the BaseResponse untouched.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.PayOrderBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun gotoAppPayByShortRequest(map: ParamsMap): BaseResponse<PayOrderBean> = apiService.gotoAppPayByShort(map)
