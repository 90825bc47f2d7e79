/*
 * Backs the drama playback screen. It keeps a local watch-history row per short, sends throttled
 * watch-progress reports, and requests detail, per-episode lock status, payment info and likes
 * through `request`. Each result is posted to its own EventLiveData for the screen to observe. Two
 * pieces of state decide whether a call goes ahead: `loading` for detail requests and
 * `lastWatchTime` for progress reports.
 */
package com.renviza.ads.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.bean.FengMaPayBean
import com.renviza.ads.app.bean.db.LookRecordBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.getApiService
import com.renviza.ads.app.bean.db.AppDatabase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import app.ads.ToastHelper

class DramaPlayViewModel : BaseViewModel() {
    var likeState = EventLiveData<Boolean>()
    var dramaDetail = EventLiveData<FengMaDPDramaBean>()
    var episodeStatus = EventLiveData<List<DJXEpisodeStatus>>()
    var payInfo = EventLiveData<FengMaPayBean>()
    // Guards against overlapping detail requests
    private var loading = false
    /**
     * Time in milliseconds of the last progress report that was let through; 0 means none has been
     * sent yet.
     */
    var lastWatchTime = 0L
    /**
     * 保存观看记录
     */
    fun saveLookRecord(dataBean: FengMaDPDramaBean, episodeNumber: String, shortId: Long?) {
        // When shortId is null, nothing is read or written. The DAO is called directly on the
        // caller's thread. `episodeNumber.toInt()` throws on non-numeric text.
        shortId?.let {
            var historyBean = AppDatabase.getInstance().lookRecordDao().findByShortId(it)
            if (historyBean == null) {
                // On a miss, a new row is built with the current user's id, which is null when no
                // user is loaded, and stamped with the current time.
                historyBean = LookRecordBean(
                    appViewModel.userLiveData.value?.userId?.toLong(),
                    shortId,
                    episodeNumber.toInt(),
                    dataBean.coverImage,
                    dataBean.total,
                    dataBean.title,
                    dataBean.collectSign,
                    System.currentTimeMillis()
                )
                AppDatabase.getInstance().lookRecordDao().insert(historyBean)
                return
            }
            // On a hit, only the episode, total, collect flag and time are overwritten; cover and
            // title keep their stored values before the row goes back through the same `insert`.
            historyBean.episodeNumber = episodeNumber.toInt()
            historyBean.total = dataBean.total
            historyBean.collectSign = dataBean.collectSign
            historyBean.time = System.currentTimeMillis()
            AppDatabase.getInstance().lookRecordDao().insert(historyBean)

        }
    }

    fun addWatchRecord(
        episodeNumber: String,
        shortId: Long?,
        watchDuration: String,
        watchSchedule: Long
    ) {
        // Throttle: at most one report per second
        if (lastWatchTime == 0L || System.currentTimeMillis() - lastWatchTime  > 1000L) {
            // The timestamp is set before the request runs, so a failed report still blocks the
            // next one for a second.
            lastWatchTime  = System.currentTimeMillis()
            LogUtils.d("addWatchRecord watchDuration == $watchDuration")
            val params = ParamsMap()
            params.put("episodeNumber", episodeNumber)
            params.put("shortId", shortId.toString())
            params.put("watchDuration", watchDuration)
            // The position in milliseconds is sent as whole seconds, e.g. 65432 becomes "65".
            params.put("watchSchedule", "${(watchSchedule / 1000).toInt()}")
            request({
                getApiService().addWatchRecord(params)
            }, {
            })

        }

    }

    fun getShortDetails(shortId: String) {
        // While a detail request is in flight, further calls return at once; loading is reset when
        // the request succeeds or fails.
        if (loading){
            return
        }
        loading = true
        val params = ParamsMap()
        params.put("shortId", shortId)
        request({
            getApiService().getShortDetails(params)
        }, {
            loading = false
            dramaDetail.postValue(it)
        }, {
            loading = false
        })
    }

    /**
     * No error callback is passed, so `episodeStatus` keeps its previous value when this request
     * fails.
     */
    fun getShortUserIsLocked(shortId: String) {
        val params = ParamsMap()
        params.put("shortId", shortId)
        request({
            getApiService().getShortUserIsLocked(params)
        }, {
            episodeStatus.postValue(it)
        })
    }

    fun gotoCsjPayByShort(shortId: String) {
        val params = ParamsMap()
        params.put("shortId", shortId)
        request({
            getApiService().gotoCsjPayByShort(params)
        }, {
            payInfo.postValue(it)
        })
    }

    fun updateLike(shortId: String) {
        val params = ParamsMap()
        params.put("shortId", shortId)
        request({
            getApiService().addLike(params)
        }, {
            likeState.postValue(true)
        }, {
            // A failure posts false, so observers can undo an optimistic like, and shows the error
            // message only when it is non-null.
            likeState.postValue(false)
            it.message?.let { it1 -> ToastHelper.helper.show(it1) }
        })
    }


}
