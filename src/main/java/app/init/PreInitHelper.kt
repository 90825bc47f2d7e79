package app.init

import android.content.Context
import app.ads.AppHelper
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng's pre-initialisation: allowed before the user has agreed to the privacy policy, it
 * collects nothing; the full start is [SdkInitHelper].
 */
object PreInitHelper {
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"

    fun init(context: Context) {
        UMConfigure.preInit(context, UMENG_APP_KEY, AppHelper.getChannel(context))
    }
}
