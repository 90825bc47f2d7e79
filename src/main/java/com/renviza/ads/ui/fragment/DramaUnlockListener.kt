/*
 * Unlock listener for the drama widget config. Custom ad requests go to the interface's default
 * implementation, and both unlock-flow hooks are empty, so no unlock callback is invoked here.
 */
package com.renviza.ads.ui.fragment

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

class DramaUnlockListener : IDJXDramaUnlockListener {
    override fun showCustomAd(
        dramaTemp: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        super.showCustomAd(dramaTemp, callback)
    }

    override fun unlockFlowStart(
        dramaTemp: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        data: Map<String?, Any?>?
    ) {
    }

    override fun unlockFlowEnd(
        dramaTemp: DJXDrama,
        errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
        data: Map<String?, Any?>?
    ) {
    }
}
