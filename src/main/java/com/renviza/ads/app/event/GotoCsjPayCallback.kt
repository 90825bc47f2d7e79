/*
 * Passes a non-null pay response straight to the caller-supplied nullable-result callback.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.FengMaPayBean

class GotoCsjPayCallback(private val payResultCallback: ((FengMaPayBean?) -> Unit)) {
    fun invokeCallback(it: FengMaPayBean) {
        payResultCallback(it)
    }
}
