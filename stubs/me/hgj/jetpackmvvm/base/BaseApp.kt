// Stand-in for JetpackMvvm's BaseApp: an Application that owns an app-wide ViewModelStore,
// publishes itself as appContext and starts watching the network state.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /** ViewModels shared by the whole app (they live as long as the process). */
    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        NetworkStateManager.instance.register(this)
    }
}
