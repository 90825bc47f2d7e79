/*
 * Loads a paged list of the user's collected books and deletes selected ones. Each loaded page is
 * posted to bookCollectResult. Deletion reports success through a toast and a caller callback.
 */
package com.renviza.ads.viewmodel

import app.ads.ToastHelper
import com.renviza.ads.app.bean.BookCollectListBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class BookCollectViewModel: BaseViewModel() {
    val bookCollectResult: EventLiveData<BookCollectListBean> = EventLiveData()
    /**
     * This starts at 1 and is never changed in this class, so callers must advance or reset it
     * before each load.
     */
    var pageNum= 1
    val pageSize= 20
    /**
     * The callback runs only after the server reports success, after the toast. No error handler
     * is passed to request.
     */
    fun deleteBookCollectList(novelIdList:List<String>,successCallback:()->Unit){
        val paramsMap = ParamsMap()
        paramsMap["novelIdList"]=novelIdList
    request({
            apiService.deleteBookCollectList(paramsMap)
        },{
            ToastHelper.helper.showToast("删除成功")
            successCallback()
        })
    }
    fun loadBookCollectList(){
        val paramsMap = ParamsMap()
        paramsMap["pageNum"]=pageNum
        paramsMap["pageSize"]=pageSize
        request({
            apiService.getBookCollectList(paramsMap)
        },{
            bookCollectResult.postValue(it)
        })
    }
}
