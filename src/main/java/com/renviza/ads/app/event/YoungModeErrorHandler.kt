/*
 * Error handler that accepts an AppException and does nothing with it.
 */
package com.renviza.ads.app.event

import me.hgj.jetpackmvvm.network.AppException

val YoungModeErrorHandler: (AppException) -> Unit = { _: AppException -> }
