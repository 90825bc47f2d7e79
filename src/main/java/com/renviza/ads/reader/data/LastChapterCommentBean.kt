/*
 * Mutable comment data; every field has a default, so it can be built empty.
 */
package com.renviza.ads.reader.data

data class LastChapterCommentBean(
    var lineStyle:Int = 5,
    var content:String = "",
    var count:Int = -1,
    var isLike:Boolean = false,
    var chapterCommentId:Int = 0
)
