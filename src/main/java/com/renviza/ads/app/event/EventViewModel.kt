package com.renviza.ads.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {

    val loginEvent = EventLiveData<Boolean>()
    val collectEvent = EventLiveData<Boolean>()
    val payEvent = EventLiveData<Boolean>()
    val gotoEvent = EventLiveData<Boolean>()
    val privacyAgreed = EventLiveData<Boolean>()
    val splashCountdownStarted = EventLiveData<Boolean>()
    val adSdkInitResult = EventLiveData<Boolean>()
    /** The drama SDK has started. */
    val djxInitSuccess = EventLiveData<Boolean>()
    /** The drama feed may load (true) or must wait. */
    val loadEnabled = EventLiveData<Boolean>()
    /** Feed interstitials are switched on, and the ad SDK is ready for them. */
    val adEnabledLiveData = EventLiveData<Boolean>()
    val adReadyLiveData = EventLiveData<Boolean>()
    /** Asks the theater pages to load their channels again. */
    val reloadEvent = EventLiveData<Boolean>()
    /** An unlock happened; channel lists reload to show it. */
    val novelUnlock = EventLiveData<Boolean>()

    /** True while a login token is held, and while the network is up (set by MainActivity on resume, read for the hot-start splash). */
    val tokenLiveData = EventLiveData<Boolean>()
    val onlineLiveData = EventLiveData<Boolean>()

    /**
     * gotoEvent is not seeded, so it starts with no value, unlike the other three.
     */
    init {
        loginEvent.setValue(false)
        collectEvent.setValue(false)
        payEvent.setValue(false)
    }

    /** True asks the book mall to load its channel list again. */
    val refreshChannelEvent = EventLiveData<Boolean>()
}
