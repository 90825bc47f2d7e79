/*
 * Fetches every channel using an empty parameter map and publishes the list on channelList. A
 * failed request posts nothing.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.ChannelBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class TheaterPageViewModel : BaseViewModel() {

    val channelList = EventLiveData<List<ChannelBean>>()

    fun loadChannelList() {
        request(
            { getApiService().getChannelList(ParamsMap()) },
            {
                channelList.postValue(it)
            }
        )
    }

}
