/*
 * Holds one novel's listing data; as a data class, equality and copy() cover every constructor
 * field.
 */
package com.renviza.ads.app.bean

data class NovelItemBean(
    val bqName: String,
    val channel: String,
    val coverImage: String,
    val desc: String,
    val finishStatus: String,
    val flId: Int,
    val flName: String,
    val id: Int,
    val name: String,
    val rating: String,
    val score: String,
    val totalWordCount: Int //单位-字
)
