// Stand-in for JetpackMvvm's NetworkStateManager: posts a NetState to mNetworkStateCallback each
// time the device's connectivity changes (from a ConnectivityManager default-network callback).
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    /** The application watched; a host that creates the Application again (tests) registers anew. */
    private var registered: Context? = null
    private var connected = true

    fun register(context: Context) {
        if (registered === context) return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        registered = context
        connected = isConnected(context)
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update(true)
            override fun onLost(network: Network) = update(isConnected(context))
        })
    }

    /** Posts only real changes, not the state the app started with. */
    @Synchronized
    private fun update(nowConnected: Boolean) {
        if (nowConnected == connected) return
        connected = nowConnected
        mNetworkStateCallback.postValue(NetState(nowConnected))
    }

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }

        fun isConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnected == true
        }
    }
}
