/*
 * Mutable ad notice parameters. currentIndex starts at 1 unless given.
 */
package com.renviza.ads.app.bean

data class AdNoticeParamsBean(
    val shortId: Long,
    var currentIndex: Int = 1, // 当前索引
    var contentType: String
)
