package com.renviza.ads.app.event

import me.hgj.jetpackmvvm.network.AppException

object WxLoginFailure : (AppException) -> Unit {
    /**
     * Failures produce no toast or callback.
     */
    override fun invoke(it: AppException) {
        // Errors are ignored here
    }
}
