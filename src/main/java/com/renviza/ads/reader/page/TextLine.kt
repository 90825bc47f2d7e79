package com.renviza.ads.reader.page

/**
 * One laid-out line of a page. The vertical positions are in pixels from the top of the page.
 */
data class TextLine(
    val text: String = "",
    val textChars: ArrayList<TextChar> = arrayListOf(),
    var lineTop: Float = 0f,
    var lineBase: Float = 0f,
    var lineBottom: Float = 0f,
    val isTitle: Boolean = false,
    /** True for the first line of a paragraph of the chapter text. */
    val isParagraph: Boolean = false,
    /** The paragraph the line belongs to, counted from 1; 0 for title lines. */
    val segmentId: Int = 0,
    /** 0 for a line of text (the only type drawn as characters). */
    val lineType: Int = 0
)

/** One character (or a few) of a line, drawn from x = [start] to [end]. */
data class TextChar(
    val value: String,
    val start: Float,
    val end: Float
)
