/*
 * Holds the title, description, total count and cover image of one theater item; it is
 * Serializable so Java serialization can write it.
 */
package com.renviza.ads.app.bean

import java.io.Serializable

data class TheaterDetailBean(
    var title: String,
    var desc: String,
    var total: Int,
    var coverImage: String
) : Serializable
