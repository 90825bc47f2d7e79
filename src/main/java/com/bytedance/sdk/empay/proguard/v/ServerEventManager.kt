/*
 * Posts a JSON event to the cashier event-upload endpoint and ignores the reply, through one
 * shared, lazily created instance.
 */
package com.bytedance.sdk.empay.proguard.v

import android.text.TextUtils
import kotlin.LazyThreadSafetyMode
import kotlin.collections.e0_2
import net.HttpClient
import net.JsonCallback
import org.json.JSONObject
import request.RequestParams
import settings.CJPaySettingsManager

class ServerEventManager {
    fun uploadEvent(params: JSONObject) {
        var url: String = RequestParams.getHost() + "/gateway-cashier2/tp/cashier/event_upload"
        // A non-empty event-upload host from settings replaces the default host and forces https;
        // otherwise the path is appended to RequestParams.getHost() as it stands.
        if (!TextUtils.isEmpty(CJPaySettingsManager.getInstance().getEventUploadHost())) {
            url = "https://" + CJPaySettingsManager.getInstance().getEventUploadHost() + "/gateway-cashier2/tp/cashier/event_upload"
        }
        HttpClient.post(url, RequestParams.buildBody("", params.toString(), "", ""), RequestParams.buildHeaders(url, "", e0_2.f()), object : JsonCallback {
            // Both callbacks are empty, so neither the caller nor this class learns whether the
            // upload succeeded.
            override fun onSuccess(response: JSONObject?) {
            }

            override fun onFailure(response: JSONObject?) {
            }
        })
    }

    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers get the same instance.
         */
        val instance: ServerEventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ServerEventManager()
        }
    }

}
