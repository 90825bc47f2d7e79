/*
 * Asks the server for version update info and posts it to versionUpdateResult. That value is the
 * response on success and null on failure, so observers must treat null as a failed check.
 */
package com.renviza.ads.viewmodel

import com.renviza.ads.app.bean.VersionUpdateBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class AboutViewModel : BaseViewModel() {

    val versionUpdateResult = EventLiveData<VersionUpdateBean?>()

    fun checkVersionUpdate() {
        request({
            apiService.getUpdateInfo(ParamsMap())
        }, {
            versionUpdateResult.postValue(it)
        }, {
            versionUpdateResult.postValue(null)
        })
    }

}
