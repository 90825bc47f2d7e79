package com.renviza.ads.app.weight

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.djx.IDJXCustomView
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.utils.DrawNativeExpressVideoAdUtils

/**
 * The draw (full-screen feed) ad page the drama SDK shows between episodes of the player: a frame
 * that shows the cached draw ad, loading one first when none is cached (ad type 7 of the player's
 * ad config).
 */
class DrawAdView(activity: Activity) : FrameLayout(activity), IDJXCustomView {
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        DrawNativeExpressVideoAdUtils.instance.show(
            activity,
            this,
            "播放详情",
            appViewModel.getAdvertBean("1", "7")?.scene ?: ""
        )
    }
}
