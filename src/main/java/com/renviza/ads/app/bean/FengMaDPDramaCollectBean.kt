package com.renviza.ads.app.bean

import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

// 收藏列表
data class FengMaDPDramaCollectBean(var total: Int, var type: String, var flName: String): Serializable {
    var id: Long = 0
    var isSelect = false

    /**
     * Image takes priority; the stored cover is used only when image is empty per StringUtils.isEmpty.
     */
    var coverImage: String = ""
        get() = if (StringUtils.isEmpty(image)) field else image
    var image: String = ""

    var name: String = ""
    var searchKeyWord: String = ""
}
