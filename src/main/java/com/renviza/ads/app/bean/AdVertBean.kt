/*
 * Holds an advert configuration and its nested ad space entries.
 */
package com.renviza.ads.app.bean

/**
 * child defaults to a new empty list, but callers may still pass null.
 */
data class AdVertBean(
        val advertsName: String,
        val advertsType: String,
        val child: MutableList<AdSpaceBean>? = mutableListOf(),
        val id: Long,
        val version: String,
        val intervalNum: Int,
        val intervalTime: Int,
        val scene: String,//场景
        val spreadRate: Int,//投放频率
        val spreadTime: Int,//暴露频率
)
