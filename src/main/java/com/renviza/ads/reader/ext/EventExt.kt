package com.renviza.ads.reader.ext

import androidx.lifecycle.LifecycleOwner
import com.renviza.ads.reader.config.EventBus

/** Calls [block] with each value posted on [key] (reader EventBus) until this owner is destroyed. */
fun <T> LifecycleOwner.observeEvent(key: String, block: (T) -> Unit) {
    EventBus.get(key).observe(this, block)
}
