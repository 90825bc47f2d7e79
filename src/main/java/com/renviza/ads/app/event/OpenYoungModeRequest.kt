/*
 * Suspends on apiService.openYoungMode with the given parameters and returns its result.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun openYoungModeRequest(map: ParamsMap) = apiService.openYoungMode(map)
