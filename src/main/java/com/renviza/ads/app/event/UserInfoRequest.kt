/*
 * Loads a UserBean through apiService.getUserInfo with the caller's ParamsMap and returns the
 * BaseResponse unchanged.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.UserBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun userInfoRequest(map: ParamsMap): BaseResponse<UserBean> = apiService.getUserInfo(map)
