/*
 * Suspending call that passes the parameter map to apiService.queryFirstLoginGold.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun queryFirstLoginGoldRequest(map: ParamsMap) = apiService.queryFirstLoginGold(map)
