/*
 * Works only on the reading position shared in ReadBook (curTextChapter, prevTextChapter,
 * nextTextChapter, durPageIndex, durChapterIndex) and keeps no state of its own, so every read
 * reflects ReadBook's latest move. The moves check hasPrev or hasNext first and leave the actual
 * change of position to ReadBook.
 */
package com.renviza.ads.reader.page

import com.renviza.ads.reader.data.ReadBook

/**
 * The pages around the reader's position in ReadBook: within the current chapter, and across into
 * the chapters before and after it. A chapter that is not loaded yet shows the loading page.
 */
class TextPageFactory : PageFactory {

    override val prevPage: TextPage
        get() {
            if (ReadBook.curTextChapter != null && ReadBook.durPageIndex > 0) {
                // Inside the chapter the previous page is simply the one before durPageIndex.
                return ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex - 1) ?: ReadBook.msgPage()
            }
            // On page 0 this is the last page of the previous chapter.
            return ReadBook.prevTextChapter?.let { it.getPage(it.lastIndex) } ?: ReadBook.msgPage()
        }

    override val curPage: TextPage
        get() = ReadBook.getCurPage()

    override val nextPage: TextPage
        get() {
            val chapter = ReadBook.curTextChapter ?: return ReadBook.msgPage()
            if (ReadBook.durPageIndex < chapter.lastIndex) {
                return chapter.getPage(ReadBook.durPageIndex + 1) ?: ReadBook.msgPage()
            }
            return ReadBook.nextTextChapter?.getPage(0) ?: ReadBook.msgPage()
        }

    override val nextPlusPage: TextPage
        get() {
            val chapter = ReadBook.curTextChapter ?: return ReadBook.msgPage()
            // Both pages ahead are still inside the current chapter.
            if (ReadBook.durPageIndex + 1 < chapter.lastIndex) {
                return chapter.getPage(ReadBook.durPageIndex + 2) ?: ReadBook.msgPage()
            }
            val next = ReadBook.nextTextChapter ?: return ReadBook.msgPage()
            // The index carries over into the next chapter: with 5 pages (lastIndex 4) and
            // durPageIndex 3, 3 + 2 - 5 = 0, its first page; at durPageIndex 4 it is 1.
            val index = ReadBook.durPageIndex + 2 - chapter.pageSize
            return next.getPage(index) ?: ReadBook.msgPage()
        }

    /**
     * This can be true while prevTextChapter is still null, in which case prevPage shows the
     * loading page.
     */
    override fun hasPrev(): Boolean = ReadBook.durPageIndex > 0 || ReadBook.durChapterIndex > 0

    override fun hasNext(): Boolean {
        val chapter = ReadBook.curTextChapter ?: return false
        // This is false while the current chapter is not loaded, even when later chapters exist.
        return ReadBook.durPageIndex < chapter.lastIndex || ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    override fun hasNextPlus(): Boolean {
        val chapter = ReadBook.curTextChapter ?: return false
        return ReadBook.durPageIndex + 1 < chapter.lastIndex || ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    /**
     * The && means ReadBook.moveToPrev is never called when there is nothing before.
     */
    override fun moveToPrev(upContent: Boolean): Boolean = hasPrev() && ReadBook.moveToPrev(upContent)

    override fun moveToNext(upContent: Boolean): Boolean = hasNext() && ReadBook.moveToNext(upContent)
}
