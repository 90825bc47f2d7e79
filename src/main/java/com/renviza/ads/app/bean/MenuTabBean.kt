package com.renviza.ads.app.bean

/**
 * 菜单标签
 */
data class MenuTabBean constructor(
        val tabCode: String,
        var tabName: String = "",
        var icon: String = ""
)
