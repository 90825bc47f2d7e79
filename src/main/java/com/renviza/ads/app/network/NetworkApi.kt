/*
 * Configures the shared OkHttp client and Retrofit builder for the API, adding a disk cache,
 * persistent cookies, four interceptors, short timeouts and a Gson converter. Each override
 * receives a builder and returns that same builder with the settings applied. INSTANCE lazily
 * creates one configured object under synchronization.
 */
package com.renviza.ads.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {
    /**
     * Cookies are cached in memory and persisted to shared preferences, so persistent cookies
     * outlive the process.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 * 1024 * 1024 gives a 10,485,760-byte cache in the app cache directory.
        builder.cache(Cache(
            File(appContext.cacheDir,
                    "feng_ma_cache"), 10 * 1024 * 1024))
        builder.cookieJar(cookieJar)
        //自定义请求头
        builder.addInterceptor(MyHeadInterceptor())
        //缓存设置
        builder.addInterceptor(CacheInterceptor())
        //token过期,发起退出登录
        builder.addInterceptor(TokenOutInterceptor())
        //调试日志拦截器
        builder.addInterceptor(LogInterceptor())
        // The interceptors above run on requests in the order added, so headers are set first and
        // LogInterceptor sees the final request, while responses pass back through them in
        // reverse.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Reads and writes time out after 5 seconds, half the 10-second connect limit.
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

}
