package com.renviza.ads.app

import com.renviza.ads.app.event.AppViewModel
import com.renviza.ads.app.event.EventViewModel

/**
 * Delegates to App's lateinit fields; reading before App.onCreate throws. Read on each use, so a
 * host that creates the Application again (tests) gets the new one's view models.
 */
val appViewModel: AppViewModel get() = App.appViewModelInstance
val eventViewModel: EventViewModel get() = App.eventViewModelInstance

/** The getter spelling the callers use for the two properties above. */
@JvmName("appViewModelGetter")
fun getAppViewModel(): AppViewModel = appViewModel

@JvmName("eventViewModelGetter")
fun getEventViewModel(): EventViewModel = eventViewModel
