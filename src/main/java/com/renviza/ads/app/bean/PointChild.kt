/*
 * Pairs a required code with an optional, mutable description text.
 */
package com.renviza.ads.app.bean

data class PointChild(
    val code: String, var desc: String = ""
)
