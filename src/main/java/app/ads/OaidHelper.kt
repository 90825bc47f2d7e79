package app.ads

import android.app.Application
import android.content.Context

/**
 * The device's advertising id (OAID). It comes from the phone maker's OAID service, which this
 * build has none of, so no OAID is available and callers fall back to the Android id.
 */
object OaidHelper {

    /** Nothing to start: there is no OAID service to connect to. */
    fun init(application: Application) {
    }

    fun isOaidAvailable(context: Context): Boolean = false

    fun getOaid(context: Context): String = ""

    fun getFallbackId(context: Context): String = DeviceInfo.resolveAndroidId(context)
}
