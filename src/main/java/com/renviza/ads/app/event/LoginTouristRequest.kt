/*
 * Suspending call that passes the parameter map to apiService.loginTourist.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun loginTouristRequest(map: ParamsMap) = apiService.loginTourist(map)
