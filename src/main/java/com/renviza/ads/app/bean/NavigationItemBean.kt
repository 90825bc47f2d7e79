package com.renviza.ads.app.bean

/**
 * 导航项
 */
data class NavigationItemBean constructor(
        val id: Int,
        val navigationName: String
)
