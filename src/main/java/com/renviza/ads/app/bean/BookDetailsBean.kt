/*
 * Holds one novel's detail fields; only ifCollected is var, so collection state can change in
 * place without copying the object.
 */
package com.renviza.ads.app.bean

data class BookDetailsBean(
    val author: String,
    val category: String,
    val coverImage: String,
    val cpNovelId: String,
    val desc: String,
    /**
     * 是否已收藏
     */
    var ifCollected: Boolean,
    /**
     * 完结状态
     */
    val finishedStatus: String,
    val name: String,
    /**
     * 上下架状态
     */
    val sjStatus: String,
    val novelId: String,
    val totalWordCount: Int,
    val totalChapterCount: Int,
    val latestChapterName: String,
    val ysNoAdvertChapterCount: Int,
    val noAdvertChapterCount: Int
)
