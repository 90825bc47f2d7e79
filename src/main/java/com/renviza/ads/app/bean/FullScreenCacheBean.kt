package com.renviza.ads.app.bean

/**
 * 功能描述： 缓存的全屏视频广告信息
 */
data class FullScreenCacheBean(
    val scene: String,
    val adList: MutableList<FullScreenAdPreBean> = mutableListOf(),
)
