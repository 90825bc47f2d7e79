package com.renviza.ads.app

import com.renviza.ads.app.event.AppViewModel
import com.renviza.ads.app.event.EventViewModel

/**
 * Read from App's lateinit fields on each use, so they are those of the running App; reading
 * before App.onCreate throws.
 */
val appViewModel: AppViewModel get() = App.appViewModelInstance
val eventViewModel: EventViewModel get() = App.eventViewModelInstance

/** The getter spelling the callers use for the two properties above. */
@JvmName("appViewModelGetter")
fun getAppViewModel(): AppViewModel = appViewModel

@JvmName("eventViewModelGetter")
fun getEventViewModel(): EventViewModel = eventViewModel
