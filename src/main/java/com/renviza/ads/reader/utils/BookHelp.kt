package com.renviza.ads.reader.utils

import app.util.Md5Helper
import com.renviza.ads.app.bean.ChapterBean
import me.hgj.jetpackmvvm.base.appContext
import java.io.File

/**
 * Chapter texts kept on the device for offline reading: one folder per book (the first half of
 * the MD5 of its id) and one file per chapter (the first half of the MD5 of its name plus id),
 * the same names Book.folderName, BookChapter.fileName and NovelDetailBean use.
 */
object BookHelp {

    private fun chapterFile(folder: String, file: String) = File(File(appContext.filesDir, "book_cache/$folder"), "$file.txt")

    /**
     * Takes the raw ids and hashes them, while saveChapter and getContent take the already hashed
     * folder and file names.
     */
    private fun chapterFile(novelId: String, chapterName: String, chapterId: String) =
        chapterFile(Md5Helper.encryptMd5Half(novelId), Md5Helper.encryptMd5Half(chapterName + chapterId))

    fun saveChapter(folder: String, file: String, content: String?) {
        val target = chapterFile(folder, file)
        target.parentFile?.mkdirs()
        // Overwrites any earlier copy. Null is saved as an empty file, which then counts as
        // cached.
        target.writeText(content ?: "")
    }

    fun saveContent(folder: String, file: String, content: String?) = saveChapter(folder, file, content)

    /** The chapter text kept on the device; null when it was never saved. */
    fun getContent(folder: String, file: String): String? =
        chapterFile(folder, file).takeIf { it.exists() }?.readText()

    fun hasContent(novelId: String, chapterName: String, chapterId: String) = chapterFile(novelId, chapterName, chapterId).exists()

    fun hasChapter(novelId: String, chapterName: String, chapterId: String) = hasContent(novelId, chapterName, chapterId)

    fun isCached(novelId: String, chapterName: String, chapterId: String) = hasContent(novelId, chapterName, chapterId)

    /** True when every chapter of the list is on the device. */
    fun isCached(chapters: ChapterBean) = chapters.chapterList.all { hasContent(chapters.novelId, it.chapterName, it.chapterId) }

    fun isNotCached(chapters: ChapterBean) = !isCached(chapters)
}
