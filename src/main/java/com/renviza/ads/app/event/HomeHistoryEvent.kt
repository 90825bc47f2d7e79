package com.renviza.ads.app.event

/** Asks the teenage-mode home to go back to its first tab (the book mall). */
class HomeHistoryEvent
