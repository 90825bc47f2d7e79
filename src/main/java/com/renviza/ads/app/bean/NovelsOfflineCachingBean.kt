package com.renviza.ads.app.bean

//小说 离线缓存
data class NovelsOfflineCachingBean(
    val state: Int, //状态
    val downloadProgress: Int, //进度
    val bookId: String
) {
}
