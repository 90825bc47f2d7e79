/*
 * Wraps the TTCJPay SDK singleton for init and payment. Both init and pay first reconfigure the
 * shared TTCJPayUtils instance from EMInfo's context and config through getCJInstance. init
 * installs a logging monitor, initialises the SDK, times it and reports the duration and outcome
 * through EMPayEvent. pay passes the request parameters and a copy of the configured risk info,
 * and wraps the caller's observer in EMObserver. EMObserver logs every callback, forwards it, and
 * releases the SDK once a result is forwarded.
 */
package com.alralin.empay.utils

import android.os.SystemClock
import android.webkit.WebView
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayMonitor
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils
import com.alralin.empay.init.EMInfo
import java.lang.ref.WeakReference
import org.json.JSONObject

object TTPayHelper {

    private const val TAG = "TTPayHelper"

    /**
     * Runs on every init and pay, so the singleton always carries the current EMInfo values. A
     * null config passes null app id and did. A null pair, or a first value other than 1 or 2,
     * leaves the server type and env untouched.
     */
    private fun getCJInstance(): TTCJPayUtils {
        return TTCJPayUtils.getInstance()
            .setContext(EMInfo.context)
            .setAid(EMInfo.config?.appId)
            .setDid(EMInfo.config?.did)
            .also {
                EMInfo.config?.onPpeOrBoe()?.let { ppeInfo ->
                    when (ppeInfo.first) {
                        1 -> it.setServerType(0).setBoeEnv(ppeInfo.second)
                        2 -> it.setServerType(2).setBoeEnv(ppeInfo.second)
                    }
                }
            }
    }

    private fun riskInfo(): Map<String, String> {
        val result = HashMap<String, String>()
        // Copies into a fresh map; a missing config or riskInfo gives an empty map, not null.
        EMInfo.config?.riskInfo?.forEach { (k, v) -> result[k] = v }
        return result
    }

    fun init() {
        // Starts as the start timestamp and is overwritten in finally with the elapsed
        // milliseconds, so the duration is measured on success and failure alike.
        var result = SystemClock.elapsedRealtime()
        var status = 0
        var msg = "success"
        try {
            getCJInstance()
                .setMonitor(EMMonitor())
                .setIsUsingGecko(false)
                .setIsUsingTTNet(false)
                .init()
        } catch (e: Exception) {
            EMPayLog.e(TAG, "empay init error: ", e)
            status = 1
            // On any Exception, the full stack trace becomes the message sent with status 1.
            msg = e.stackTraceToString()
        } finally {
            result = SystemClock.elapsedRealtime() - result
        }
        EMPayEvent.sendInit(result, status, msg)
    }

    /**
     * Only logs the SDK's monitor events; nothing is passed on.
     */
    class EMMonitor : TTCJPayMonitor {
        override fun monitorEvent(
            serviceName: String?,
            category: JSONObject?,
            metric: JSONObject?,
            extra: JSONObject?
        ) {
            EMPayLog.d(TAG, "monitorEvent: $serviceName, $category, $metric, $extra")
        }
    }

    fun pay(params: Map<String, String>?, observer: TTCJPayObserver?) {
        getCJInstance()
            .setRequestParams(params)
            .setRiskInfoParams(riskInfo())
            .setObserver(EMObserver(observer))
            .execute()
    }

    /**
     * The wrapped observer may be null; callbacks are then only logged.
     */
    class EMObserver(private val observer: TTCJPayObserver?) : TTCJPayObserver {
        override fun onEvent(name: String?, params: Map<String, String>?) {
            EMPayLog.d(TAG, "onEvent: $name, $params")
            observer?.onEvent(name, params)
        }

        override fun onMonitor(name: String?, code: Int, json: JSONObject?) {
            EMPayLog.d(TAG, "onMonitor: $name, $code, $json")
            observer?.onMonitor(name, code, json)
        }

        override fun onPayCallback(result: TTCJPayResult?) {
            EMPayLog.d(TAG, "onPayCallback: ${result?.code}, ${result?.describeContents()}, ${result?.callBackInfo}")
            val code = result?.code
            // code 110 is not forwarded and keeps the SDK instance alive
            if (code != 110) {
                observer?.onPayCallback(result)
                // Runs after the caller has seen the result. A null result also reaches here,
                // because its code is null rather than 110.
                TTCJPayUtils.getInstance().releaseAll()
            }
        }

        override fun onWebViewInit(webRef: WeakReference<WebView>?) {
            EMPayLog.d(TAG, "onWebViewInit: $webRef")
            observer?.onWebViewInit(webRef)
        }
    }
}
