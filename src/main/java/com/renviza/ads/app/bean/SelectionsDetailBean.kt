/*
 * Holds one numbered entry; a new entry starts locked, not playing and not free unless set
 * otherwise.
 */
package com.renviza.ads.app.bean

data class SelectionsDetailBean(
    var isPlaying:Boolean = false,
    var num: Int,
    var isLock:Boolean = true,
    var isFree:Boolean = false
)
