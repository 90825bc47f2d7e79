/*
 * Suspending call that passes the parameter map to apiService.wxLogin.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun wxLoginRequest(map: ParamsMap) = apiService.wxLogin(map)
