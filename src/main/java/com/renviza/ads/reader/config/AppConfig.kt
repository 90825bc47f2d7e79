package com.renviza.ads.reader.config

import android.content.Context
import android.content.res.Configuration

/**
 * Each call reads the context given, so a context with an overridden configuration answers for
 * itself.
 */
object AppConfig {

    /**
     * True when the system is in dark mode (the uiMode of the context's configuration).
     */
    fun isNightTheme(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
}
