/*
 * Runs the account-cancellation requests, a logoutCheck precheck and the logout itself, and
 * reports each outcome through its own EventLiveData.
 */
package com.renviza.ads.viewmodel

import app.ads.ToastHelper
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import com.renviza.ads.app.utils.BuryingPointUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class AccountCancellationViewModel : BaseViewModel() {

    val logoutCheckResult = EventLiveData<Boolean>()
    val logoutResult = EventLiveData<Boolean>()

    /**
     * On success the session end is reported before true is posted. On failure nothing is posted,
     * and only a non-null error message is reported and toasted.
     */
    fun logout() {
        request({
            apiService.logout(ParamsMap())
        }, {
            BuryingPointUtils.instanceLazy.reportSessionEnd()
            logoutResult.postValue(true)
        }, {
            it.message?.let {
                BuryingPointUtils.instanceLazy.reportError(it)
                ToastHelper.helper.show(it)
            }
        })
    }

    fun logoutCheck() {
        request({
            apiService.logoutCheck(ParamsMap())
        }, {
            logoutCheckResult.postValue(true)
        }, {
            // Unlike logout, a failure here posts false so observers still get an answer. The
            // message is toasted but not reported.
            logoutCheckResult.postValue(false)
            it.message?.let {
                ToastHelper.helper.show(it)
            }
        })
    }

}
