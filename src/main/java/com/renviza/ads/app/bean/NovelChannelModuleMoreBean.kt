package com.renviza.ads.app.bean

import java.io.Serializable

/**
 * 小说频道模块
 */
data class NovelChannelModuleMoreBean(
        val layout: String,
        val navigationName: String,
        val id: Long,
        val novelList: List<NovelItemBean> = ArrayList()
) : Serializable
