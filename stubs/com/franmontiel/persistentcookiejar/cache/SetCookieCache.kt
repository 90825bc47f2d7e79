// Stand-in for PersistentCookieJar's SetCookieCache: the in-memory cookies, one per
// name/domain/path (a newer cookie replaces an older one with the same identity).
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : MutableIterable<Cookie> {
    fun addAll(cookies: Collection<Cookie>)
}

class SetCookieCache : CookieCache {

    private val cookies = LinkedHashMap<String, Cookie>()

    @Synchronized
    override fun addAll(cookies: Collection<Cookie>) {
        // Unlike PersistentCookieJar, the identity ignores the secure flag, so a secure and a
        // plain cookie replace each other.
        for (cookie in cookies) this.cookies[cookie.identity()] = cookie
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}

/** What makes two cookies the same cookie (RFC 6265: name, domain, path, host-only). */
internal fun Cookie.identity(): String = domain + path + "|" + name + (if (hostOnly) "|host" else "")
