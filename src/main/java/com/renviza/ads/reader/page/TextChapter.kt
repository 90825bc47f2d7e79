package com.renviza.ads.reader.page

/**
 * A chapter laid out into pages. [title] and [content] are kept so that the chapter can be laid
 * out again when the text size or the view size changes, without loading it again.
 */
class TextChapter(
    val position: Int,
    val title: String,
    val chapterId: Long,
    val content: String,
    val pages: List<TextPage>
) {

    val pageSize: Int get() = pages.size

    val lastIndex: Int get() = pages.lastIndex

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    /**
     * True also for any index past the end, and for index 0 of a chapter without pages, whose
     * lastIndex is -1.
     */
    fun isLastIndex(index: Int): Boolean = index >= pages.lastIndex

    /** The page holding the first line of paragraph [segmentId]; null when no page holds it. */
    fun getPageIndexBySegment(segmentId: Int): Int? {
        // Segment ids count from 1 within each chapter, so this only finds pages of this chapter.
        val index = pages.indexOfFirst { page -> page.textLines.any { it.segmentId == segmentId && it.isParagraph } }
        return if (index >= 0) index else null
    }

    /**
     * The first paragraph that starts on page [index] (so that [getPageIndexBySegment] finds this
     * page again), else the one that goes on there; 0 when the page has none.
     */
    fun getSegmentOfPage(index: Int): Int = getPage(index)?.textLines?.let { lines ->
        (lines.firstOrNull { it.isParagraph } ?: lines.firstOrNull { it.segmentId > 0 })?.segmentId
    } ?: 0
}
