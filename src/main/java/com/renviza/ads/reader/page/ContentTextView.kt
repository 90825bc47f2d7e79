/*
 * Renders a vertically scrolling reader view in which the current page and up to two following
 * pages from pageFactory are stacked at offsets derived from scrollOffset and each page's height.
 * scrollBy moves that offset and, once the current page leaves the view, steps pageFactory by one
 * page, swaps textPage and notifies upView. onDraw then draws each visible page by its pageType:
 * chapter pages as text lines, ad pages through scrollAdView, and the rest as a book-end panel or
 * a framed detail page. The book-end panel and the detail page record tabRect and moreRect while
 * drawing, so handleTabClick and handleMoreClick can hit-test later touches against them.
 * pageFactory and the callback must be set before the first draw or scroll.
 */
package com.renviza.ads.reader.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.renviza.ads.R
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.page.provider.ChapterProvider
import java.text.DecimalFormat
import app.ext.DensityUtils
import app.ext.scaleBitmap
import app.util.ImageLoader

/**
 * Holds no page list of its own; every page other than the current one is read from pageFactory at
 * draw or scroll time.
 */
class ContentTextView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Distance from the view top to the top of textPage; scrollBy keeps it near the range from
     * minus textPage.height to zero by switching pages when it leaves that range.
     */
    private var scrollOffset = 0f
    /**
     * Changed only by setContent or by scrollBy while switching pages, so it stays in step with
     * pageFactory.curPage during scrolling.
     */
    var textPage = TextPage()
        private set

    /**
     * Must be assigned before drawPages, scrollBy or getPageOffset(2) run, because they read its
     * neighbouring pages.
     */
    lateinit var pageFactory: PageFactory
    private lateinit var callBack: ContentCallBack

    /**
     * Hit region of the book-end button, rebuilt on every drawBookInfo call and cleared by
     * setContent.
     */
    private var tabRect = RectF()
    /**
     * Hit region of the more-synopsis label; it is set only when the synopsis overflows.
     */
    private var moreRect = RectF()


    /**
     * Called after scrollBy switches the current page, with the new page.
     */
    var upView: ((textPage: TextPage) -> Unit)? = null
    /**
     * Receives pages of type AD_PAGE at position 1 or 2 instead of drawing them on the canvas.
     */
    var scrollAdView: ((textPage: TextPage) -> Unit)? = null
    /**
     * Shared by every text block in drawBookPage; each block sets its own size, colour and
     * boldness first, so the order of those settings matters.
     */
    private val bookInfoPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
        }
    }

    /**
     * Colour is read once, when first used, so later changes to ReadBookConfig.highLight do not
     * reach this frame outline.
     */
    private val recPaint by lazy {
        Paint().apply {
            strokeWidth = DensityUtils.dpToPx(0.5f)
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = ReadBookConfig.highLight
        }
    }

    /**
     * Updated from ChapterProvider padding on size changes.
     */
    private val contentRect = RectF()


    /**
     * isPageReady decides whether pages after the current one are drawn at all.
     */
    interface ContentCallBack {
        fun onRefresh()
        fun isPageReady(): Boolean
    }


    fun notifyCallBack() {
        callBack.onRefresh()
    }

    /**
     * Converts the line's page-relative top, base and bottom into canvas positions by adding the
     * page offset sY.
     */
    fun drawTextLine(canvas: Canvas, textLine: TextLine, sY: Float) {
        drawTextLineChars(
            canvas,
            textLine,
            sY + textLine.lineTop,
            sY + textLine.lineBase,
            sY + textLine.lineBottom
        )
    }

    /**
     * Draws each char at its own start x on the baseline; top and bottom are accepted but not used
     * here.
     */
    fun drawTextLineChars(
        canvas: Canvas,
        textLine: TextLine,
        top: Float,
        base: Float,
        bottom: Float
    ) {
        // Title lines use the title paint and all other lines the content paint.
        val paint = if (textLine.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
        for (charData in textLine.textChars) {
            // Only lines of type 0 are drawn; chars of any other line type produce no output.
            if (textLine.lineType == 0) {
                canvas.drawText(charData.value, charData.start, base, paint)
            }
        }
    }

    fun drawBookInfo(canvas: Canvas) {
        val cx = ChapterProvider.viewWidth / 2f
        val y = DensityUtils.dpToPxInt(138).toFloat()
        // Button 170dp wide and 38dp tall, centred on the view and starting 138dp from the top;
        // kept in tabRect for handleTabClick.
        tabRect = RectF(
            cx - DensityUtils.dpToPx(85f), y,
            cx + DensityUtils.dpToPx(85f), y + DensityUtils.dpToPxInt(38).toFloat()
        )
        canvas.drawRoundRect(
            tabRect,
            DensityUtils.dpToPx(20f),
            DensityUtils.dpToPx(20f),
            Paint().apply {
                style = Paint.Style.FILL_AND_STROKE
                color = ReadBookConfig.highLight
            })
        // Picks one of two fixed labels, depending on whether the book's novelProcessName equals
        // one fixed status string.
        val string =
            if (ReadBook.book?.novelProcessName == "已完结") "·全书完·" else "·未完待续·"
        val textPaint = TextPaint().apply {
            textSize = DensityUtils.dpToPx(20f)
            color = ReadBookConfig.fontTitle
            isFakeBoldText = true
        }
        // The measured width centres the label horizontally, 34dp above the button.
        val desiredWidth = Layout.getDesiredWidth(string, textPaint)
        canvas.drawText(
            string, cx - desiredWidth / 2, y - DensityUtils.dpToPx(34f),
            textPaint
        )

        // The same paint is reused at 14dp, so the heading must be drawn before this size change.
        canvas.drawText(
            "去书城 选好书",
            cx - DensityUtils.dpToPx(85f) + DensityUtils.dpToPxInt(24),
            DensityUtils.dpToPxInt(24) + y,
            textPaint.apply {
                textSize = DensityUtils.dpToPx(14f)
            })

        val drawable =
            ImageLoader.getBitmap(context, R.drawable.ic_double_right_arrow)


        // The arrow is scaled to 18dp and tinted with fontTitle through SRC_IN, which keeps the
        // icon's shape and replaces its colour; nothing is drawn if the bitmap cannot be loaded.
        drawable?.scaleBitmap(
            DensityUtils.dpToPx(18f),
            DensityUtils.dpToPx(18f)
        )?.let {
            val x = cx + DensityUtils.dpToPxInt(43)
            val dy = y + DensityUtils.dpToPxInt(10)
            canvas.drawBitmap(it, x.toFloat(), dy.toFloat(), Paint().apply {
                this.colorFilter =
                    PorterDuffColorFilter(ReadBookConfig.fontTitle, PorterDuff.Mode.SRC_IN)
            })
        }
    }

    /**
     * Pages are stacked top to bottom: the current page at scrollOffset, the next one directly
     * under it, and the one after that only while it starts inside the visible height.
     */
    fun drawPages(canvas: Canvas) {
        // Shadows the field with the same value so each page uses a position computed once per
        // frame.
        val scrollOffset = getPageOffset(0)
        if (textPage.pageType == BOOK_INFO_PAGE) {
            drawBookInfo(canvas)
        } else if (textPage.pageType != CHAPTER_PAGE) {
            drawBookPage(textPage, canvas, scrollOffset)
        } else {
            textPage.textLines.forEach { drawTextLine(canvas, it, scrollOffset) }
        }
        // The current page is always drawn first; following pages wait until the callback reports
        // the page is ready and pageFactory has them.
        if (!callBack.isPageReady()) return
        if (!pageFactory.hasNext()) return
        val nextPage = getPageAt(1)
        val nextScrollOffset = getPageOffset(1)
        if (nextPage.pageType == BOOK_INFO_PAGE) {
            drawBookInfo(canvas)
        } else if (nextPage.pageType == AD_PAGE) {
            scrollAdView?.invoke(nextPage)
        } else if (nextPage.pageType != CHAPTER_PAGE) {
            drawBookPage(nextPage, canvas, nextScrollOffset)
        } else {
            nextPage.textLines.forEach { drawTextLine(canvas, it, nextScrollOffset) }
        }
        if (!pageFactory.hasNextPlus()) return
        val nextNextScrollOffset = getPageOffset(2)
        // Example: scrollOffset -300, current height 1000 and next height 1000 give 1700, so the
        // third page is skipped unless visibleHeight exceeds 1700.
        if (nextNextScrollOffset < ChapterProvider.visibleHeight) {
            if (getPageAt(2).pageType == BOOK_INFO_PAGE) {
                drawBookInfo(canvas)
            } else if (getPageAt(2).pageType == AD_PAGE) {
                scrollAdView?.invoke(getPageAt(2))
            } else if (getPageAt(2).pageType != CHAPTER_PAGE) {
                drawBookPage(getPageAt(2), canvas, nextNextScrollOffset)
            } else {
                getPageAt(2).textLines
                    .forEach { drawTextLine(canvas, it, nextNextScrollOffset) }
            }
        }
    }


    /**
     * Draws a frame whose corners are cut at 45 degrees by 18dp, then for INFO_PAGE the cover,
     * title, author, stats line, start button and synopsis, all shifted down by sY.
     */
    fun drawBookPage(textPage: TextPage, canvas: Canvas, sY: Float) {
        val dpToPx = DensityUtils.dpToPx(18f)
        recPaint.let {
            // Eight x,y pairs walking clockwise from the left edge just under the top-left corner
            // cut.
            val floatArray = floatArrayOf(
                dpToPx, sY + dpToPx,
                dpToPx + dpToPx, sY,
                ChapterProvider.viewWidth - (dpToPx * 2), sY,
                ChapterProvider.viewWidth - dpToPx, sY + dpToPx,
                ChapterProvider.viewWidth - dpToPx, ChapterProvider.viewHeight + sY - dpToPx,
                ChapterProvider.viewWidth - (dpToPx * 2), ChapterProvider.viewHeight + sY,
                dpToPx + dpToPx, ChapterProvider.viewHeight + sY,
                dpToPx, ChapterProvider.viewHeight + sY - dpToPx
            )
            val path = Path()
            path.moveTo(floatArray.first(), floatArray[1])
            // With 16 entries, index*2 falls in 2..14 only for indexes 1 to 7, so pairs 1 through
            // 7 are joined in order and the other indexes are skipped.
            floatArray.forEachIndexed { index, _ ->
                if (index * 2 in 2..14) {
                    path.lineTo(floatArray[index * 2], floatArray[index * 2 + 1])
                }
            }
            // Joins the last corner back to the first pair to close the frame.
            path.lineTo(floatArray[0], floatArray[1])
            canvas.drawPath(path, it)
        }

        bookInfoPaint.color = ReadBookConfig.fontTitle
        val cx = ChapterProvider.viewWidth / 2f
        val desiredWidth: Float
        // Any other page type that reaches this method gets only the frame.
        if (textPage.pageType == INFO_PAGE) {
            val coverBitmap = ReadBook.coverBitmap
            coverBitmap?.let {
                canvas.drawBitmap(
                    it,
                    cx - DensityUtils.dpToPx(67.5f),
                    sY + DensityUtils.dpToPx(40f),
                    bookInfoPaint
                )
            }
            bookInfoPaint.textSize = DensityUtils.dpToPx(24f)
            bookInfoPaint.isFakeBoldText = false
            // A title wider than the view minus 56dp is clamped to that width, and ellipsize
            // shortens it with a trailing ellipsis so it stays centred.
            desiredWidth = Layout.getDesiredWidth(ReadBook.book?.name, bookInfoPaint)
            var name = desiredWidth
            if (desiredWidth > ChapterProvider.viewWidth - DensityUtils.dpToPxInt(56)) {
                name = ChapterProvider.viewWidth - DensityUtils.dpToPx(56f)
            }
            canvas.drawText(
                TextUtils.ellipsize(
                    ReadBook.book?.name,
                    bookInfoPaint,
                    name,
                    TextUtils.TruncateAt.END
                )
                    .toString(), cx - name / 2, sY + DensityUtils.dpToPxInt(265), bookInfoPaint
            )
            // The author line uses a fixed blue; the colour is reset to fontTitle before the next
            // block.
            bookInfoPaint.color = Color.parseColor("#3B85E5")
            bookInfoPaint.textSize = DensityUtils.dpToPx(14f)
            bookInfoPaint.isFakeBoldText = false
            val f = "${ReadBook.book?.author} "
            var cxs = cx - Layout.getDesiredWidth(ReadBook.book?.author.toString(), bookInfoPaint) / 2
            canvas.drawText(
                f,
                cxs,
                sY + DensityUtils.dpToPxInt(295),
                bookInfoPaint
            )

            bookInfoPaint.color = ReadBookConfig.fontTitle
            // Counts under 10000 are shown as they are; larger ones are divided by 10000 with at
            // most one decimal, so 123456 becomes 12.3 followed by the suffix.
            val st = if ((ReadBook.book?.wordCount ?: 0L) < 10000) {
                ReadBook.book?.wordCount.toString()
            } else {
                val decimalFormat = DecimalFormat("#.#")
                "${
                    decimalFormat.format(
                        (ReadBook.book?.wordCount
                            ?: 0L) / 10000.0
                    )
                }万字"
            }
            // The sub-type and its separator are left out when secondTypename is null or empty, so
            // the line starts with novelProcessName.
            val key = "${
                if (ReadBook.book?.secondTypename.isNullOrEmpty()) "" else "${ReadBook.book?.secondTypename}·"
            }${ReadBook.book?.novelProcessName}·$st"
            bookInfoPaint.textSize = DensityUtils.dpToPx(16f)
            bookInfoPaint.color = ReadBookConfig.fontTitle
            bookInfoPaint.isFakeBoldText = false
            cxs = cx - Layout.getDesiredWidth(key, bookInfoPaint) / 2
            canvas.drawText(
                key,
                cxs,
                sY + DensityUtils.dpToPxInt(336),
                bookInfoPaint
            )

            bookInfoPaint.textSize = DensityUtils.dpToPx(18f)
            bookInfoPaint.isFakeBoldText = true
            canvas.drawText(
                "简介:",
                DensityUtils.dpToPx(36f),
                sY + DensityUtils.dpToPxInt(390),
                bookInfoPaint
            )
            bookInfoPaint.textSize = DensityUtils.dpToPx(14f)
            bookInfoPaint.isFakeBoldText = false
            // A separate paint keeps the button label independent of the shared bookInfoPaint
            // state.
            val bpr = TextPaint().apply {
                textSize = DensityUtils.dpToPx(16f)
                color = ReadBookConfig.fontTitle
            }
            val tipTxt = "←左滑开始阅读"
            val defCTx = Layout.getDesiredWidth(
                tipTxt,
                bpr
            )
            // The start button runs from 98dp to 58dp above the page bottom, 180dp wide and
            // centred.
            val defTop = ChapterProvider.viewHeight - DensityUtils.dpToPx(98f) + sY
            val btnBottom = ChapterProvider.viewHeight - DensityUtils.dpToPx(58f) + sY
            // Evaluates to viewHeight - 72dp plus sY, a baseline inside the button that spans
            // -98dp to -58dp.
            val tipY = ChapterProvider.viewHeight - DensityUtils.dpToPx(96f) + DensityUtils.dpToPx(24f) + sY
            val rect = RectF(
                cx - DensityUtils.dpToPx(90f), defTop,
                cx + DensityUtils.dpToPx(90f), btnBottom
            )
            canvas.drawRoundRect(
                rect, DensityUtils.dpToPx(20f),
                DensityUtils.dpToPx(20f),
                Paint().apply {
                    style = Paint.Style.FILL_AND_STROKE
                    color = ReadBookConfig.highLight
                })
            canvas.drawText(
                tipTxt,
                cx - defCTx / 2, tipY, bpr
            )


            // A fresh TextView is inflated on every draw to lay out and paint the synopsis, which
            // lets it apply its own wrapping and ellipsis rules.
            val textView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_textview, null) as? TextView
            textView?.setTextColor(ReadBookConfig.textColor)

            val con = ReadBook.book?.info ?: ""
            // Indents the first paragraph and every paragraph after a line break by four spaces.
            textView?.text = "    ${con.replace("\n", "\n    ")}"
            // Measured at exactly the canvas size, then laid out 36dp in from the left and the
            // top.
            textView?.measure(
                View.MeasureSpec.makeMeasureSpec(
                    canvas.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    canvas.height,
                    View.MeasureSpec.EXACTLY
                )
            )
            textView?.layout(
                DensityUtils.dpToPxInt(36),
                DensityUtils.dpToPxInt(36),
                DensityUtils.dpToPxInt(36) + (textView?.measuredWidth ?: 0),
                DensityUtils.dpToPxInt(36) + (textView?.measuredHeight ?: 0)
            )
            // The translation applies sY only to the synopsis, and restore keeps it out of the
            // drawing that follows.
            canvas.save()
            canvas.translate(0f, sY)
            textView?.draw(canvas)
            canvas.restore()

            // The last line's ellipsis count tells whether the synopsis was cut short, which
            // decides whether the more label appears.
            val layout = textView?.layout!!
            val ellipsisCount =
                layout.getEllipsisCount(textView.lineCount - 1)
            if (ellipsisCount > 0) {
                val moreTxt = "更多"
                // Recorded for handleMoreClick as a band from 166dp to 132dp above the page
                // bottom, ending 30dp from the right edge.
                moreRect = RectF(
                    ChapterProvider.viewWidth - Layout.getDesiredWidth(
                        moreTxt,
                        bookInfoPaint
                    ) - DensityUtils.dpToPxInt(70),
                    ChapterProvider.viewHeight - DensityUtils.dpToPx(166f) + sY,
                    ChapterProvider.viewWidth - DensityUtils.dpToPx(30f),
                    ChapterProvider.viewHeight - DensityUtils.dpToPx(132f) + sY
                )

                bookInfoPaint.color = Color.parseColor("#3B85E5")
                bookInfoPaint.textSize = DensityUtils.dpToPx(14f)
                bookInfoPaint.isFakeBoldText = false
                canvas.drawText(
                    moreTxt,
                    ChapterProvider.viewWidth - Layout.getDesiredWidth(
                        moreTxt,
                        bookInfoPaint
                    ) - DensityUtils.dpToPxInt(50),
                    ChapterProvider.viewHeight - DensityUtils.dpToPx(142f) + sY,
                    bookInfoPaint
                )

                ImageLoader.getBitmap(
                    context,
                    R.drawable.ic_detail
                )?.scaleBitmap(
                    DensityUtils.dpToPx(14f),
                    DensityUtils.dpToPx(14f)
                )?.let {
                    canvas.drawBitmap(
                        it,
                        ChapterProvider.viewWidth - DensityUtils.dpToPx(50f),
                        ChapterProvider.viewHeight - DensityUtils.dpToPx(156f) + sY,
                        Paint()
                    )
                }
            }
        }
    }

    /**
     * Returns true and runs clickMore only when the point lies in the last recorded more region.
     */
    fun handleMoreClick(x: Float, y: Float, clickMore: () -> Unit): Boolean {
        if (moreRect.contains(x, y) || moreRect.contains(x, y)) {
            clickMore()
            return true
        }

        return false
    }


    /**
     * Returns true and runs clickTab only when the point lies in the button area recorded by the
     * last drawBookInfo.
     */
    fun handleTabClick(x: Float, y: Float, clickTab: () -> Unit): Boolean {
        if (tabRect.contains(x, y) || tabRect.contains(x, y)) {
            clickTab()
            return true
        }

        return false
    }


    /**
     * Example: height 1000, offset -950 and a move of -100 give -1050, which is below -1000, so
     * the offset becomes -50 and pageFactory moves to the next page.
     */
    fun scrollBy(mOffset: Float) {
        if (mOffset == 0f) return
        scrollOffset += mOffset
        // At the first page the offset is held at zero, so the top cannot be dragged down.
        if (!pageFactory.hasPrev() && scrollOffset > 0) {
            scrollOffset = 0f
        } else if (!pageFactory.hasNext() && scrollOffset < 0 && scrollOffset + textPage.height < ChapterProvider.visibleHeight) {
            scrollOffset = 0f.coerceAtMost(ChapterProvider.visibleHeight - textPage.height)
        } else if (scrollOffset > 0) {
            pageFactory.moveToPrev(false)
            textPage = pageFactory.curPage
            scrollOffset -= textPage.height
            upView?.invoke(textPage)
        } else if (scrollOffset < -textPage.height) {
            scrollOffset += textPage.height
            pageFactory.moveToNext(false)
            textPage = pageFactory.curPage
            upView?.invoke(textPage)
        }
        invalidate()
    }


    /**
     * Each following page starts where the one above ends: with scrollOffset -300 and height 1000,
     * page 1 starts at 700.
     */
    fun getPageOffset(pagePos: Int): Float {
        return when (pagePos) {
            0 -> scrollOffset
            1 -> scrollOffset + textPage.height
            else -> scrollOffset + textPage.height + pageFactory.nextPage.height
        }
    }

    /**
     * Positions below -1 and above 1 both map to nextPlusPage, and -1 maps to prevPage.
     */
    fun getPageAt(pagePos: Int): TextPage {
        return when (pagePos) {
            -1 -> pageFactory.prevPage
            0 -> textPage
            1 -> pageFactory.nextPage
            else -> pageFactory.nextPlusPage
        }
    }

    fun resetScrollOffset() {
        scrollOffset = 0f
    }

    fun updateContentRect() {
        contentRect.set(
            ChapterProvider.paddingLeft, ChapterProvider.paddingTop,
            ChapterProvider.visibleRight, ChapterProvider.visibleBottom
        )
    }

    /**
     * Any exception thrown while drawing is caught, and the rest of that frame's drawing is
     * skipped.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runCatching {
            drawPages(canvas)
        }
    }


    /**
     * Sizes ChapterProvider before updating the content rect and the page layout, since both read
     * its dimensions.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ChapterProvider.upViewSize(w, h)
        updateContentRect()
        textPage.updateLayout()
    }

    fun setCallBack(callBack: ContentCallBack) {
        this.callBack = callBack
    }

    /**
     * Clears tabRect so a touch does not hit the previous page's button before the next
     * drawBookInfo.
     */
    fun setContent(textPage: TextPage) {
        this.tabRect = RectF()
        this.textPage = textPage
        invalidate()
    }

    companion object {
        // Page types as stored in TextPage.pageType
        private const val CHAPTER_PAGE = 0
        private const val INFO_PAGE = 1
        private const val BOOK_INFO_PAGE = 2
        private const val AD_PAGE = 3
    }
}
