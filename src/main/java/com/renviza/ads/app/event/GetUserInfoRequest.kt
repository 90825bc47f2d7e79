/*
 * Suspends on apiService.getUserInfo with the given parameters and returns its result.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun getUserInfoRequest(map: ParamsMap) = apiService.getUserInfo(map)
