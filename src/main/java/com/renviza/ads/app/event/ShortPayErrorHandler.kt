/*
 * On any AppException, reports short payment failure by passing null to the stored callback, so
 * the error details are dropped.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.PayOrderBean
import me.hgj.jetpackmvvm.network.AppException

internal class ShortPayErrorHandler(
    private val payResultCallback: (PayOrderBean?) -> Unit
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        payResultCallback(null)
    }
}
