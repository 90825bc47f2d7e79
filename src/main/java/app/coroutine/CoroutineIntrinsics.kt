/*
 * Exposes the coroutine-suspended sentinel to Java callers through a static method.
 */
package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineIntrinsics {
    @JvmStatic
    fun suspendedMarker(): Any {
        return COROUTINE_SUSPENDED
    }
}
