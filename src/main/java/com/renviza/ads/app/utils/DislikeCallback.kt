/*
 * Adapts the ad SDK's dislike dialog callbacks to an AdDislikeShowListener, forwarding cancel and
 * show events while ignoring the selected reason.
 */
package com.renviza.ads.app.utils

import com.bytedance.sdk.openadsdk.TTAdDislike
import app.listener.AdDislikeShowListener

class DislikeCallback(private val onAdDislikeShowListener: AdDislikeShowListener) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        //不喜欢选择
    }

    override fun onCancel() {
        //点击取消
        onAdDislikeShowListener.onCancel()
    }

    override fun onShow() {
        //展示
        onAdDislikeShowListener.onShow()
    }
}
