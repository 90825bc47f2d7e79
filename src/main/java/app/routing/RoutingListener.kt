/*
 * Callback contract for routing problems that passes the routing info map and the exception. Both
 * methods are annotated to run on a worker thread.
 */
package app.routing

import androidx.annotation.WorkerThread

interface RoutingListener {
    @WorkerThread
    fun onFailure(routingInfo: Map<String?, String?>?, exception: java.lang.Exception?)

    @WorkerThread
    fun onError(routingInfo: Map<String?, String?>?, exception: java.lang.Exception?)
}
