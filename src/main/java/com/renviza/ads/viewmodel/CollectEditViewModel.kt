/*
 * Manages the collection list: getList loads one page of 20 collected dramas, and deleteList
 * removes chosen ids on the server, then reports the action, shows a toast, drops the same ids
 * from the local look-record table and runs the caller's callback.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import com.renviza.ads.app.utils.BuryingPointUtils
import com.google.gson.Gson
import com.renviza.ads.app.bean.db.AppDatabase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import app.ads.ToastHelper

class CollectEditViewModel : BaseViewModel() {

    private val dramaList = EventLiveData<List<FengMaDPDramaBean>>()
    val dramaListLiveData: EventLiveData<List<FengMaDPDramaBean>> get() = dramaList
    fun deleteList(longList: List<Long>, successCallback: () -> Unit) {
        val map = ParamsMap()
        map.put("longList", longList)
        map.put("sign", "1")
        request({ getApiService().deleteCollect(map) }, {
            BuryingPointUtils.getInstanceLazy()
                .reportShortEntry("收藏编辑页面", Gson().toJson(longList), "", "")
            ToastHelper.helper.show("删除成功")
            // Runs only after the server delete succeeds, so local records stay if it fails.
            AppDatabase.getInstance().lookRecordDao().removeIds(longList)
            // Called last, after the local rows are gone, so the caller can reload safely.
            successCallback()
        })
    }

    fun getList(page: String) {
        val map = ParamsMap()
        map.put("pageNum", page)
        map.put("pageSize", "20")
        request({ getApiService().myCollect(map) }, {
            dramaListLiveData.postValue(it)
        }, {
            // On failure an empty list is posted, so observers get an update either way.
            dramaListLiveData.postValue(java.util.ArrayList())
        })
    }
}
