// Stand-in for JetpackMvvm's BaseViewModel: a ViewModel with the loading-dialog events that
// request(isShowDialog = true) sends to the screen's showLoading/dismissLoading.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Carries the loading message to show. */
        val showDialog = EventLiveData<String>()
        val dismissDialog = EventLiveData<Boolean>()
    }
}
