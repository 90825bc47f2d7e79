/*
 * Groups order, combo and timing strings; only dramaId, notifyAddress and price can be reassigned
 * after construction.
 */
package com.renviza.ads.app.bean

data class FengMaPayBean(
    val key: String,
    val time: String,
    val comboId: String,
    val orderNo: String,
    var dramaId: String = "0",
    var notifyAddress: String,
    var price: String = "",
)
