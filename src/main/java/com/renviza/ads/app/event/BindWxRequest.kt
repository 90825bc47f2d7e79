/*
 * Suspends on apiService.bind with the given parameter map and returns its result.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun bindWxRequest(map: ParamsMap) = apiService.bind(map)
