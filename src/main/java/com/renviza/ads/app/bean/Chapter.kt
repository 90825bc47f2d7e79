/*
 * Immutable chapter entry with id, name, a String ifFree value and an Int sort.
 */
package com.renviza.ads.app.bean

data class Chapter(
    val chapterId: String,
    val chapterName: String,
    val ifFree: String,
    val sort: Int
)
