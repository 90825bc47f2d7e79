/*
 * Shows an AppException's message as a toast; an exception without a message shows nothing.
 */
package com.renviza.ads.app.event

import app.ads.ToastHelper
import me.hgj.jetpackmvvm.network.AppException

val BindWxErrorHandler: (AppException) -> Unit = { it :AppException ->
    it.message?.run { ToastHelper.helper.show(this) }
}
