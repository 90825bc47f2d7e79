/*
 * Fetches download content through apiService.getDownloadNovelContent for the given parameter map.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService

suspend fun cacheOneChapterContentRequest(map: ParamsMap) = apiService.getDownloadNovelContent(map)
