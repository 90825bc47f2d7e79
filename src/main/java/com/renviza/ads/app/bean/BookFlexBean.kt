/*
 * Bundles a mutable item type with optional module, list and carousel data.
 */
package com.renviza.ads.app.bean

data class BookFlexBean(
    var itemType: Int,
    val novelModuleBean: NovelModuleBean?,
    val novelList: List<NovelItemBean> = ArrayList(),
    val channelModuleMoreList: List<NovelChannelModuleMoreBean> = ArrayList(),
    val carouselList: NovelCarouselModuleBean? = null,
    var isMute: Boolean = true
)
