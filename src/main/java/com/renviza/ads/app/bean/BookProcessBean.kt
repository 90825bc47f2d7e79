/*
 * Immutable record that ties a user, novel and chapter id to a paragraph number.
 */
package com.renviza.ads.app.bean

data class BookProcessBean(
    val chapterId: String,
    val novelId: String,
    val paragraphNum: Int,
    val userId: String
)
