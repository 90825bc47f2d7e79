package app.init

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the CSJ (Pangle) ad SDK with mediation. The callback runs once the SDK reports it has
 * started; a failed start is only logged, so no ads load afterwards.
 */
object CsjSdkInitializer {
    fun init(activity: Activity, appId: String, callback: () -> Unit) {
        val config = TTAdConfig.Builder()
            .appId(appId)
            .appName(AppUtils.getAppName())
            .useMediation(true)
            .debug(false)
            .build()
        TTAdSdk.init(activity.applicationContext, config)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                callback()
            }

            override fun fail(code: Int, msg: String?) {
                LogUtils.e("csj sdk start failed", code, msg)
            }
        })
    }
}
