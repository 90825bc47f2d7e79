/*
 * Describes one channel module's button, layout and list of drama entries, and can be written with
 * Java object serialization.
 */
package com.renviza.ads.app.bean

import java.io.Serializable

/**
 * Defaults are interval 1, empty mkName and type, and a new shortList for each instance;
 * serializing a non-empty shortList needs its elements to be serializable too.
 */
data class ChannelModuleBean(
    val button: String,
    val buttonLink: String, //button链接
    val id  : Long,
    val interval: Int = 1,
    val layout: Int,
    val mkName: String = "",
    val num: Int,
    val show: Int,
    val type: String = "",
    val shortList: MutableList<FengMaDPDramaBean> = ArrayList(),
) : Serializable
