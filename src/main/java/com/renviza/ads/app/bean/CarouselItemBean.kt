/*
 * Immutable carousel entry that can be written with Java object serialization.
 */
package com.renviza.ads.app.bean

import java.io.Serializable

data class CarouselItemBean(
    val content: String,
    val contentType: String,
    val id: Int,
    val image: String,
    val pzName: String
) : Serializable
