/*
 * Pairs an item type and channel module with a mutable drama list and a mute flag.
 */
package com.renviza.ads.app.bean

/**
 * Each instance gets its own new empty list by default, and mute starts as true.
 */
data class TheaterFlexBean(
    var itemType: Int,
    var channelModuleBean: ChannelModuleBean,
    var mDataList: MutableList<FengMaDPDramaBean> = arrayListOf(),
    var isMute: Boolean = true
)
