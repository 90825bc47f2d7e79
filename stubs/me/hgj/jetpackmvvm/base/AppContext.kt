// Stand-in for JetpackMvvm's global application context: set by BaseApp.onCreate.
package me.hgj.jetpackmvvm.base

import android.app.Application

/** The running Application; Java sees it as AppContextKt.getAppContext(). */
lateinit var appContext: Application
    internal set
