package com.renviza.ads.app.event

/** Asks the page that hosts an embedded book channel list to refresh it. */
class RefreshEvent
