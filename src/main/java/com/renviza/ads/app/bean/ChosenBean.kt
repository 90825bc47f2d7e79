/*
 * Every field is var, so changing one also changes the equals and hashCode results.
 */
package com.renviza.ads.app.bean

data class ChosenBean(
    var channel: String,
    var id: Long,
    var name: String
)
