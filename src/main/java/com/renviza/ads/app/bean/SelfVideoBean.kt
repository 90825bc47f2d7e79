package com.renviza.ads.app.bean

/**
 * Describes one video by id, url, its index and the short drama id.
 */
data class SelfVideoBean(
    val id: Long,//id
    val url: String,//url地址
    val index: Int,//视频下标
    val shortId: String,//短剧id
)
