/*
 * Fetches one page of the user's dramas from either the collect list or the paid short list and
 * posts it to liveData. A failed request posts an empty list, so observers receive a value either
 * way.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class CollectTabViewModel  : BaseViewModel() {
    /**
     * Sent as pageNum and not changed here, so callers must advance or reset it before each
     * loadList call.
     */
    var pages = 1
    val pageSize = 20
    val liveData = EventLiveData<List<FengMaDPDramaBean>>()

    fun loadList(isCollectPage: Boolean) {
        val params = ParamsMap()
        params.put("pageNum", pages)
        params.put("pageSize", "20")
        // True selects myCollect; false selects myPayShortList. Both use the same paging
        // parameters.
        if(isCollectPage) {
            request(
                { getApiService().myCollect(params) },
                { liveData.postValue(it) },
                { liveData.postValue(ArrayList()) }
            )
        } else {
            request(
                { getApiService().myPayShortList(params) },
                { liveData.postValue(it) },
                { liveData.postValue(ArrayList()) }
            )
        }
    }
}
