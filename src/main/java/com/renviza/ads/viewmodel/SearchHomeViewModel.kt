/*
 * Runs a keyword search for short plays and posts the results to searchResults, stamping each
 * returned bean with the keyword that found it so the query travels with every item.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.FengMaDPDramaCollectBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class SearchHomeViewModel : BaseViewModel(){

    val searchResults = EventLiveData<List<FengMaDPDramaCollectBean>>()

    fun getSearchResult(keyword:String) {
        var params = ParamsMap()
        params.put("searchValue", keyword)
        request(
            { getApiService().searchShrotPlay(params) },
            {
                // Sets the keyword on the returned beans in place before the list is posted.
                for (bean in it) {
                    bean.searchKeyWord=keyword
                }
                searchResults.postValue(it)
            }
        )
    }

}
