/*
 * Holds unlock prompt texts, the remaining ad-free chapter count and a duration in minutes.
 */
package com.renviza.ads.app.bean

data class NovelUnLockBean(
    val id: Long,
    val memberNoAdvertButton: String, //开通按钮文字
    val memberNoAdvertDesc: String,
    val noAdvertChapterCount: Int, //剩余非广告章节
    val noAdvertVideoEntry: String, //看广告按钮文字
    val videoNoAdvertMinute: Long, //单位-分钟
) {
}
