/*
 * Serves the watch history lists for dramas and novels. It loads pages of records from the local
 * database into two EventLiveData streams and deletes chosen records there. It also sends chosen
 * ids to the server through deleteCollect and saves them locally.
 */
package com.renviza.ads.viewmodel

import app.ads.ToastHelper
import com.renviza.ads.app.bean.db.LookRecordBean
import com.renviza.ads.app.bean.db.NovelLookRecordBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import com.renviza.ads.app.utils.BuryingPointUtils
import com.google.gson.Gson
import com.renviza.ads.app.bean.db.AppDatabase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

/**
 * 观看记录viewModel
 */
class LookRecordViewModel : BaseViewModel(){
    /**
     * The load methods read pageNum and pageSize when they are called. Setting them first picks
     * the page that queryPage returns.
     */
    var pageNum = 1

    var pageSize = 20

    val lookRecordLiveData = EventLiveData<List<LookRecordBean>>()
    val novelLookRecordLiveData = EventLiveData<List<NovelLookRecordBean>>()

    /**
     * Only a success block is passed to request, so on failure success is not called and no ids
     * are saved locally.
     */
    fun addCollect(
        longList: List<Long>,
        success:()->Unit
    ) {
        val requestMap= ParamsMap()
        requestMap["longList"] = longList
        requestMap["sign"] = "0"
        request({
            getApiService().deleteCollect(requestMap)
        },{
            BuryingPointUtils.getInstanceLazy().reportShortClick(
                "观看记录编辑页面",
                Gson().toJson(longList),
                "",
                "",
                "批量添加收藏")
            ToastHelper.helper.show("加入收藏成功")
            // The ids are written locally only after the server call succeeds, and success runs
            // after the insert.
            AppDatabase.getDatabase().lookRecordDao().insertIds(longList)
            success()
        })
    }


    /**
     * 批量删除小说观看记录
     */
    fun saveNovelLookRecords(lookList: List<NovelLookRecordBean>, success: () -> Unit) {
        // Runs the database delete on the calling thread and then calls success right away.
        AppDatabase.getDatabase().novelLookRecordDao().deleteAll(lookList)
        success()
    }

    /**
     * 批量删除观看记录
     */
    fun saveLookRecords(lookList: List<LookRecordBean>, success: () -> Unit) {
        // The batch is reported before it is deleted, so it is reported even if the delete throws.
        BuryingPointUtils.getInstanceLazy().reportWatchRecords(lookList)
        // The delete runs on the calling thread, and success runs only after it returns.
        AppDatabase.getDatabase().lookRecordDao().deleteAll(lookList)
        success()
    }

    /**
     * 从数据库中查询观看记录
     */
    fun loadDramaHistory(){
        // postValue lets this query run off the main thread and still hand the list to observers.
        lookRecordLiveData.postValue(AppDatabase.getDatabase().lookRecordDao().queryPage(pageNum,pageSize))
    }

    /**
     * 从数据库中查询观看记录
     */
    fun loadLookRecords(isDramaHistory: Boolean){
        // True reads the drama table into lookRecordLiveData, and false reads the novel table into
        // novelLookRecordLiveData. Both use the same pageNum and pageSize.
        if (isDramaHistory){
            lookRecordLiveData.postValue(AppDatabase.getDatabase().lookRecordDao().queryPage(pageNum,pageSize))
        }else{
            novelLookRecordLiveData.postValue(AppDatabase.getDatabase().novelLookRecordDao().queryPage(pageNum,pageSize))
        }
    }
}
