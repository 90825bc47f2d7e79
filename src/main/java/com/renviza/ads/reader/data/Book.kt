/*
 * Holds one book's details and reading position as a LitePal row that upDao saves keyed by bookId.
 */
package com.renviza.ads.reader.data

import app.util.Md5Helper
import org.litepal.crud.LitePalSupport

data class Book(
    var id: Long = 0,
    var bookId: Long = 0,
    var name: String = "",
    var info: String = "",
    var author: String = "",
    var coverUrl: String = "",
    var secondTypename: String = "",
    var totalChapterNum: Int = 0,
    var novelProcessName: String = "",
    var durChapterIndex: Int = 0,
    var durChapterId: Long = 0,
    var durChapterPos: Int = 0,
    var wordCount: Long = 0,
    var isSelf: Boolean = false,
    var chapterList: List<BookChapter> = emptyList()
) : LitePalSupport() {

    /**
     * Recomputed on each read and depends only on bookId.
     */
    val folderName: String
        get() = Md5Helper.instance.encryptMd5Half(bookId.toString())


    fun upDao() {
        // Updates the rows whose bookId matches, or inserts a new row when none does.
        this.saveOrUpdate("bookId = ?", bookId.toString())
    }

}
