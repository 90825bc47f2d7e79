package com.renviza.ads.reader.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One shared instance, built on first use.
 */
val GSON: Gson by lazy { Gson() }

/**
 * Parses this JSON into [T]; null when the string is null, empty or does not parse.
 */
inline fun <reified T> String?.gson(): T? {
    if (this.isNullOrEmpty()) return null
    // The anonymous TypeToken keeps T's generic arguments, so a List<Config> parses as a list of
    // Config, not of raw maps.
    return runCatching { GSON.fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()
}
