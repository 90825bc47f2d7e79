package com.renviza.ads.reader.page

import com.renviza.ads.reader.page.provider.ChapterProvider

/**
 * One page of a chapter.
 * pageType: 0 chapter text, 1 the book's info page, 2 the end-of-book page, 3 an ad page.
 */
data class TextPage(
    var index: Int = 0,
    var title: String = "",
    val textLines: ArrayList<TextLine> = arrayListOf(),
    var pageType: Int = 0,
    /** The height the page takes when pages are stacked (scroll mode). */
    var height: Float = 0f
) {

    /** The lines of the page, as the reader fragment names them. */
    val lines: List<TextLine> get() = textLines

    /**
     * Recomputes [height]: the bottom of the last line, or the visible height of the content view
     * for a page without lines.
     */
    fun updateLayout() {
        // A page without lines takes a whole screen in scroll mode rather than zero height.
        height = textLines.lastOrNull()?.lineBottom ?: ChapterProvider.visibleHeight
    }
}
