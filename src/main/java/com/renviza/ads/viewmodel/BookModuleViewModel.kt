/*
 * Fetches book-page module data from the API service and publishes each result through its own
 * event LiveData. loadNovelModuleList gets the module list for a channel, and the other three
 * loaders fetch content for a single module. Each of those three wraps the response in a Triple
 * with the caller's NovelModuleBean and index, so an observer can tell which module and position
 * the data belongs to. Every loader builds a ParamsMap keyed "id" and passes an API call and a
 * success callback to request.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.NovelCarouselModuleBean
import com.renviza.ads.app.bean.NovelChannelModuleMoreBean
import com.renviza.ads.app.bean.NovelItemBean
import com.renviza.ads.app.bean.NovelModuleBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class BookModuleViewModel:BaseViewModel() {

    val novelModuleLiveData = EventLiveData<List<NovelModuleBean>>()

    /**
     * Triple order is fetched list, requesting module, then its index, so one observer can route
     * results for several modules.
     */
    val channelModuleMoreLiveData = EventLiveData<Triple<List<NovelChannelModuleMoreBean>,NovelModuleBean,Int>>()

    val carouselLiveData = EventLiveData<Triple<NovelCarouselModuleBean,NovelModuleBean,Int>>()

    val novelListLiveData = EventLiveData<Triple<List<NovelItemBean>,NovelModuleBean,Int>>()

    fun loadCarouselList(id:Long,novelModuleBean: NovelModuleBean,index:Int){
        val params= ParamsMap()
        params.put("id",id.toString())
        request(
            {
                getApiService().getCarouselList(params)
            },
            {
                carouselLiveData.value=Triple(it,novelModuleBean,index)
            }
        )
    }

    fun loadChannelModuleMoreList(channelId:Long,novelModuleBean: NovelModuleBean,index:Int,isRefresh:Boolean=false){
        val params= ParamsMap()
        params.put("id",channelId.toString())
        // refreshNum is sent as 1 on every call.
        params.put("refreshNum",1)
        request(
            {
                getApiService().getChannelModuleMoreList(params)
            },
            {
                // A null list from the API is published as an empty list, so observers never get
                // null here.
                channelModuleMoreLiveData.value=Triple(it.orEmpty(),novelModuleBean,index)
            }
        )
    }

    fun loadNovelList(id:Long,novelModuleBean: NovelModuleBean,index: Int,isRefresh:Boolean=false){
        val params= ParamsMap()
        params.put("id",id.toString())
        params.put("refreshNum",1)
        request(
            {
                getApiService().getNovelList(params)
            },
            {
                novelListLiveData.value=Triple(it.orEmpty(),novelModuleBean,index)
            }
        )
    }

    fun loadNovelModuleList(channelId: Long){
        val params= ParamsMap()
        params.put("id",channelId.toString())
        request(
            {
                getApiService().getNovelModuleList(params)
            },
            {
                // Published as received, with no orEmpty fallback.
                novelModuleLiveData.value=it
            }
        )
    }
}
