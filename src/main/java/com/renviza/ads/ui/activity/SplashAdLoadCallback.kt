/*
 * Handles the result of one splash load started by MainActivity.loadSplashAd and reports it. A
 * load failure raises the activity's retryCount and calls loadSplashAd again, so attempts walk
 * through the ad spaces until one renders or none is left. A render success resets the count,
 * stores the ad on the activity and shows it.
 */
package com.renviza.ads.ui.activity

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.renviza.ads.app.bean.AdSpaceBean
import com.renviza.ads.app.utils.BuryingPointUtils

class SplashAdLoadCallback(
    private val advertsId: String,
    private val bean: AdSpaceBean?,
    private val activity: MainActivity
) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadFail(csjAdError: CSJAdError) {
        BuryingPointUtils.getInstanceLazy().reportAdLoadResult(
            "热启开屏",
            "穿山甲",
            advertsId.toString(),
            "开屏",
            bean?.id.toString(),
            bean?.advertsName.orEmpty(),
            csjAdError.msg,
            "填充失败"
        )
        // Each failure starts the next attempt at once, with no delay. The chain ends only when a
        // load renders or getAdSpaceAt yields no unit id.
        activity.retryCount++
        activity.loadSplashAd()
    }

    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
        BuryingPointUtils.getInstanceLazy().reportAdLoadResult(
            "热启开屏",
            "穿山甲",
            advertsId.toString(),
            "开屏",
            bean?.id.toString(),
            bean?.advertsName.orEmpty(),
            "",
            "填充成功"
        )
        activity.retryCount = 0
        activity.splashAd = csjSplashAd
        activity.showSplashAd(bean)
    }

    /**
     * Nothing is done here; the ad is used only after it renders.
     */
    override fun onSplashLoadSuccess() {}

    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {}

}
