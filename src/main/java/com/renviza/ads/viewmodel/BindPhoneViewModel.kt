/*
 * Handles phone binding in two steps: getPhoneCode asks the server for a verification code, then
 * bindPhone submits the phone number with that code. Each outcome is published through one-shot
 * EventLiveData fields. On a failed request, the error message, if there is one, is shown as a
 * toast on the given activity.
 */
package com.renviza.ads.viewmodel

import android.app.Activity
import app.ads.ToastHelper
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import com.renviza.ads.app.utils.BuryingPointUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class BindPhoneViewModel  : BaseViewModel() {
     val phoneCodeResult= EventLiveData<Boolean>()
     val bindResult= EventLiveData<Boolean>()
     /**
      * If no user is loaded, this returns before building any request. On success, the response is
      * stored as the app view model's tourist and its bean is posted as the current user, before
      * bindResult reports true.
      */
     fun bindPhone(phone:String,verificationCode:String, activity: Activity){
         // Binding needs a current user
         getAppViewModel().userLiveData.value ?: return
         val paramsMap = ParamsMap()
         paramsMap["phone"]=phone
         paramsMap["verificationCode"]=verificationCode
         // The "sign" value here is "2", while getPhoneCode sends "1" on the same parameter.
         paramsMap["sign"]="2"
         request({
            apiService.bind(paramsMap)
        },{
            BuryingPointUtils.getInstanceLazy().reportBind("手机绑定")
             getAppViewModel().tourist = it
             getAppViewModel().userLiveData.postValue(it.bean)
             bindResult.postValue(true)
        },{
             it.message?.let { p1 -> ToastHelper.helper.showActivityToast(activity, p1) }
             phoneCodeResult.postValue(false)
        })
    }

     /**
      * On success this posts true to phoneCodeResult. On failure it shows the error message as a
      * toast and posts false.
      */
     fun getPhoneCode(phone:String, activity: Activity){
        val paramsMap = ParamsMap()
         paramsMap["phone"]=phone
         paramsMap["sign"]="1"
        request({
            apiService.getPhoneCode(paramsMap)
        },{
            phoneCodeResult.postValue(true)
        },{it.message?.let { message -> ToastHelper.helper.showActivityToast(activity, message) }
            phoneCodeResult.postValue(false)
        })
    }
}
