/*
 * Holds an id, sign, two day counts, price and pay id, all read-only.
 */
package com.renviza.ads.app.bean

data class MemberBean(
    val id: Long,
    val memberSign: String,
    val payDay: Int,
    val giveDay: Int,
    val sjPrice: String,
    val payId: String
)
