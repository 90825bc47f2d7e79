/*
 * Toasts the AppException's message when it is non-null; otherwise the failure passes silently.
 */
package com.renviza.ads.app.event

import me.hgj.jetpackmvvm.network.AppException
import app.ads.ToastHelper

object UpdateCollectFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        it.message?.run { ToastHelper.helper.showToast(this) }

    }
}
