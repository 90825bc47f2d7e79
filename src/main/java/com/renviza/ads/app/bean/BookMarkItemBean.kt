/*
 * Holds one entry of a bookmark list, with an optional bookmark record.
 */
package com.renviza.ads.app.bean

/**
 * bookMarkInfo may be null, so readers must check it before use.
 */
data class BookMarkItemBean(
    var itemType: Int,
    var title: String,
    var bookMarkInfo: BookmarkInfo?,
    var chapterId: String
)
