package com.renviza.ads.reader.config

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Event keys shared by senders and receivers; a value must match on both sides exactly, so
 * renaming a string breaks delivery silently.
 */
object EventBus {
    const val UP_CONFIG = "upConfig"
    const val RELOAD_LISTEN_DETAILS = "reload_listen_details"
    const val SAVE_CONTENT = "saveContent"
    const val READ_XF_FINISH = "readXfFinish"
    const val TIME_CHANGED = "timeChanged"
    const val BATTERY_CHANGED = "batteryChanged"
    const val UP_NOVEL_DIRECTORY = "upNovelDirectory"
    const val NO_NEXT_PAGE = "no_next_page"
    const val HIDE_SETTING_VIEW = "hideSettingView"
    const val UP_SKIN_CHANGE = "upSkinChange"
    const val SCREEN_ORIENTATION = "screenOrientation"
    const val UP_DOWNLOAD = "upDownload"

    private val channels = ConcurrentHashMap<String, Channel>()

    /** The channel of [key]; senders and receivers of one key share it. */
    fun get(key: String): Channel = channels.getOrPut(key) { Channel() }

    /**
     * One event key. Nothing is kept: a value posted while nobody observes is lost, and a new
     * observer sees only later posts.
     */
    class Channel internal constructor() {
        private val observers = CopyOnWriteArrayList<(Any?) -> Unit>()
        private val mainHandler = Handler(Looper.getMainLooper())

        /** Delivers [value] to the current observers on the main thread. */
        fun post(value: Any?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                observers.forEach { it(value) }
            } else {
                mainHandler.post { observers.forEach { it(value) } }
            }
        }

        /**
         * Calls [block] for each value posted until [owner] is destroyed. The value is cast to [T]
         * unchecked, so the sender and receiver of a key must agree on its type.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> observe(owner: LifecycleOwner, block: (T) -> Unit) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val observer: (Any?) -> Unit = { block(it as T) }
            observers.add(observer)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    observers.remove(observer)
                }
            })
        }
    }
}
