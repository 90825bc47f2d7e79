/*
 * Carries user and device strings in one mutable holder; every field has a default.
 */
package com.renviza.ads.app.bean

/**
 * Only ascribeUserId and cpName reject null.
 */
data class JsParamsBean(
    var token: String? = "",
    var headImage: String? = "",
    var wechatName: String? = "",
    var memberSign: String? = "",
    var name: String? = "",
    var userId: String? = "",
    var platformType: String? = "",
    var version: String? = "",
    var imei: String? = "",
    var qdName: String? = "",
    var ascribeUserId: String = "",
    var cpName: String = "0"
)
