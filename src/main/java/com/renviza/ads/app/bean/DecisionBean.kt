package com.renviza.ads.app.bean

/**
 *	Decision数据
 */
data class DecisionBean(
    val layout: String,
    val id: Int
)
