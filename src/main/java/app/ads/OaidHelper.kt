package app.ads

import android.app.Application
import android.content.Context

/**
 * The device's advertising id (OAID). It comes from the phone maker's OAID service, which this
 * build has none of, so no OAID is available and callers fall back to the Android id.
 */
object OaidHelper {
    private var oaid = ""

    fun init(application: Application) {
        oaid = ""
    }

    fun isOaidAvailable(context: Context): Boolean = oaid.isNotEmpty()

    fun getOaid(context: Context): String = oaid

    fun getFallbackId(context: Context): String = DeviceInfo.resolveAndroidId(context)
}
