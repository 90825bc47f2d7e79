/*
 * Carries a payment result: status code, message, the returned order data string and the order id.
 */
package com.renviza.ads.app.bean

data class PayResultCallbackBean(
    val code: Int,
    val message: String,
    var orderParams: String,// 支付的返回数据（字符串）
    var orderId: String,
)
