/*
 * Carousel module settings plus its item list, which defaults to an empty ArrayList.
 */
package com.renviza.ads.app.bean

import java.io.Serializable

data class NovelCarouselModuleBean constructor(
        val carouselNum: Int,
        val time: Int,
        val id: Long,
        val carouselList: List<CarouselItemBean> = ArrayList()) : Serializable
