/*
 * Holds one chapter as a LitePal row, which upDao saves keyed on chapterId.
 */
package com.renviza.ads.reader.data

import app.util.Md5Helper
import org.litepal.crud.LitePalSupport

data class BookChapter(
    var id: Long = 0,
    var novelId: Long = 0,
    var chapterId: Long = 0,
    var title: String = "",
    var index: Int = 0,
    var price: Double? = 0.0,
    var wordNumber: Int = 0
) : LitePalSupport() {

    val fileName: String
        get() {
            // Hashes the title followed by chapterId, so "Intro" and 7 hash as "Intro7".
            return Md5Helper.instance.encryptMd5Half(title + chapterId)
        }

    fun upDao() {
        this.saveOrUpdate("chapterId = ?", chapterId.toString())
    }
}
