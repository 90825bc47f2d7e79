/*
 * Reads the system configuration and tests its UI mode bits for night mode.
 */
package app.ext

import android.content.res.Configuration
import android.content.res.Resources

/** App 日/夜间模式工具*/
val systemConfiguration = Resources.getSystem().configuration
fun Configuration.isNightMode() =
  uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
