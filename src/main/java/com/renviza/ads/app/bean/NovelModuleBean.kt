/*
 * Describes one module and its action button; implementing Serializable lets instances be written
 * as bytes.
 */
package com.renviza.ads.app.bean

import java.io.Serializable

data class NovelModuleBean(
    val button: String, //动作按钮
    val buttonLink: String,
    val id: Long, //模块id
    val layout: String, //模块排列方式
    val mkName: String,
    val num: Int,
    val type: String, //模块类型
) : Serializable {
}
