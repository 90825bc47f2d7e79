/*
 * Identifies a chapter segment and holds its comment and reply counts.
 */
package com.renviza.ads.reader.data

data class SegmentBean(
    var id:Int = 0,
    var chapter_id:Int,
    var comment_num:Int,
    var novel_id:Int,
    val reply_num:Int = 0,
    var segment_id:Int,
    var show_type:Int
){
    //读取时总是返回评论数与回复数之和
    var segmentCount:Int =0
     get() {
         // For example, 3 comments plus 2 replies give 5, even if another value was assigned.
         return comment_num + reply_num
     }
}
