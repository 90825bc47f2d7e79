package com.renviza.ads.reader.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs the reader's storage and caching work off the main thread. */
object Coroutine {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun async(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
