/*
 * Carries one chapter's text and metadata and derives storage names from it: a folder per novel
 * and a file per chapter, both via Md5Helper.
 */
package com.renviza.ads.app.bean

import app.util.Md5Helper

data class NovelDetailBean constructor(
        val bookmarkInfoList: List<BookmarkInfo>,
        val chapterId: String,
        val chapterName: String,
        val content: String,
        val novelId: String,
        val sort: Int,
        val totalWordCount: Int
) {
    /**
     * novelId md5截取前半段为文件夹名
     */
    fun getFolderName(): String {
        return Md5Helper.encryptMd5Half(novelId)
    }

    /**
     * chapterName md5截取前半段为文件名
     */
    fun getFileName(): String {
        // Name and id are joined with no separator, so name "A" with id "1" hashes the string
        // "A1".
        return Md5Helper.encryptMd5Half(chapterName + chapterId)
    }
}
