/*
 * Fetches a mutable list of AdVertBean through apiService.getAdvertsNew with the caller's
 * ParamsMap and returns the BaseResponse as is.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.AdVertBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun preLoadAdSpaceRequest(map: ParamsMap): BaseResponse<MutableList<AdVertBean>> = apiService.getAdvertsNew(map)
