package com.renviza.ads.reader.page.provider

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import app.ext.DensityUtils
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.page.TextChar
import com.renviza.ads.reader.page.TextLine
import com.renviza.ads.reader.page.TextPage
import me.hgj.jetpackmvvm.base.appContext

/**
 * The size of the content view, the paints of the text, and the splitting of a chapter into
 * pages. Positions are in pixels from the top-left of the content view.
 */
object ChapterProvider {

    /** Extra space after each line, as a fraction of the text size. */
    private const val LINE_SPACING = 0.5f

    /** Extra space after each paragraph, as a fraction of the text size. */
    private const val PARAGRAPH_SPACING = 0.4f

    /** Paragraphs start with two full-width spaces. */
    private const val INDENT = "\u3000\u3000"

    /**
     * All zero until upViewSize gets a real size; getTextPages lays out nothing before that.
     */
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    var paddingLeft = 0f
        private set
    var paddingTop = 0f
        private set
    var visibleWidth = 0f
        private set
    var visibleHeight = 0f
        private set
    var visibleRight = 0f
        private set
    var visibleBottom = 0f
        private set

    var typeface: Typeface = Typeface.DEFAULT
        private set

    val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val contentPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Gives the paints a text size before the first layout.
     */
    init {
        upStyle()
    }

    /** Takes the text size and colours of the current ReadBookConfig into the paints. */
    fun upStyle() {
        // textSize is in sp, so the system font scale applies.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, ReadBookConfig.textSize.toFloat(), appContext.resources.displayMetrics
        )
        contentPaint.typeface = typeface
        contentPaint.textSize = size
        contentPaint.color = ReadBookConfig.textColor
        titlePaint.typeface = Typeface.create(typeface, Typeface.BOLD)
        // The title uses the bold face of the same typeface at 1.3 times the content size.
        titlePaint.textSize = size * 1.3f
        titlePaint.color = ReadBookConfig.fontTitle
    }

    /**
     * The content view's size; the text area keeps 16dp left and right and 6dp above and below.
     * A new size lays the loaded chapters out again.
     */
    fun upViewSize(width: Int, height: Int) {
        // An unmeasured view reports 0, and an unchanged size would only lay everything out again
        // for nothing.
        if (width <= 0 || height <= 0 || (width == viewWidth && height == viewHeight)) return
        viewWidth = width
        viewHeight = height
        paddingLeft = DensityUtils.dpToPx(16f)
        paddingTop = DensityUtils.dpToPx(6f)
        visibleWidth = width - paddingLeft * 2
        visibleHeight = height - paddingTop * 2
        visibleRight = paddingLeft + visibleWidth
        visibleBottom = paddingTop + visibleHeight
        // This runs last because the new layout reads the fields set above.
        ReadBook.upLayout(false)
    }

    /**
     * Splits a chapter into pages of chapter text (pageType 0): the title on the first page, then
     * each non-blank line of [content] as a paragraph. Empty before [upViewSize] has a size.
     */
    fun getTextPages(title: String, content: String): List<TextPage> {
        val pages = arrayListOf<TextPage>()
        if (visibleWidth <= 0f || visibleHeight <= 0f) return pages
        var page = TextPage(title = title)
        var y = paddingTop

        fun addLine(text: String, paint: TextPaint, isTitle: Boolean, isParagraph: Boolean, segmentId: Int) {
            val fm = paint.fontMetrics
            val lineHeight = fm.descent - fm.ascent
            // A line goes on an empty page even when it is taller than the area, so no page is
            // left empty and the loop always moves on.
            if (y + lineHeight > visibleBottom && page.textLines.isNotEmpty()) {
                pages.add(page)
                page = TextPage(title = title)
                y = paddingTop
            }
            // ascent is negative. With ascent -40 and descent 10, the line is 50 high and its
            // baseline is 40 below its top.
            page.textLines.add(
                TextLine(
                    text, textChars(text, paint), y, y - fm.ascent, y + lineHeight,
                    isTitle, isParagraph, segmentId
                )
            )
            // With textSize 40, the next line starts 50 + 20 below this one's top.
            y += lineHeight + paint.textSize * LINE_SPACING
        }

        breakLines(title.trim(), titlePaint).forEach { addLine(it, titlePaint, true, false, 0) }
        // Leaves a gap of one title text size between the title and the text.
        y += titlePaint.textSize
        // Blank lines are dropped before counting, so segment ids number only real paragraphs,
        // from 1.
        content.lines().map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, paragraph ->
            breakLines(INDENT + paragraph, contentPaint).forEachIndexed { n, line ->
                addLine(line, contentPaint, false, n == 0, i + 1)
            }
            y += contentPaint.textSize * PARAGRAPH_SPACING
        }
        // The last page is kept when it has lines; a chapter with no text at all still gets one
        // empty page.
        if (page.textLines.isNotEmpty() || pages.isEmpty()) pages.add(page)
        // Indexes and heights are set only once all pages exist.
        pages.forEachIndexed { i, it ->
            it.index = i
            it.updateLayout()
        }
        return pages
    }

    /** The lines [text] takes in the visible width, at least one character each. */
    private fun breakLines(text: String, paint: TextPaint): List<String> {
        val lines = arrayListOf<String>()
        var start = 0
        while (start < text.length) {
            // Counts the chars from start that fit in the visible width.
            var count = paint.breakText(text, start, text.length, true, visibleWidth, null)
            // Takes at least one code point per line, so a char wider than the area cannot stall
            // the loop.
            if (count <= 0) count = Character.charCount(text.codePointAt(start))
            // never split a surrogate pair
            if (start + count < text.length && Character.isLowSurrogate(text[start + count])) count--
            if (count <= 0) count = 2
            lines.add(text.substring(start, start + count))
            start += count
        }
        return lines
    }

    /** One TextChar per code point, placed from paddingLeft. */
    private fun textChars(text: String, paint: TextPaint): ArrayList<TextChar> {
        // Widths are summed over the chars of each code point, so a surrogate pair becomes one
        // TextChar with its whole width.
        val widths = FloatArray(text.length)
        paint.getTextWidths(text, widths)
        val chars = arrayListOf<TextChar>()
        // x is in content-view pixels, so it starts at the left padding.
        var x = paddingLeft
        var i = 0
        while (i < text.length) {
            val n = Character.charCount(text.codePointAt(i))
            var w = 0f
            for (k in i until i + n) w += widths[k]
            chars.add(TextChar(text.substring(i, i + n), x, x + w))
            x += w
            i += n
        }
        return chars
    }
}
