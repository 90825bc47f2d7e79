/*
 * Suspending call to apiService.initAscribe, taking no parameters and returning its result.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.apiService

suspend fun initAscribeRequest() = apiService.initAscribe()
