package com.renviza.ads.reader.page

/**
 * The pages around the current one, as the content view reads them while scrolling.
 */
interface PageFactory {
    val prevPage: TextPage
    val curPage: TextPage
    val nextPage: TextPage
    /**
     * This is two pages on from the current one; hasNextPlus tells whether it exists.
     */
    val nextPlusPage: TextPage

    fun hasPrev(): Boolean
    fun hasNext(): Boolean
    fun hasNextPlus(): Boolean

    /** Makes the previous page current; [upContent] also refreshes the shown content. */
    fun moveToPrev(upContent: Boolean): Boolean

    /** Makes the next page current; [upContent] also refreshes the shown content. */
    fun moveToNext(upContent: Boolean): Boolean
}
