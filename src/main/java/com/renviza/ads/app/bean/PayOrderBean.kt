/*
 * Carries payment order parameters and signature, with every field kept as a String.
 */
package com.renviza.ads.app.bean

data class PayOrderBean(
    val sign: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val result: String
)
