/*
 * Ends the user's session. It works out total online time, reports it through BuryingPointUtils,
 * clears the stored token and its timing keys, and then tells the app view model to log the user
 * out.
 */
package com.renviza.ads.app.utils

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.app.getAppViewModel

class LogoutUtils {
    companion object {
        private val instance: Lazy<LogoutUtils> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LogoutUtils() }
        fun getInstance(): LogoutUtils {
            return instance.value
        }
    }
        /**
         * 退出登录逻辑
         */
        fun logout() {
            val tokenKey = SPUtils.getInstance().getString("token_key", "")
            val onLineDuration: Long
            // Duration is the stored accumulated time plus the time since token_key_time. For
            // example, 60000 stored and a start 30000 ms ago reports "90000". Without a token or
            // start time, 0 is reported.
            if (!StringUtils.isEmpty(tokenKey) && SPUtils.getInstance().getLong("token_key_time", 0L) != 0L) {
                val siteDuration = System.currentTimeMillis() - SPUtils.getInstance().getLong("token_key_time")
                onLineDuration = SPUtils.getInstance().getLong("token_key_on_line_time", 0L) + siteDuration
            } else onLineDuration = 0L
            val onLineDurationString = onLineDuration.toString()
            // Reported before the keys are reset, because the reset zeroes the values read above.
            BuryingPointUtils.getInstance().reportOnlineDuration(onLineDurationString)
            SPUtils.getInstance().put("token_key_on_line_time", 0L)
            SPUtils.getInstance().put("token_key_time", 0L)
            SPUtils.getInstance().put("token_key", "")
            getAppViewModel().logoutUser()
        }
}
