/*
 * Initialises the tracking SDK with an app key, the channel read through AppHelper, and empty
 * install and startup parameter maps. The private constructor and synchronized lazy instance keep
 * this helper single.
 */
package com.renviza.ads.app.helper

import com.reyun.tracking.sdk.InitParameters
import com.reyun.tracking.sdk.Tracking
import app.ads.AppHelper
import me.hgj.jetpackmvvm.base.appContext
import java.util.HashMap

class TrackingInitHelper private constructor() {
    companion object {
        val instance: TrackingInitHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TrackingInitHelper() }
    }

    fun initTracking() {

        val initParameters = InitParameters()
        initParameters.appKey = "YOUR_REYUN_APP_KEY"
        initParameters.channelId = AppHelper.getChannel(appContext)
        initParameters.installParams = HashMap<String, String>()
        initParameters.startupParams = HashMap<String, String>()
        Tracking.initWithKeyAndChannelId(appContext, initParameters)

    }
}
