// Stand-in for PersistentCookieJar: an OkHttp CookieJar that answers from an in-memory cache and
// writes persistent (expiring) cookies through to a CookiePersistor, so they survive restarts.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Unlike the library's class, which implements ClearableCookieJar, this stub is a plain CookieJar
 * with no clearSession or clear method.
 */
class PersistentCookieJar(
    private val cache: CookieCache,
    private val persistor: CookiePersistor,
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = ArrayList<Cookie>()
        val matching = ArrayList<Cookie>()
        val it = cache.iterator()
        while (it.hasNext()) {
            val cookie = it.next()
            if (cookie.expiresAt < now) {
                expired.add(cookie)
                it.remove()
            } else if (cookie.matches(url)) {
                matching.add(cookie)
            }
        }
        persistor.removeAll(expired)
        return matching
    }
}
