package app.init

import android.app.Activity
import app.ads.AppHelper
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the analytics SDK (Umeng) once the privacy policy has been agreed to; the page
 * statistics of the fragments (MobclickAgent) report through it.
 */
class SdkInitHelper {
    fun init(activity: Activity) {
        val context = activity.applicationContext
        UMConfigure.init(
            context,
            PreInitHelper.UMENG_APP_KEY,
            AppHelper.getChannel(context),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }
}
