@file:JvmName("NetworkApiKt")

package com.renviza.ads.app.network

import kotlin.LazyThreadSafetyMode

/**
 * Built once on first use and shared, so every caller uses the same client and cache.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED)  {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL)
}

/** The getter spelling the view models use for [apiService]. */
@JvmName("apiServiceGetter")
fun getApiService(): ApiService = apiService
