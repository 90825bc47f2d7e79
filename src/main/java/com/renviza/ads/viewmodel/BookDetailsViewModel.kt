/*
 * Fetches a novel's details, chapter list and chapter content from the API service, and adds the
 * novel to the collection. Each call builds a ParamsMap keyed by novelId (plus chapterId for
 * content) inside a request block, and posts the successful result to its own EventLiveData.
 * Screens observe those through the getters. The calls share no state, so they can run in any
 * order.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.BookDetailsBean
import com.renviza.ads.app.bean.BookProcessBean
import com.renviza.ads.app.bean.ChapterBean
import com.renviza.ads.app.bean.NovelDetailBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class BookDetailsViewModel : BaseViewModel() {

    /**
     * Only loadBookDetails posts here, using postValue, so it can be filled from a background
     * thread.
     */
    private val bookDetailsData = EventLiveData<BookDetailsBean>()

    fun loadBookDetails(novelId: String){
        request({
            val params = ParamsMap()
            params["novelId"] = novelId
            getApiService().getBookDetails(params)
        },{
            getBookDetailsData().postValue(it)
        })
    }

    fun getBookDetailsData(): EventLiveData<BookDetailsBean> {
        return bookDetailsData
    }

    /**
     * Receives each successful result of loadChapterList, replacing the previous chapter list.
     */
    private val chapterListData = EventLiveData<ChapterBean>()

    fun loadChapterList(novelId: String){
        request({
            val params = ParamsMap()
            params["novelId"] = novelId
            getApiService().getChapterList(params)
        },{
            getChapterListData().postValue(it)
        })
    }

    fun getChapterListData(): EventLiveData<ChapterBean> {
        return chapterListData
    }

    private val bookProcessData = EventLiveData<BookProcessBean>()

    private val addCollectData = EventLiveData<Boolean>()

    /**
     * On success this posts true whatever the response holds, and flags the app-wide view model so
     * other screens can refresh. No error handler is passed, so failures never reach
     * addCollectData.
     */
    fun addNovelCollect(novelId: String){
        request({
            val params = ParamsMap()
            params["novelId"] = novelId
            getApiService().addNovelCollect(params)
        },{
            getAddCollectData().postValue(true)
            // notify the rest of the app that the collection changed
            getAppViewModel().novelCollectChanged.postValue(true)
        })
    }

    fun getAddCollectData(): EventLiveData<Boolean> {
        return addCollectData
    }

    private val novelDetailData = EventLiveData<NovelDetailBean>()

    /**
     * Both ids are required; each result replaces the content previously held in novelDetailData.
     */
    fun loadNovelContent(novelId: String , chapterId: String){
        request({
            val params = ParamsMap()
            params["novelId"] = novelId
            params["chapterId"] = chapterId
            getApiService().getNovelContent(params)
        },{
            getNovelDetailData().postValue(it)
        })
    }

    fun getNovelDetailData(): EventLiveData<NovelDetailBean> {
        return novelDetailData
    }
}
