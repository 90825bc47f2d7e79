/*
 * Builds a signed payment string for a short-drama purchase through the DJX SDK and reports the
 * outcome to the caller's callback. Both methods fill the same extension map from a FengMaPayBean
 * plus the current user id. They then ask DJXSdk.service() to sign it with the bean's key, a fresh
 * nonce and the order time in seconds. payWithSdk passes that signature to the SDK's pay call and
 * forwards success or error to the view model's csjRolBack. payDirectly skips payment and hands
 * the signature straight back with code 0. The class is a lazily created singleton with no state
 * of its own.
 */
package com.renviza.ads.app.utils

import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXOrder
import com.bytedance.sdk.djx.model.DJXOthers
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.bean.FengMaPayBean
import com.renviza.ads.app.bean.PayResultCallbackBean
import com.renviza.ads.app.network.ApiService
import app.util.NonceGenerator

class CsjPayUtils {

    companion object {
        val instance: CsjPayUtils
            get() {
                return instanceLazy.value
            }

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CsjPayUtils() }
    }

    @Suppress("unused")
    fun payWithSdk(
        fengMaPayBean: FengMaPayBean,
        buyCallback: (PayResultCallbackBean) -> Unit
    ) {
        //计算nonce和order_time
        val nonceNotifyAddress = NonceGenerator.create()
        // time is treated as milliseconds and truncated to whole seconds, so 12345678 becomes
        // 12345.
        val orderTime = fengMaPayBean.time.toLong() / 1000
        //生成扩展参数map
        val extra: MutableMap<String, String> = HashMap()
        extra["combo_id"] = fengMaPayBean.comboId
        extra["order_no"] = fengMaPayBean.orderNo
        extra["order_time"] = orderTime.toString()
        // The server base URL and the bean's path are joined by plain string concatenation.
        extra["notify_address"] = ApiService.SERVER_URL + fengMaPayBean.notifyAddress
        // With no logged-in user, ouid falls back to "1".
        val ouid = getAppViewModel().userLiveData.value?.userId ?: "1"
        extra["ouid"] = ouid
        extra["site_id"] = "5438556"
        // An empty dramaId sends shortplay_id as "0".
        val deviceId = StringUtils.isEmpty(fengMaPayBean.dramaId)
        extra["shortplay_id"] = if (deviceId) "0" else fengMaPayBean.dramaId
        //调用加签接口
        val singString: String =
            DJXSdk.service().getSignString(fengMaPayBean.key, nonceNotifyAddress, orderTime, extra)

        //调用短剧SDK的支付接口
        DJXSdk.service()
            .pay(singString, object : IDJXService.IDJXCallback<DJXOrder> {
                // Success reports status "0" and the SDK order id; a null order gives the text
                // "null" from the string template.
                override fun onSuccess(data: DJXOrder?, others: DJXOthers?) {
                    //成功
                    getAppViewModel().csjRolBack(
                        "成功",
                        fengMaPayBean.orderNo,
                        "0",
                        "${data?.orderId}",
                        singString,
                        buyCallback
                    )
                }

                // Errors report status "-1" with an empty order id and the SDK's message, which
                // becomes "null" if absent. The numeric code is not passed on.
                override fun onError(code: Int, msg: String?) {
                    //失败
                    getAppViewModel().csjRolBack(
                        msg.toString(),
                        fengMaPayBean.orderNo,
                        "-1",
                        "",
                        singString,
                        buyCallback
                    )
                }
            })
    }

    //不经过本地sdk，直接返回签名结果。
    fun payDirectly(
        fengMaPayBean: FengMaPayBean,
        buyCallback: (PayResultCallbackBean) -> Unit
    ) {
        // Repeats the map-building steps of payWithSdk with the same keys and values. Only the
        // insertion order differs, and a HashMap does not keep that anyway.
        val nonceNotifyAddress = NonceGenerator.create()
        val orderTime = fengMaPayBean.time.toLong() / 1000
        //生成扩展参数map
        val extra: MutableMap<String, String> = HashMap()
        extra["combo_id"] = fengMaPayBean.comboId
        extra["order_no"] = fengMaPayBean.orderNo
        extra["notify_address"] = ApiService.SERVER_URL + fengMaPayBean.notifyAddress
        extra["order_time"] = orderTime.toString()
        val ouid = getAppViewModel().userLiveData.value?.userId ?: "1"
        extra["ouid"] = ouid
        extra["site_id"] = "5438556"
        val deviceId = StringUtils.isEmpty(fengMaPayBean.dramaId)
        extra["shortplay_id"] = if (deviceId) "0" else fengMaPayBean.dramaId
        //调用加签接口
        val singString: String =
            DJXSdk.service().getSignString(fengMaPayBean.key, nonceNotifyAddress, orderTime, extra)
        // Reports success with code 0, the signature and the order number every time; no SDK
        // payment is attempted here.
        buyCallback.invoke(
            PayResultCallbackBean(
                0,
                "成功",
                singString,
                fengMaPayBean.orderNo
            )
        )
    }
}
