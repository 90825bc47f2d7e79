/*
 * Loads the novel channel list with an empty parameter map and publishes it to
 * channelListLiveData.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.ChannelBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class BookPageViewModel : BaseViewModel() {

    val channelListLiveData = EventLiveData<List<ChannelBean>>()

    fun loadChannelList() {
        request({ getApiService().getNovelChannelList(ParamsMap()) }, {
            // postValue may be called off the main thread and delivers the value later.
            channelListLiveData.postValue(it)
        })
    }
}
