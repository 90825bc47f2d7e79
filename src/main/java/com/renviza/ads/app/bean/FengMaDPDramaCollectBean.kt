package com.renviza.ads.app.bean

import com.blankj.utilcode.util.g0_2
import java.io.Serializable

// 收藏列表
data class FengMaDPDramaCollectBean(var total: Int, var type: String, var flName: String): Serializable {
    var id: Long = 0
    var isSelect = false

    /**
     * Image takes priority; the stored cover is used only when image is empty per g0_2.c.
     */
    var coverImage: String = ""
        get() = if (g0_2.c(image)) field else image
    var image: String = ""

    var name: String = ""
    var searchKeyWord: String = ""
}
