/*
 * Forwards the caller's map to apiService.ecpmEvent and returns its untyped BaseResponse.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ecpmEventRequest(map: HashMap<String, Any?>): BaseResponse<*> = apiService.ecpmEvent(map)
