/*
 * Wraps the DP SDK behind one eagerly created instance. init hands the application to DPSdkHelper,
 * and isDPInited reads the initialised state back from it.
 */
package com.renviza.ads.app.impl

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import dp.DPSdkHelper

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class MediaServiceImpl {
    companion object {
        private val instance = MediaServiceImpl()
        fun getInstance(): MediaServiceImpl {
            return instance
        }
    }

    /**
     * 获取Draw页面的fragment，当前总是返回null
     */
    fun getDrawFragment(): Fragment? {
        return null
    }

    fun openMediaDrawFullScreenActivity(context: Context) {

    }

    fun openMediaAllInOneActivity(context: Context) {

    }


    fun init(application: Application) {
        DPSdkHelper.init(application)
    }

    fun openNewsActivity(context: Context) {
    }

    fun openQuizVideoActivity(context: Context) {
    }

    fun openVideoActivity(context: Context) {
    }

    fun hasDpSDK(): Boolean {
        return true
    }

    fun isDPInited(): Boolean {
        return DPSdkHelper.isInited()
    }

}
