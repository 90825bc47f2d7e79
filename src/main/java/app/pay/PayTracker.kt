/*
 * Builds JSON analytics events for payment outcomes. Failures go straight to the tracking center.
 * Pay results also take on the center's shared tracking fields and are handed to the caller's
 * callback. JSON and tracking exceptions are caught and dropped, so reporting errors do not reach
 * the caller.
 */
package app.pay

import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService
import org.json.JSONObject
import y1.GaltaNorCallBackCenter

class PayTracker {

    companion object Reporter {
        fun reportFailure(payType: String, errorInfo: String) {
            try {
                val event = JSONObject()
                event.put("pay_type", payType)
                event.put("failure_reason", errorInfo)
                GaltaNorCallBackCenter.getInstance().trackEvent("wallet_rd_thirdpartypay_failure_reason", event)
            } catch (ignore: java.lang.Exception) {
            }
        }

        fun reportPayResult(
            method: String,
            resMsg: String,
            callback: ICJPayBasisPaymentService.OnPayResultCallback?
        ) {
            val event = JSONObject()
            try {
                event.put("method", method)
                event.put("error_code", 1)
                event.put("error_message", resMsg)
                event.put("is_install", 1)
                event.put("other_sdk_version", "")

                // Each key from the shared tracking JSON is copied as a string, so a shared key
                // with the same name as a field set above, such as method, overwrites that field.
                val trackJson: JSONObject? = GaltaNorCallBackCenter.getInstance().trackJson()
                if (trackJson != null) {
                    val keys = trackJson.keys()
                    while (keys.hasNext()) {
                        val str = keys.next()
                        val optString = trackJson.optString(str)
                        event.put(str, optString ?: "")
                    }
                }
            } catch (ignore: java.lang.Exception) {
            }
            // This runs even if building the event stopped partway, so the callback may receive a
            // partial event. A null callback skips delivery entirely.
            callback?.onEvent("wallet_pay_callback", event.toString())
        }
    }
}
