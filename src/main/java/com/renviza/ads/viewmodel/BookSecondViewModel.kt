/*
 * Loads a decision record, a label list and a paged novel list from the API service, each keyed by
 * the same id. Every method builds a ParamsMap, sends it through the request helper, and on
 * success stores the result in a private EventLiveData that screens observe through a read-only
 * getter.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.DecisionBean
import com.renviza.ads.app.bean.NavigationItemBean
import com.renviza.ads.app.bean.NovelItemBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class BookSecondViewModel : BaseViewModel() {

    /**
     * Page counter for getNovelList; it is public, so setting it back to 0 makes the next call
     * fetch page 1.
     */
    var pageNum = 0
    private val novelList = EventLiveData<List<NovelItemBean>>()
    private val labelList = EventLiveData<List<NavigationItemBean>>()
    private val decision = EventLiveData<DecisionBean>()

    val decisionLiveData: EventLiveData<DecisionBean> get() = decision

    val labelListLiveData: EventLiveData<List<NavigationItemBean>> get() = labelList

    val novelListLiveData: EventLiveData<List<NovelItemBean>> get() = novelList

    fun getDecision(id: Long) {
        val map = ParamsMap()
        map.put("id", id.toString())
        request({ getApiService().getDecision(map) }, {
            decision.value = it
        })
    }

    fun getMoreLabelList(id: Long) {
        val map = ParamsMap()
        map.put("id", id.toString())
        request({ getApiService().getMoreLabelList(map) }, {
            labelList.value = it
        })
    }

    fun getNovelList(id: Long, pageSize: Int) {
        // The counter is raised before the request, so the first call sends page 1, the next page
        // 2, even if an earlier load failed.
        pageNum++
        val map = ParamsMap()
        map.put("id", id.toString())
        // refreshNum goes in as the Int 0, while the other values are sent as strings.
        map.put("refreshNum", 0)
        map.put("pageNum", "" + pageNum)
        map.put("pageSize", "" + pageSize)
        request({ getApiService().getNovelList(map) }, {
            novelList.value = it
        })
    }
}
