package com.renviza.ads.reader.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs the reader's storage and caching work off the main thread. */
class Coroutine private constructor(val job: Job) {

    /** Runs [block] once the work has ended, whether it completed or failed. */
    fun onFinally(block: () -> Unit): Coroutine {
        // The block also runs on cancellation, and it runs on the thread that completed the job,
        // usually an IO thread.
        job.invokeOnCompletion { block() }
        return this
    }

    companion object {
        /**
         * With SupervisorJob, one failing block does not cancel the scope or the other running
         * blocks.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun async(block: suspend CoroutineScope.() -> Unit): Coroutine = Coroutine(scope.launch(block = block))
    }
}
