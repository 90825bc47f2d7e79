package com.renviza.ads.app.event

/** Posted when the teenage-mode home has switched back to its first tab. */
class HomeTabSwitchEvent
