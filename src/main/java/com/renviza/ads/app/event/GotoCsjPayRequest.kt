/*
 * Suspending call that passes the parameter map to apiService.gotoCsjPay.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun gotoCsjPayRequest(map: ParamsMap) = apiService.gotoCsjPay(map)
