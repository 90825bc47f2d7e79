package dp

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.DJXSdk

/**
 * Starts the ByteDance short-drama SDK (DJX). The drama pages check [isInited] before they ask
 * it for widgets.
 */
object DPSdkHelper {
    /** The SDK's settings file in assets, as issued for the app. */
    private const val CONFIG_NAME = "SDK_Setting_5438556.json"

    @Volatile
    private var inited = false

    fun init(application: Application) {
        if (inited) return
        DJXSdk.init(application, CONFIG_NAME)
        DJXSdk.start { success, message ->
            inited = success
            LogUtils.i("djx sdk start", success, message)
        }
    }

    fun isInited(): Boolean = inited
}
