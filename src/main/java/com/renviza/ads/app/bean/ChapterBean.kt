/*
 * Immutable chapter data for one novel; totalChapterCount is stored apart and is never checked
 * against chapterList.size.
 */
package com.renviza.ads.app.bean

data class ChapterBean(
    val chapterList: List<com.renviza.ads.app.bean.Chapter>,
    val finishedStatus: String,
    val novelId: String,
    val totalChapterCount: Int,
)
