/*
 * Loads the modules of a channel, then pages through the dramas of a module. A successful module
 * load sets pageNum back to 0, so the next loadModuleShortList call asks for page 1. Results reach
 * observers through the two event streams, and failures post nothing.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.ChannelModuleBean
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class TheaterModuleViewModel : BaseViewModel() {

    /**
     * 频道模块列表
     */
    val channelModules = EventLiveData<List<ChannelModuleBean>>()

    /**
     * 模块短剧列表
     */
    val moduleDramas = EventLiveData<List<FengMaDPDramaBean>>()

    // 当前页码
    var pageNum = 0

    /**
     * 加载频道模块列表
     */
    fun loadChannelModules(channelId: Long) {
        val params = ParamsMap()
        params.put("id", channelId.toString())
        request(
            { getApiService().getChannelModuleList(params) },
            {
                // 重置页码
                pageNum = 0
                channelModules.postValue(it)
            }
        )
    }

    /**
     * 根据模块ID加载短剧列表
     * @param moduleId 模块ID
     * @param pageSize 每页数量
     */
    fun loadModuleShortList(moduleId: Long, pageSize: Int) {
        // The counter is raised before the request, so after a module reload the calls ask for
        // pages 1, 2, 3 in turn. It is one counter shared by every moduleId, not one per module.
        pageNum = pageNum+1
        val params = ParamsMap()
        params.put("id", moduleId.toString())
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        request(
            { getApiService().getModuleShortList(params) },
            {
                moduleDramas.postValue(it)
            }
        )
    }

}
