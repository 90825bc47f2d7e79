/*
 * Calls apiService.aBPackageStyle with a new ParamsMap and returns its BaseResponse<String> as is.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun abPackageStyleRequest(): BaseResponse<String> = apiService.aBPackageStyle(ParamsMap())
