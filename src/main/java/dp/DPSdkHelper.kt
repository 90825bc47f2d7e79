package dp

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.DJXSdk
import com.renviza.ads.app.getEventViewModel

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
        // After a successful start, a later call only posts true again. After a failed start, the
        // next call runs init and start once more.
        if (inited) return started(true)
        DJXSdk.init(application, CONFIG_NAME)
        DJXSdk.start { success, message ->
            inited = success
            LogUtils.i("djx sdk start", success, message)
            started(success)
        }
    }

    /** The drama feed may load once the SDK has started. */
    private fun started(success: Boolean) {
        getEventViewModel().loadEnabled.postValue(success)
    }

    fun isInited(): Boolean = inited
}
