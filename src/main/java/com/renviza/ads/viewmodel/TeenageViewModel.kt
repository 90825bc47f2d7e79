/*
 * Fetches the user profile and publishes it on userInfoResult. It also sends a mode type to the
 * openYoungMode endpoint and reports the outcome on youngModeResult.
 */
package com.renviza.ads.viewmodel

import app.ads.ToastHelper
import com.renviza.ads.app.bean.UserBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class TeenageViewModel : BaseViewModel() {
    
    // 青少年模式操作结果
    val youngModeResult = EventLiveData<Boolean>()
    
    // 用户信息
    val userInfoResult = EventLiveData<UserBean>()

    fun getUserInfo(){
        val params = ParamsMap()
        request(
            { getApiService().getUserInfo(params) },
            {
                // Only the success path posts here. With no error handler, a failed call leaves
                // userInfoResult silent.
                userInfoResult.postValue(it)
            }
        )
    }

    /**
     * 开启青少年模式
     * @param type 类型
     */
    fun openYoungMode(type: String, ) {
        val params = ParamsMap()
        params.put("type", type)
        // Both outcomes post to youngModeResult: true on success and false on error. Before
        // posting false, the error message is toasted when it is not null.
        request(
            { getApiService().openYoungMode(params) },
            {
                youngModeResult.postValue(true)
            },
            error = {
                it.message?.let{ ToastHelper.helper.show(it) }
                youngModeResult.postValue(false)

            }
        )
    }

}
