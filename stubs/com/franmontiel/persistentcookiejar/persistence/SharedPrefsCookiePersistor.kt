// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: keeps persistent cookies in the
// SharedPreferences file "CookiePersistence", each as its Set-Cookie text.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.cache.identity
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
}

class SharedPrefsCookiePersistor(private val prefs: SharedPreferences) : CookiePersistor {

    constructor(context: Context) : this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE))

    override fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val text = value as? String ?: return@mapNotNull null
        // The key starts with the cookie's domain and path. A host-only cookie's text has no
        // domain attribute, so it parses as host-only again; "secure" comes from the text.
        "https://${key.substringBefore("|")}".toHttpUrlOrNull()?.let { Cookie.parse(it, text) }
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        // Writes Set-Cookie text, where PersistentCookieJar writes serialised cookies, so neither
        // reads the other's entries.
        for (cookie in cookies) editor.putString(cookie.identity(), cookie.toString())
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) editor.remove(cookie.identity())
        editor.apply()
    }
}
