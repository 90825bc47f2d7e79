/*
 * Loads recent selection dramas page by page and publishes each page through chosenListLiveData.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class ChosenTabViewModel : BaseViewModel() {

    private val chosenList = EventLiveData<List<FengMaDPDramaBean>>()
    val chosenListLiveData: EventLiveData<List<FengMaDPDramaBean>> get() = chosenList

    var pageNum = 1
        private set
    var pageSize = 20
    fun getChosenList(isRefresh: Boolean) {
        // Refresh restarts at page 1; otherwise the page advances, e.g. refresh then two loads
        // request 1, 2, 3.
        pageNum = if (isRefresh) 1 else pageNum + 1
        val map = ParamsMap()
        map.put("pageNum", pageNum.toString())
        map.put("pageSize", pageSize.toString())
        request({ getApiService().getSelectionShortListRecent(map) }, {
            // postValue lets the result be delivered from a non-main thread.
            chosenList.postValue(it)
        })
    }
}
