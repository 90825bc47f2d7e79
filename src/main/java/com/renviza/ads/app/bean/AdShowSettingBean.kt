/*
 * Immutable ad display settings. Every field is required and has no default.
 */
package com.renviza.ads.app.bean

data class AdShowSettingBean(
    val advertsType: String,
    val id: Long,
    val intervalNum: Int,
    val intervalTime: Int,
    val showPosition: String,
    val showView: String,
    val spreadRate: Int,
    val spreadTime: Int
)
