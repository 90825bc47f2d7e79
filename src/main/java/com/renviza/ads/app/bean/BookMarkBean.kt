/*
 * Groups bookmark entries under one novel chapter with an integer sort value.
 */
package com.renviza.ads.app.bean

data class BookMarkBean(
    val bookmarkInfoList: List<BookmarkInfo>,
    val chapterId: String,
    val chapterName: String,
    val novelId: String,
    val sort: Int
)
