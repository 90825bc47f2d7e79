/*
 * Fetches the home page channel list with an empty parameter map and posts the result to
 * `channelList`; no error callback is passed, so a failure leaves it unchanged.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.ChannelBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class HomePageViewModel:BaseViewModel() {
    var channelList = EventLiveData<List<ChannelBean>>()
    fun loadChannelList(){
        request({
            val params = ParamsMap()
            getApiService().getChannelList(params)
        }, {
            channelList.postValue(it)
        })
    }
}
