/*
 * Suspends on apiService.addNovelProgress with the given parameter map and returns its result.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun addNovelProgressRequest(map: ParamsMap) = apiService.addNovelProgress(map)
