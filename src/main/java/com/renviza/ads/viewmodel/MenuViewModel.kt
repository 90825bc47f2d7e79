/*
 * Backs the menu screen by running backend requests through the request helper and publishing
 * their results to EventLiveData fields or to the app-wide view model. The load and check methods
 * are independent of each other. The tab list and the version check both read the app's ascribe
 * state at the moment they are called. If that state is still null, tabs come from the server and
 * the version check is skipped. The only state this class keeps itself is the version-check flag.
 */
package com.renviza.ads.viewmodel

import app.ads.ToastHelper
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.app.bean.MenuTabBean
import com.renviza.ads.app.bean.TeenageDialogBean
import com.renviza.ads.app.bean.VersionUpdateBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class MenuViewModel : BaseViewModel() {
    /**
     * Receives the review, server or fallback tab list, depending on the ascribe state and the
     * request outcome.
     */
    val tabList = EventLiveData<List<MenuTabBean>>()
    val versionUpdate = EventLiveData<VersionUpdateBean>()
    val isSigned = EventLiveData<Boolean>()
    val teenageDialog = EventLiveData<TeenageDialogBean>()

    /**
     * Set to false once the update request finishes, whether it succeeds or fails, so later calls
     * make no further request.
     */
    private var versionCheckEnabled = true

    fun checkSigned() {
        request({ getApiService().isSigned(ParamsMap()) }, { signed -> isSigned.postValue(signed) })
    }

    fun loadNovelUnlock() {
        request({ getApiService().noAdvertConfig(ParamsMap()) }, { getAppViewModel().saveNovelUnlock(it) })
    }

    fun loadShortUnlock() {
        request({ getApiService().getShortUnlock(ParamsMap()) }, { getAppViewModel().saveShortUnlock(it) })
    }

    fun loadTabList() {
        val tabListMutable = mutableListOf<MenuTabBean>()
        // A null value takes the else branch, so the server tabs are requested even before the
        // ascribe state is known.
        val ascribeBean = getAppViewModel().ascribeLiveData.value
        // Not ascribed: show the fixed review tabs instead of the server-provided ones
        if (ascribeBean != null && !ascribeBean.ifAscribe) {
            tabListMutable.add(MenuTabBean("reviewHome"))
            tabListMutable.add(MenuTabBean("reviewTheater"))
            tabListMutable.add(MenuTabBean("reviewMy"))
            tabList.postValue(tabListMutable)
        } else {
            request({ getApiService().queryTabDetail(ParamsMap()) }, {
                // Clears all three flags first, so a tab left out of this response does not stay
                // enabled from an earlier load. For example, the response theater, welfare leaves
                // bookMall false.
                getAppViewModel().setWelfareTab(false)
                getAppViewModel().setTheaterTab(false)
                getAppViewModel().setBookMallTab(false)
                // A null response is treated as an empty list, so all flags stay false, but the
                // null itself is still posted below.
                for (i in it.orEmpty()) {
                    if (i.tabCode == "welfare") {
                        getAppViewModel().setWelfareTab(true)
                    }
                    if (i.tabCode == "bookMall") {
                        getAppViewModel().setBookMallTab(true)
                    }
                    if (i.tabCode == "theater") {
                        getAppViewModel().setTheaterTab(true)
                    }
                }
                tabList.postValue(it)
            }, {
                // Request failed: fall back to the default tab set
                tabListMutable.add(MenuTabBean("theater"))
                tabListMutable.add(MenuTabBean("bookMall"))
                tabListMutable.add(MenuTabBean("welfare"))
                tabListMutable.add(MenuTabBean("collect"))
                tabListMutable.add(MenuTabBean("my"))
                tabList.postValue(tabListMutable)
            })
        }


    }

    fun loadTeenageDialog() {
        request(
            { getApiService().getPopOutInfo(ParamsMap()) }, {
                teenageDialog.postValue(it)
            },
            {
                // Observers must handle a null dialog, which means the request failed.
                teenageDialog.postValue(null)
            }
        )
    }

    fun checkVersionUpdate() {
        val ascribeBean = getAppViewModel().ascribeLiveData.value
        // Only checked once per view model, and only when ascribed
        if (ascribeBean != null && ascribeBean.ifAscribe && versionCheckEnabled) {
            request(
                { getApiService().getUpdateInfo(ParamsMap()) }, {
                    versionCheckEnabled = false
                    versionUpdate.postValue(it)
                },
                {
                    versionCheckEnabled = false
                    // A null value tells observers that there is no update information.
                    versionUpdate.postValue(null)
                }
            )
        }
    }

    fun submitUpdateReward(versionUpdateId: String) {
        val paramsMap = ParamsMap()
        paramsMap.put("versionUpdateId", versionUpdateId)
        request({ getApiService().getUpdateAward(paramsMap) }, {
            // The stored reward id is cleared whether or not the award call succeeds. Only success
            // shows a toast.
            SPUtils.getInstance().put("app_update_reward_id", "")
            ToastHelper.helper.show("更新成功，奖励已下发")
        }, {
            SPUtils.getInstance().put("app_update_reward_id", "")
        })

    }

}
