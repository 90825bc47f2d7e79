/*
 * Sends the chosen channel to the preference endpoint and reports the result on
 * preferenceLiveData. A success is tracked and posts true. A failure posts false and shows a toast
 * when it has a message.
 */
package com.renviza.ads.viewmodel

import app.ads.ToastHelper
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import com.renviza.ads.app.utils.BuryingPointUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class PreferencesViewModel : BaseViewModel(){
    var preferenceLiveData = EventLiveData<Boolean>()

    fun setPreference(channel: String){
        val requestMap= ParamsMap()
        requestMap["channel"] = channel
        request({
            getApiService().preference(requestMap)
        }, {
            //保存性别埋点
            BuryingPointUtils.getInstanceLazy().reportGender(channel)
            preferenceLiveData.postValue(true)
        }, {
            it.message?.let {it1->
                ToastHelper.helper.show(it1)
            }
            // False is posted even when the message is null, so observers still learn of the
            // failure.
            preferenceLiveData.postValue(false)
        })
    }
}
