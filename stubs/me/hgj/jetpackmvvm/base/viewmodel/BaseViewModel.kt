// Stand-in for JetpackMvvm's BaseViewModel: a ViewModel with a coroutine scope for request()
// (main thread, cancelled when the ViewModel is cleared) and the loading-dialog events that
// request(isShowDialog = true) sends to the screen's showLoading/dismissLoading.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import java.io.Closeable

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * Same contract as lifecycle-ktx's viewModelScope, which Kotlin cannot see here while the
     * build leaves the AARs' META-INF/\*.kotlin_module files out of target/classes.
     */
    val requestScope: CoroutineScope by lazy {
        val scope = object : CoroutineScope, Closeable {
            override val coroutineContext = SupervisorJob() + Dispatchers.Main.immediate
            override fun close() = cancel()
        }
        addCloseable(scope)
        scope
    }

    inner class UiLoadingChange {
        /** Carries the loading message to show. */
        val showDialog = EventLiveData<String>()
        val dismissDialog = EventLiveData<Boolean>()
    }
}
