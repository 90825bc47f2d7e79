package com.renviza.ads.app.bean

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 功能描述： 缓存的全屏视频广告信息
 */
data class FullScreenAdPreBean(
    /**
     * 缓存时的时间戳
     */
    val cacheTimestamp: Long,
    val adSpaceBean: AdSpaceBean,
    val adBean: TTFullScreenVideoAd?
)
