/*
 * Full-screen ad listener for the own player's disappear event. It marks taskPending while the ad
 * shows, then on close clears it and records lastAdTime.
 */
package com.renviza.ads.ui.fragment

import app.listener.AdShowListener
import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.app.appViewModel

class InterstitialAdCallbackObserver : AdShowListener {
    override fun onShow() {
        appViewModel.taskPending = true
    }

    override fun onClick() {
    }

    override fun onClose() {
        appViewModel.taskPending = false
        LogUtils.d("插屏关闭")
        appViewModel.lastAdTime = System.currentTimeMillis()
    }

    override fun onSkippedVideo() {
    }

    override fun onVideoComplete() {
    }
}
