/*
 * Receives click, close and show events for a displayed splash ad and reports each one with the
 * bean's ids and the ad's eCPM. Closing also undoes the display that MainActivity.showSplashAd set
 * up. It stops the fallback timer, hides and empties the ad container, and shows the main content.
 * It then posts splashFinishedLiveData and destroys and clears the activity's splashAd.
 */
package com.renviza.ads.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.AdSpaceBean
import com.renviza.ads.app.utils.BuryingPointUtils
import app.ads.AdEcpmLog

class SplashAdInteractionListener(
    private val bean: AdSpaceBean?,
    private val activity: MainActivity
) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
        // When bean is null, bean?.advertsId.toString() gives the text null rather than an empty
        // string.
        BuryingPointUtils.getInstanceLazy().reportAdEcpm(
            "热启开屏",
            "穿山甲",
            bean?.advertsId.toString(),
            "开屏",
            bean?.id.toString(),
            bean?.advertsName.orEmpty(),
            csjSplashAd.mediationManager.showEcpm.ecpm,
            bean?.advertsMasterName.orEmpty(),
        )
    }

    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
        BuryingPointUtils.getInstanceLazy().reportAdComplete(
            "热启开屏",
            "穿山甲",
            bean?.advertsId.toString(),
            "开屏",
            bean?.id.toString(),
            bean?.advertsName.orEmpty(),
            csjSplashAd.mediationManager.showEcpm.ecpm,
            bean?.advertsMasterName.orEmpty(),
            "", "", ""
        )
        // The timer is cancelled first so its onFinish does not repeat these steps and post a
        // second time.
        activity.countDownTimer?.cancel()
        activity.findViewById<FrameLayout>(R.id.main_splash_container).visibility = View.GONE
        activity.findViewById<FrameLayout>(R.id.main_splash_container).removeAllViews()
        activity.findViewById<LinearLayout>(R.id.ll_main_fragment).visibility = View.VISIBLE
        appViewModel.splashFinishedLiveData.postValue(true)
        // Releases this ad's mediation resources and drops the activity's reference. A later
        // showSplashAd needs a new ad set by the load callback.
        activity.splashAd?.mediationManager?.destroy()
        activity.splashAd = null

    }

    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
        BuryingPointUtils.getInstanceLazy().reportAdShow(
            "热启开屏",
            "穿山甲",
            bean?.advertsId.toString(),
            "开屏",
            bean?.id.toString(),
            bean?.advertsName.orEmpty(),
            csjSplashAd.mediationManager.showEcpm.ecpm,
            "展示成功"
        )
        AdEcpmLog.reportShowEcpm(csjSplashAd.mediationManager, "1")
    }
}
