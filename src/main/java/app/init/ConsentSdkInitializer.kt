package app.init

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/** Tells the analytics SDK that the user has agreed to the privacy policy. */
class ConsentSdkInitializer {
    fun init(context: Context) {
        UMConfigure.submitPolicyGrantResult(context.applicationContext, true)
    }
}
