/*
 * Handles the result of a rewarded video. An error wins even if the reward was verified. A
 * verified reward stores an ad-free deadline, reloads the chapter and toasts the minutes gained.
 * Any other result toasts that the unlock failed.
 */
package com.renviza.ads.ui.fragment

import android.os.Build
import androidx.annotation.RequiresApi
import app.ads.ToastHelper
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.reader.data.ReadBook
import app.listener.RewardListener

class AdRewardCallback : RewardListener {
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onResult(
        adId: String?,
        isAdClose: Boolean,
        isAdRewardVerify: Boolean,
        isAdError: Boolean,
        isClick: Boolean
    ) {
        if (isAdError) {
            ToastHelper.helper.showToast("广告加载失败")
        } else if (isAdRewardVerify) {
            // The deadline is now plus videoNoAdvertMinute minutes in milliseconds, so 5 minutes
            // adds 300000; the !! throws if novelUnlock is unset.
            SPUtils.getInstance().put("novel_un_lock_time",System.currentTimeMillis()+(60*1000* getAppViewModel().novelUnlock!!.videoNoAdvertMinute) )
            ReadBook.loadContent(true)
            ToastHelper.helper.showToast("获得${getAppViewModel().novelUnlock!!.videoNoAdvertMinute}分钟免广告时长")
        } else {
            ToastHelper.helper.showToast("未完整观看广告，解锁失败")
        }
    }

    override fun onShow(ecpm: String) {
    }
}
