/*
 * Pairs an event code with its children; each instance gets its own new empty list by default.
 */
package com.renviza.ads.app.bean

data class EventBean(
    val code: String,
    var childList: MutableList<PointChild> = mutableListOf()
)
