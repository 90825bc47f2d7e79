/*
 * Describes an app version update with its download link, description, update type and award count
 * and type.
 */
package com.renviza.ads.app.bean

data class VersionUpdateBean(
    val awardCount: Int,
    val awardType: String,
    val downloadUrl: String,
    val id: Long,
    val updateDesc: String,
    val updateType: String,
    val updateVersion: String
)
