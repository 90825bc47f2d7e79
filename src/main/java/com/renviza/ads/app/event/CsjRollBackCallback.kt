/*
 * Turns a boolean outcome into a PayResultCallbackBean for buyCallback, carrying the stored order
 * parameters and trade number. Invoking the object forwards the outcome to notifyPayResult.
 */
package com.renviza.ads.app.event

import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.app.bean.PayResultCallbackBean

class CsjRollBackCallback(
    private val sign:String,private val buyCallback: (PayResultCallbackBean) -> Unit,
    private val orderParams:String,private val orderTradeNo:String?
):(Boolean)->Unit {

    override fun invoke(p1: Boolean) {
        notifyPayResult(p1)
    }

    /**
     * Success needs both the boolean and the StringUtils.equals check on sign. Every other case reports -1.
     */
    fun notifyPayResult(it: Boolean) {
        if (it && StringUtils.equals(sign, "0")) {
            // A null trade number is passed on as an empty string in both branches.
            buyCallback(PayResultCallbackBean(0, "成功", orderParams, orderTradeNo ?: ""))
        } else {
            buyCallback(PayResultCallbackBean(-1, "失败", orderParams, orderTradeNo ?: ""))
        }
    }
}
