package com.renviza.ads.ui.fragment

import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXOthers
import com.renviza.ads.app.bean.PayResultCallbackBean
import com.renviza.ads.app.getAppViewModel
import app.listener.AdShowListener

class ChosenPlayFragment{ class AgreeCallback : IDJXService.IDJXCallback<Boolean> {
    override fun onSuccess(data: Boolean?, others: DJXOthers?) {
        LogUtils.d("同意成功" + data)
    }

    override fun onError(code: Int, msg: String?) {
        LogUtils.d("同意失败 code == " + code + " msg == " + msg)
    }
}

class AdCloseListener: AdShowListener {
    override fun onVideoComplete() {
    }

    override fun onClick() {
    }

    override fun onSkippedVideo() {
    }

    override fun onShow() {
    }

    /**
     * Records when an ad was closed so later ad pacing can measure from it.
     */
    override fun onClose() {
        getAppViewModel().setLastAdTime(System.currentTimeMillis())
    }
}

class AdListenerStub: IDJXAdListener()

/**
 * Counts down 2000 ms with 1000 ms ticks; ticks do nothing, and only the finish asks the fragment
 * to request the sign protocol.
 */
class FinishCountdownTimer(private val fragment: ChosenPlayFragment): CountDownTimer(2000,1000){
    override fun onFinish() {
        fragment.requestSignProtocol()
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}

class PayResultObserver(private val fragment: ChosenPlayFragment) : Function1<PayResultCallbackBean,Unit>{
    override fun invoke(payResult: PayResultCallbackBean) {
        fragment.onPayResult(payResult)
    }
}

/**
 * Only a result code of 0 counts as paid: it marks VIP unlocked, sets the drama's paySign to "1"
 * and reloads episode status. Other codes change nothing.
 */
fun onPayResult(payResult: PayResultCallbackBean) {
    if (payResult.code == 0) {
        isVipUnlocked = true
        getDrama()?.paySign = "1"
        loadEpisodeStatus()
    }
}

class PayUnlockObserver(private val fragment: ChosenPlayFragment) : Function1<PayResultCallbackBean,Unit>{
    override fun invoke(payResult: PayResultCallbackBean) {
        fragment.onPayUnlock(payResult)
    }
}

/**
 * The result is stored before the code check, so a failed payment still replaces
 * payResultCallback.
 */
fun onPayUnlock(payResult: PayResultCallbackBean) {
    payResultCallback = payResult
    if (payResult.code == 0) {
        // Only on code 0 is the pending unlock confirmed as a paid unlock for videoUnlocking with
        // the returned order params; getDrama() must be non-null here or this throws.
        val params = DJXDramaUnlockInfo(
            getDrama()!!.dpdId,
            videoUnlocking,
            DJXDramaUnlockMethod.METHOD_PAY_SKIT,
            false,
            payResult.orderParams
        )
        unlockCallback?.onConfirm(
            params
        )
    }
}
}
