/*
 * Holds one experiment key with its type and two fallback values, and reads the live value through
 * ExperimentKey. The secondary constructors resolve both fallbacks from local settings once, at
 * construction.
 */
package com.bytedance.sdk.empay.proguard.x

import ab.config.SafeInvoker
import com.bytedance.dataplatform.config.ExperimentKey

/**
 *  defaultValue1 取实验值时传入的默认值
 *  defaultValue2 取实验值失败时的兜底值
 */
data class GaltaNorExperimentValue<T>(
    val key: String,
    val type: Class<T>,
    val defaultValue1: T,
    val defaultValue2: T,
    val serverKey: String = ""
) {

    /**
     * Both fallbacks come from the same settings lookup, so defaultValue1 equals defaultValue2,
     * and serverKey stays empty.
     */
    constructor(key: String, type: Class<T>, defaultValue: T) : this(
        key = key,
        type = type,
        defaultValue1 = ExperimentSettings.getValue(
            key,
            type,
            defaultValue
        ) as T,
        defaultValue2 = ExperimentSettings.getValue(
            key,
            type,
            defaultValue
        ) as T
    )

    /**
     * Same as the constructor above, but it also keeps serverKey.
     */
    constructor(key: String, serverKey: String, type: Class<T>, defaultValue: T) : this(
        key = key,
        type = type,
        defaultValue1 = ExperimentSettings.getValue(
            key,
            type,
            defaultValue
        ) as T,
        defaultValue2 = ExperimentSettings.getValue(
            key,
            type,
            defaultValue
        ) as T,
        serverKey = serverKey
    )


    fun getValue2(sticky: Boolean): T? {
        // The ExperimentKey is always marked non-sticky, and the sticky argument only reaches
        // getValue. A null result from runSafely falls back to defaultValue2.
        return SafeInvoker.runSafely {
            ExperimentKey(
                this.key,
                this.type,
                this.defaultValue1
            )
                .setSticky(false)
                .getValue(sticky)
        } as T ?: defaultValue2
    }
}
