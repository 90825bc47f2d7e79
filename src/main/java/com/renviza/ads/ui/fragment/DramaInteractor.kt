package com.renviza.ads.ui.fragment

import com.renviza.ads.app.bean.DramaRewardAdResult
import com.renviza.ads.app.bean.DramaUnlockInfo
import com.renviza.ads.app.bean.FengMaDPDramaBean

/**
 * The unlock flow of the self-hosted drama player (SelfListVideoFragment), answered by the player
 * page (ChosenPlayFragment): the same shape as the drama SDK's IDJXDramaUnlockListener, for a
 * FengMaDPDramaBean.
 */
interface DramaInteractor {
    /** A locked episode was reached; the page shows its unlock choices and answers through [unlockCallback]. */
    fun unlockFlowStart(drama: FengMaDPDramaBean, unlockCallback: UnlockCallback)

    /** The unlock ended: 0 unlocked, anything else failed. */
    fun unlockFlowEnd(drama: FengMaDPDramaBean, unlockStatus: Int)

    /** Asks the page to show a reward ad and report it through [customAdCallback]. */
    fun showCustomAd(drama: FengMaDPDramaBean, customAdCallback: AdCallback)

    /**
     * Through this the page answers a started unlock with what was chosen.
     */
    interface UnlockCallback {
        fun onConfirm(unlockInfo: DramaUnlockInfo)
    }

    /**
     * How the page reports the ad asked for in showCustomAd: onShow when it shows, onRewardVerify
     * with the result.
     */
    interface AdCallback {
        fun onRewardVerify(result: DramaRewardAdResult)
        fun onShow(ecpm: String)
    }
}
