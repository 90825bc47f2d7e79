package com.renviza.ads.app.event

import com.renviza.ads.app.bean.FengMaPayBean
import me.hgj.jetpackmvvm.network.AppException

/**
 * Shares the handler type with the success callback, so callers must handle null.
 */
class GotoCsjPayFailure(private val payResultCallback: ((FengMaPayBean?) -> Unit)) {
    fun invoke(it: AppException) {
        // A failed request is reported to the caller as a null result
        payResultCallback(null)
    }
}
