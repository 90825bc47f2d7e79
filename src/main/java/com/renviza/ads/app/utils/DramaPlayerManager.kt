package com.renviza.ads.app.utils

import android.content.Context

/**
 * Keeps the preload queue of the self-hosted drama list: each bound episode URL with its page,
 * dropped again when its page leaves. No caching proxy is in the build (AndroidVideoCache is not a
 * dependency), so [getProxyUrl] gives the URL back unchanged and the player reads it directly.
 */
class DramaPlayerManager private constructor() {

    companion object {
        @Volatile
        private var instance: DramaPlayerManager? = null

        fun getInstance(context: Context): DramaPlayerManager =
            instance ?: synchronized(this) { instance ?: DramaPlayerManager().also { instance = it } }
    }

    private val preloadTasks = LinkedHashMap<String, Int>()

    /** The page the user stopped on, and whether they went back; -1 before any page. */
    var currentPosition = -1
        private set
    var isBackward = false
        private set
    /** False while the pager moves, so no preload work is done then. */
    var preloadEnabled = true
        private set

    @Synchronized
    fun addPreloadTask(url: String, position: Int) {
        if (url.isEmpty()) return
        preloadTasks[url] = position
    }

    @Synchronized
    fun removePreloadTask(url: String) {
        preloadTasks.remove(url)
    }

    /** URLs still queued, in page order. */
    @Synchronized
    fun preloadUrls(): List<String> = preloadTasks.entries.sortedBy { it.value }.map { it.key }

    fun onPageSettled(position: Int, backward: Boolean) {
        currentPosition = position
        isBackward = backward
        preloadEnabled = true
    }

    fun onPageMoving(position: Int, backward: Boolean) {
        currentPosition = position
        isBackward = backward
        preloadEnabled = false
    }

    fun getProxyUrl(url: String): String = url
}
