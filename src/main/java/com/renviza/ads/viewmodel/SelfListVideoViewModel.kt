/*
 * Loads a short play's episode list by page, checks whether an episode index is locked, and
 * requests ad-based unlocks, posting each outcome to its own EventLiveData. Each call builds a
 * ParamsMap, runs the API call through request, and posts the response on success. The two lock
 * calls also post true when the request fails.
 */
package com.renviza.ads.viewmodel

import app.ads.AdsCrypto
import com.renviza.ads.app.bean.SelfVideoBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class SelfListVideoViewModel : BaseViewModel() {

    // 影片列表数据
    var videoList = EventLiveData<List<SelfVideoBean>>()

    // 当前索引是否解锁
    var currentIndexUnlocked = EventLiveData<Boolean>()

    // 解锁结果
    var unlockResult = EventLiveData<Boolean>()

    // 分页参数
    var pageNum = 1
    /**
     * getVideoList reads pageNum and pageSize each time it builds its map, and nothing in this
     * class advances pageNum.
     */
    var pageSize = 20

    // 广告解锁，网络请求
    fun advertUnlock(shortId:String, unlock:String){
        val params = ParamsMap()
        params.put("shortId",shortId)
        params.put("unlock",unlock)
        request({
            val gson = Gson()
            val json = gson.toJson(params)
            // The same params are serialized to JSON, encrypted, and sent as the sign next to the
            // plain params.
            val sign = AdsCrypto.encryptCBC(json)
            getApiService().advertUnlockBySign(sign,params)
        },{
            unlockResult.postValue(!it)
        })
    }


    /**
     * 加载视频列表
     * @param shortId 短剧ID
     */
    fun getVideoList(shortId: String) {
        val map = ParamsMap()
        map.put("pageNum", pageNum)
        map.put("pageSize", pageSize)
        map.put("shortId", shortId)
        request({
            getApiService().getShortChild(map)
        },{
            videoList.postValue(it)
        })
    }

    /**
     * 检查当前索引是否解锁
     */
    fun isCurrentIndexUnLock(index: Int, shortId:String){
        val map = ParamsMap()
        map.put("index", index)
        map.put("shortId", shortId)
        request({
            getApiService().getShortIsLocked(map)
        },{
            currentIndexUnlocked.postValue(it)
        },{
            // On failure the index is reported as unlocked rather than left without an answer.
            currentIndexUnlocked.postValue(true)
        })
    }

    /**
     * 解锁当前索引
     */
    fun unlockCurrentIndex(index: Int, shortId:String){
        val map = ParamsMap()
        map.put("index", index)
        map.put("shortId", shortId)
        request({
            getApiService().getShortIsLocked(map)
        },{
            unlockResult.postValue(it)
        },{
            // A failed request still posts true to unlockResult.
            unlockResult.postValue(true)
        })
    }
}
