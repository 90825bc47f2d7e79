package com.renviza.ads.reader.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.data.ReadBook
import kotlin.math.abs

/**
 * Container of the reader pages in fragment_read_layout: the previous, current and next
 * PageView, stacked with the current one on top. A tap in the left or right third turns the page,
 * a tap in the middle toggles the menu, a horizontal swipe turns the page with the animation of
 * ReadBookConfig.pageAnim (0 simulation, 1 cover, 2 move: the page slides; 3 scroll: pages move
 * up and down with the finger).
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val pageFactory = TextPageFactory()

    val prevPage = PageView(context, pageFactory)
    val curPage = PageView(context, pageFactory)
    val nextPage = PageView(context, pageFactory)

    private var callBack: CallBack? = null

    /** True while the menu is open: a tap then only closes it. */
    private var isShowMenu = false

    private var battery = 100

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var lastY = 0f
    private var isMoved = false
    private var animator: ValueAnimator? = null

    /**
     * Order of addView is z-order: next at the bottom, previous above it, current on top.
     * resetTranslation puts current back on top.
     */
    init {
        addView(nextPage)
        addView(prevPage)
        addView(curPage)
        prevPage.visibility = INVISIBLE
        nextPage.visibility = INVISIBLE
    }

    /** A page turn is running. */
    fun isPageBusy(): Boolean = animator?.isRunning == true

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
        listOf(prevPage, curPage, nextPage).forEach { it.setCallBack(callBack) }
    }

    fun setPageCallBack(pageCallBack: PageView.PageCallBack) {
        listOf(prevPage, curPage, nextPage).forEach { it.setPageCallBack(pageCallBack) }
    }

    fun setIsShoeMenu(isShow: Boolean) {
        isShowMenu = isShow
    }

    /** Shows the pages of ReadBook's position again. */
    fun upReadContent(resetPageOffset: Boolean = true) {
        curPage.updateTextPage(pageFactory.curPage, resetPageOffset)
        prevPage.updateTextPage(pageFactory.prevPage)
        nextPage.updateTextPage(pageFactory.nextPage)
    }

    /** The chapter at [relativePosition] changed (-1, 0, 1): shows the pages again. */
    fun refreshContent(relativePosition: Int, resetPageOffset: Boolean) {
        if (relativePosition == 0) {
            upReadContent(resetPageOffset)
        } else {
            prevPage.updateTextPage(pageFactory.prevPage)
            nextPage.updateTextPage(pageFactory.nextPage)
        }
    }

    fun upTime() {
        listOf(prevPage, curPage, nextPage).forEach { it.updateBattery(battery) }
    }

    fun upBattery(battery: Int) {
        this.battery = battery
        upTime()
    }

    fun upBg() {
        listOf(prevPage, curPage, nextPage).forEach { it.updateBackgroundColor() }
    }

    fun upStyle() {
        com.renviza.ads.reader.page.provider.ChapterProvider.upStyle()
        listOf(prevPage, curPage, nextPage).forEach { it.applyTheme() }
    }

    fun refreshPageAnim() {
        animator?.cancel()
        resetTranslation()
        curPage.resetPageOffset()
        upReadContent()
    }

    fun release() {
        animator?.cancel()
        animator = null
    }

    private val isScrollMode: Boolean get() = ReadBookConfig.pageAnim == 3

    /**
     * Every touch comes here and the pages never receive it; the buttons drawn on pages are
     * reached through onTap.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are dropped while a turn animates, so a new turn never starts over a running
        // one.
        if (isPageBusy()) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                lastY = event.y
                isMoved = false
                callBack?.hideSelectChapterTip()
            }
            MotionEvent.ACTION_MOVE -> {
                // Once past the touch slop, the gesture stays a drag; coming back to the start
                // point does not make it a tap.
                if (!isMoved && (abs(event.x - startX) > touchSlop || abs(event.y - startY) > touchSlop)) {
                    isMoved = true
                }
                if (isMoved && !isShowMenu) {
                    if (isScrollMode) {
                        // Scroll mode moves by the change since the last event; the other modes
                        // move by the distance from the down point.
                        curPage.onScroll(event.y - lastY)
                    } else {
                        dragTo(event.x - startX)
                    }
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (!isMoved) {
                    onTap(event.x, event.y)
                } else if (!isShowMenu && !isScrollMode) {
                    val dx = event.x - startX
                    when {
                        // A swipe left past the slop turns forward only when a next page exists;
                        // otherwise the page springs back.
                        dx < -touchSlop && pageFactory.hasNext() -> turnPage(true)
                        dx > touchSlop && pageFactory.hasPrev() -> turnPage(false)
                        else -> animateBack()
                    }
                }
            }
            // A cancelled drag snaps back; in scroll mode the page stays where it was scrolled.
            MotionEvent.ACTION_CANCEL -> if (!isScrollMode) animateBack()
        }
        return true
    }

    private fun onTap(x: Float, y: Float) {
        if (isShowMenu) {
            callBack?.toggleMenu()
            return
        }
        // the buttons drawn on the end page ("去书城") and on the book's info page ("更多")
        if (curPage.clickContentAt(x, y) { callBack?.goToBookStore() }) return
        if (curPage.longPressContentAt(x, y) { callBack?.showBookInfo() }) return
        // With a 1080 px width, x < 360 goes back, x > 720 goes on, and the middle toggles the
        // menu.
        val third = width / 3f
        when {
            x < third -> if (pageFactory.hasPrev()) turnPage(false)
            x > width - third -> if (pageFactory.hasNext()) turnPage(true)
            else -> callBack?.toggleMenu()
        }
    }

    /** Moves the pages with the finger: the current page follows it, the page coming in shows below. */
    private fun dragTo(dx: Float) {
        // In move mode (2) the next page slides in from the right: dx -300 on 1080 puts it at 780.
        // In the other modes it lies still under the current page.
        if (dx < 0 && pageFactory.hasNext()) {
            nextPage.visibility = VISIBLE
            prevPage.visibility = INVISIBLE
            curPage.translationX = dx
            if (ReadBookConfig.pageAnim == 2) nextPage.translationX = width + dx else nextPage.translationX = 0f
        } else if (dx > 0 && pageFactory.hasPrev()) {
            prevPage.visibility = VISIBLE
            nextPage.visibility = INVISIBLE
            // The previous page is raised above the current one and slides in from the left: dx
            // 300 on 1080 puts it at -780.
            prevPage.bringToFront()
            prevPage.translationX = dx - width
            curPage.translationX = if (ReadBookConfig.pageAnim == 2) dx else 0f
        }
    }

    /**
     * Turns one page with the slide animation; the pages are then refilled from ReadBook's new
     * position.
     */
    private fun turnPage(next: Boolean) {
        if (isScrollMode) {
            // pages stack in scroll mode: turning moves them by one visible height
            curPage.onScroll(if (next) -height.toFloat() else height.toFloat())
            return
        }
        if (next) nextPage.visibility = VISIBLE else {
            prevPage.visibility = VISIBLE
            prevPage.bringToFront()
        }
        val moving = if (next) curPage else prevPage
        // A tap back finds the previous page at 0 and would cover the screen at once, so it starts
        // from -width and slides in.
        val from = moving.translationX.let { if (!next && it == 0f) -width.toFloat() else it }
        val to = if (next) -width.toFloat() else 0f
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 250
            addUpdateListener {
                val v = it.animatedValue as Float
                moving.translationX = v
                if (ReadBookConfig.pageAnim == 2) {
                    // In move mode the other page trails one width to the right of the moving one.
                    if (next) nextPage.translationX = width + v else curPage.translationX = width + v
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetTranslation()
                    // ReadBook's position moves only once the animation ends; the three views are
                    // then refilled, not swapped.
                    if (next) pageFactory.moveToNext(false) else pageFactory.moveToPrev(false)
                    upReadContent()
                }
            })
            start()
        }
    }

    private fun animateBack() {
        // Nothing moved, so only visibility and z-order are restored.
        if (curPage.translationX == 0f && prevPage.translationX == 0f) {
            resetTranslation()
            return
        }
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 150
            val curX = curPage.translationX
            val prevX = prevPage.translationX
            addUpdateListener {
                val f = it.animatedValue as Float
                curPage.translationX = curX * f
                // The previous page returns to -width by the same fraction: at f 0.5, a page at
                // -780 on 1080 is at -930.
                prevPage.translationX = if (prevX < 0) -width + (prevX + width) * f else prevX
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetTranslation()
                }
            })
            start()
        }
    }

    private fun resetTranslation() {
        listOf(prevPage, curPage, nextPage).forEach { it.translationX = 0f }
        prevPage.visibility = INVISIBLE
        nextPage.visibility = INVISIBLE
        curPage.bringToFront()
    }

    /** What the reader page asks of the fragment that hosts it. */
    interface CallBack : ContentTextView.ContentCallBack {
        fun toggleMenu()
        fun onBackClick()
        fun goToBookStore()
        fun showBookInfo()
        fun hideSelectChapterTip()
        fun isReadPageBusy(): Boolean

        override fun onRefresh() {}

        /** The pages after the current one are drawn only in scroll mode, while no turn is running. */
        override fun isPageReady(): Boolean = ReadBookConfig.pageAnim == 3 && !isReadPageBusy()
    }
}
