/*
 * Holds a user's profile as plain strings; the val fields are fixed once built, while the var
 * fields can be reassigned and most of them accept null.
 */
package com.renviza.ads.app.bean

data class UserBean(
    val activeTime: String,
    val device: String,
    val headImage: String,
    val ifBlack: String,
    val name: String,
    val userId: String,
    val wechatName: String,
    val phone: String,
    var memberTime: String?,
    var sign: String?,
    var channel: String?,
    var logoffState: String?,
    var novelSign: String,
    var youngMode: String?,
    var novelMemberTime: String
)
