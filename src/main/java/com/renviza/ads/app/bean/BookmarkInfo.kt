/*
 * Immutable bookmark record with its id, text content, creation time string and segment number.
 */
package com.renviza.ads.app.bean

data class BookmarkInfo(
    val bookmarkId: String,
    val content: String,
    val createTime: String,
    val segmentId: Int
)
