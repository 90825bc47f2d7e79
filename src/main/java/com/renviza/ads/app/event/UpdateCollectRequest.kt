/*
 * Suspending call that passes the parameter map to apiService.addCollect.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun updateCollectRequest(map: ParamsMap) = apiService.addCollect(map)
