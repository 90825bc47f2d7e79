/*
 * Forwards each successful PayOrderBean to the callback, whose nullable parameter lets an error
 * handler report failure as null.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.PayOrderBean

internal class ShortPayResultHandler(
    private val payResultCallback: (PayOrderBean?) -> Unit
) : (PayOrderBean) -> Unit {
    override fun invoke(result: PayOrderBean) {
        payResultCallback(result)
    }
}
