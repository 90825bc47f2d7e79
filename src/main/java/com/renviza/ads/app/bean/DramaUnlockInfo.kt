/*
 * Unlock data for one drama; only cancelUnlock is mutable, and it defaults to false.
 */
package com.renviza.ads.app.bean

data class DramaUnlockInfo(
    val dramaId: Long,
    val lockSet: Int,
    val dramaUnlockMethod: Int,
    var cancelUnlock: Boolean = false
)
