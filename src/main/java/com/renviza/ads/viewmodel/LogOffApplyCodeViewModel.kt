/*
 * Supports the logout screen: getPhoneCode asks the API for a code for a phone number, and logout
 * sends the code the user typed to the logout endpoint. Each call runs through request, and its
 * success block posts true and its failure block posts false on that call's own EventLiveData.
 */
package com.renviza.ads.viewmodel

import android.app.Activity
import app.ads.ToastHelper
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import com.renviza.ads.app.utils.BuryingPointUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class LogOffApplyCodeViewModel : BaseViewModel(){
    var phoneCodeLiveData = EventLiveData<Boolean>()
    var logoutLiveData = EventLiveData<Boolean>()

    fun getPhoneCode(phone: String, activity: Activity){
        val requestMap= ParamsMap()
        requestMap["phone"]= phone
        requestMap["sign"]= "2"
        request({
            getApiService().getPhoneCode(requestMap)
        }, { code ->
            phoneCodeLiveData.postValue(true)
        }, {
            // A null message skips the toast, but false is still posted after it.
            it.message?.let { it1 -> ToastHelper.helper.showActivityToast(activity, it1) }
            phoneCodeLiveData.postValue(false)
        })
    }

    fun logout(verificationCode: String){
        val requestMap= ParamsMap()
        requestMap["verificationCode"] = verificationCode
        request({
            getApiService().logout(requestMap)
        }, {
            //注销埋点
            BuryingPointUtils.getInstanceLazy().reportSessionEnd()
            // The session end is reported before observers hear of success.
            logoutLiveData.postValue(true)
        }, {
            // False is posted before the message check, so observers learn of the failure even
            // when the error has no message.
            logoutLiveData.postValue(false)
            it.message?.let { it1 ->
                //统计错误
                BuryingPointUtils.getInstanceLazy().reportError(it1)
                //弹出错误
                ToastHelper.helper.show(it1) }
        })
    }
}
