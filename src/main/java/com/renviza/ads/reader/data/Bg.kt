/*
 * Immutable value pairing an image string with an integer type, where equality compares both.
 */
package com.renviza.ads.reader.data

data class Bg(
    val image: String,
    val type: Int
)
