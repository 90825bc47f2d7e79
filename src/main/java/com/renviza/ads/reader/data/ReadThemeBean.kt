/*
 * Bundles one reading theme: background, Colors, preview image, name and version.
 */
package com.renviza.ads.reader.data

data class ReadThemeBean(
    val bg: Bg,
    val colors: Colors,
    val previewImage: String,
    val themeName: String,
    val version: Int
)
