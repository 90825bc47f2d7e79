/*
 * Holds two EventLiveData lists of ad spaces, one primary and one secondary. No code here posts to
 * them.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.AdSpaceBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class MainViewModel : BaseViewModel(){
    val adSpaceLiveData= EventLiveData<List<AdSpaceBean>>()
    val secondaryAdSpaceLiveData = EventLiveData<List<AdSpaceBean>>()
}
