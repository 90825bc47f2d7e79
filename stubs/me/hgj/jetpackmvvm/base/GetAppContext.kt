// Stand-in for JetpackMvvm's getAppContext(): the function form of appContext for Kotlin callers.
package me.hgj.jetpackmvvm.base

import android.app.Application

fun getAppContext(): Application = appContext
