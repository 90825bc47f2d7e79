/*
 * Holds four EventLiveData values for a reading screen: book details, novel details, one chapter
 * and a content-loaded flag. No code in this class posts to them.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.BookDetailsBean
import com.renviza.ads.app.bean.ChapterBean
import com.renviza.ads.app.bean.NovelDetailBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class ReadViewModel : BaseViewModel(){
    var bookDetailsLiveData = EventLiveData<BookDetailsBean>()
    var novelDetailLiveData = EventLiveData<NovelDetailBean>()
    var chapterLiveData = EventLiveData<ChapterBean>()
    var contentLoadedLiveData = EventLiveData<Boolean>()

}
