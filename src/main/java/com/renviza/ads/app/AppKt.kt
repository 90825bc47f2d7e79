package com.renviza.ads.app

import com.renviza.ads.app.event.AppViewModel
import com.renviza.ads.app.event.EventViewModel

/**
 * Delegates to App's lateinit fields; reading before App.onCreate throws, and the first read is
 * cached.
 */
val appViewModel: AppViewModel by lazy { App.appViewModelInstance }
val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }

/** The getter spelling the callers use for the two properties above. */
@JvmName("appViewModelGetter")
fun getAppViewModel(): AppViewModel = appViewModel

@JvmName("eventViewModelGetter")
fun getEventViewModel(): EventViewModel = eventViewModel
