/*
 * Bundles three integer values, operate, duration and position, into one read-only value object.
 */
package com.renviza.ads.app.bean

data class SelfListenerBean(
    val operate: Int,
    val duration: Int,
    val position: Int
)
