/*
 * Reads experiment values from the local settings JSON, refreshes sticky experiment keys, and
 * reports whether an experiment provider class can be loaded. GaltaNorExperimentValue calls
 * getValue to resolve its fallback values at construction.
 */
package com.bytedance.sdk.empay.proguard.x

import ab.config.SafeInvoker
import com.android.ttcjpaysdk.base.json.CJPayObject
import com.bytedance.dataplatform.config.Setting
import com.bytedance.dataplatform.config.setting
import json.JsonParser
import settings.CJPaySettingsManager

object ExperimentSettings {
    /**
     * 刷新相关key到持久化缓存
     */
    @JvmStatic
    fun refreshSticky(key: String) {
        SafeInvoker.runSafely {
            // The call runs inside SafeInvoker.runSafely, and the !! turns a null result into an
            // exception inside that block.
            setting(key, Any::class.java, Any(), Setting.isSticky())!!
        }
    }


    /**
     * 获取本地Settings配置的实验
     */
    fun <T> getValue(key: String, type: Class<T>, defaultValue: T): T? {
        var result = defaultValue
        // The default comes back when the key is absent or when type is none of String, Int,
        // Boolean or a CJPayObject subtype.
        if (CJPaySettingsManager.getInstance().getSettingsJson().has(key)) {
            // Classes are compared exactly, and Int::class.java and Boolean::class.java are the
            // primitive classes, so passing java.lang.Integer or java.lang.Boolean falls through
            // to the default.
            if (type == String::class.java) {
                result = CJPaySettingsManager.getInstance().getSettingsJson().optString(key) as T
            } else if (type == Int::class.java) {
                // A present but non-numeric value such as "abc" yields 0 here, not defaultValue.
                result = CJPaySettingsManager.getInstance().getSettingsJson().optInt(key) as T
            } else if (type == Boolean::class.java) {
                result = CJPaySettingsManager.getInstance().getSettingsJson().optBoolean(key) as T
            } else if (CJPayObject::class.java.isAssignableFrom(type)) {
                result = JsonParser.fromJson(
                    CJPaySettingsManager.getInstance().getSettingsJson().optJSONObject(key),
                    type
                ) as T
            }
        }
        return result
    }


    /**
     * 是否接入了实验平台
     */
    fun hasAbTestProvider(): Boolean {
        // Returns true only if the class loads; a thrown Exception such as ClassNotFoundException
        // gives false.
        try {
            Class.forName("com.bytedance.dataplatform.ABExtraProvider")
            return true
        } catch (e: Exception) {
        }
        return false
    }
}
