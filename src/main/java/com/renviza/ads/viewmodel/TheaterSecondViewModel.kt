/*
 * Pages through one module's dramas with a counter that only this class can set. A refresh
 * restarts at page 1, and each call advances one page.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class TheaterSecondViewModel: BaseViewModel() {

    // 页码
    var pageNum = 0
        private set

    val theaterList = EventLiveData<List<FengMaDPDramaBean>>()

    fun loadTheaterList(isRefresh: Boolean, moduleId: String?, pageSize: Int) {
        // A null module id returns early and leaves pageNum untouched.
        if (null == moduleId) return
        if (isRefresh) {
            pageNum = 0
        }
        // Incremented before the request; a failed load restores the previous page for the next
        // call.
        pageNum++
        val requestedPage = pageNum
        val params = ParamsMap()
        params.put("id", moduleId)
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        request(
            { getApiService().getModuleShortList(params) },
            {
                theaterList.postValue(it)
            },
            {
                // This rolls back only if no later call has moved pageNum. If page 3 fails while
                // pageNum is still 3, it becomes 2. If a refresh has already set it to 1, it stays
                // 1.
                if (pageNum == requestedPage) pageNum = requestedPage - 1
            }
        )
    }
}
