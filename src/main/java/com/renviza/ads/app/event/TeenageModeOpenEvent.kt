package com.renviza.ads.app.event

/**
 * Posted on the EventBus once teenage mode has been turned on.
 */
class TeenageModeOpenEvent
