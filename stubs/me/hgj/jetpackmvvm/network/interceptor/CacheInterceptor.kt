// Stand-in for JetpackMvvm's CacheInterceptor: without a network, answers from the OkHttp cache
// (allowing entries up to `day` days stale); with one, goes to the network as usual.
package me.hgj.jetpackmvvm.network.interceptor

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (NetworkStateManager.isConnected(appContext)) {
            return chain.proceed(chain.request())
        }
        val request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        return chain.proceed(request).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, only-if-cached, max-stale=${day * 24 * 60 * 60}")
            .build()
    }
}
