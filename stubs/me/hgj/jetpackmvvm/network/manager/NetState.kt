// Stand-in for JetpackMvvm's NetState: one network state change, connected or not.
package me.hgj.jetpackmvvm.network.manager

data class NetState(val isSuccess: Boolean = true)
