package com.renviza.ads.reader.data

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.ext.loadBitmap
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.BookMarkBean
import com.renviza.ads.reader.coroutine.Coroutine
import com.renviza.ads.reader.page.TextChapter
import com.renviza.ads.reader.page.TextPage
import com.renviza.ads.reader.page.provider.ChapterProvider
import com.renviza.ads.reader.utils.BookHelp

/**
 * The book being read: its chapters, the chapter and page the reader is at, and the three chapters
 * around it laid out into pages. Chapter texts come from the device cache (BookHelp) or, through
 * [CallBack.loadContent], from the server, which answers with [contentLoadFinish].
 * The callbacks are always called on the main thread.
 */
object ReadBook {

    /** Page types of TextPage.pageType. */
    const val PAGE_TEXT = 0
    const val PAGE_BOOK_INFO = 1
    const val PAGE_BOOK_END = 2
    const val PAGE_AD = 3

    var book: Book? = null

    /** The number of chapters of [book]. */
    var chapterSize = 0

    /**
     * This is an index into book.chapterList. upData and the move functions keep it within
     * 0..chapterSize - 1.
     */
    var durChapterIndex = 0

    var durPageIndex = 0

    /** The paragraph (segment id) the reader is at in the current chapter; 0 for its start. */
    var durChapterPos = 0

    /** Chapters up to this number (1-based) are free of ad pages. */
    var freeNum = 5

    /**
     * These are the laid-out chapters at -1, 0 and +1 from durChapterIndex; null means not laid
     * out yet. The move functions shift them under this object's lock.
     */
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null

    /** The cover drawn on the book's info page; null until loaded. */
    var coverBitmap: Bitmap? = null

    /** The bookmarks of the book, grouped by chapter (novel/bookmark/list). */
    var bookMarkBeanList: List<BookMarkBean> = emptyList()

    private var mCallBack: CallBack? = null
    val callBack: CallBack? get() = mCallBack

    /** A message shown on the page while nothing is loaded (null: none). */
    private var mMsg: String? = null
    val msg: String? get() = mMsg

    /** Chapter indexes whose text has been asked for and not arrived yet. */
    private val loadingChapters = hashSetOf<Int>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This is 0 when no book is open or the index is outside the chapter list.
     */
    val curChapterId: Long
        get() = book?.chapterList?.getOrNull(durChapterIndex)?.chapterId ?: 0L

    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

    fun setMsg(msg: String?) {
        mMsg = msg
    }

    /** Shows [msg] on the current page (or clears it) and redraws. */
    fun upMsg(msg: String?) {
        mMsg = msg
        // It runs at once on the main thread and is posted from any other, so any thread may call
        // it.
        onMain { mCallBack?.upContent(0, true, null) }
    }

    /** Loads the cover from [url] for the book's info page. */
    fun setCover(url: String?) {
        if (url.isNullOrEmpty()) return
        onMain {
            url.loadBitmap {
                coverBitmap = it
                mCallBack?.upContent(0, false, null)
            }
        }
    }

    /** Opens [book] at its saved chapter and paragraph; the chapter texts are loaded afterwards. */
    fun upData(book: Book) {
        this.book = book
        chapterSize = book.chapterList.size
        // The upper bound is raised to 0, so an empty chapter list still gives 0. With 10
        // chapters, a saved index of 12 becomes 9.
        durChapterIndex = book.durChapterIndex.coerceIn(0, (chapterSize - 1).coerceAtLeast(0))
        durChapterPos = book.durChapterPos
        durPageIndex = 0
        // This drops the old book's pages and pending loads; nothing is loaded until loadContent
        // runs.
        clearTextChapters()
    }

    fun clearTextChapters() {
        synchronized(this) {
            prevTextChapter = null
            curTextChapter = null
            nextTextChapter = null
            loadingChapters.clear()
        }
    }

    /**
     * Loads the current chapter and the ones before and after it. [resetPageOffset] is handed on to
     * the redraw once the current chapter is laid out.
     */
    fun loadContent(resetPageOffset: Boolean) {
        if (book == null) return
        // Each call returns at once and finishes on its own, so the neighbours may be laid out
        // before the current chapter.
        loadContent(durChapterIndex, resetPageOffset, false)
        loadContent(durChapterIndex + 1, resetPageOffset, true)
        loadContent(durChapterIndex - 1, resetPageOffset, true)
    }

    /**
     * Loads the chapter at [index]: from the device when it was cached, else through the callback
     * (the server). A chapter already laid out is laid out again (the style may have changed).
     */
    fun loadContent(index: Int, resetPageOffset: Boolean = true, preload: Boolean = false) {
        val book = book ?: return
        val chapter = book.chapterList.getOrNull(index) ?: return
        // Only chapters at -1, 0 and +1 from the reader have a slot; any other index is not
        // loaded.
        val laidOut = when (index - durChapterIndex) {
            0 -> curTextChapter
            -1 -> prevTextChapter
            1 -> nextTextChapter
            else -> return
        }
        // A slot holding this same chapter id is laid out again from its held text, with no read.
        // The id check keeps a slot of a different chapter from being reused.
        if (laidOut != null && laidOut.chapterId == chapter.chapterId) {
            Coroutine.async { contentLoadFinish(index, laidOut.title, laidOut.content, resetPageOffset) }
            return
        }
        synchronized(this) {
            // A repeated request for an index in flight is dropped. The index stays blocked until
            // contentLoadFinish or clearTextChapters removes it.
            if (!loadingChapters.add(index)) return
        }
        Coroutine.async {
            // The cache is read on the IO scope; only the request to the server goes back to the
            // main thread.
            val cached = BookHelp.getContent(book.folderName, chapter.fileName)
            if (cached != null) {
                contentLoadFinish(index, chapter.title, cached, resetPageOffset)
            } else {
                onMain { mCallBack?.loadContent(index, resetPageOffset, preload) }
            }
        }
    }

    /**
     * The text of chapter [index] has arrived: lays it out into pages and, when it is one of the
     * three chapters around the reader, shows it.
     */
    fun contentLoadFinish(index: Int, title: String, content: String, resetPageOffset: Boolean = true) {
        // The index is removed before any early return, so a missing book or chapter cannot leave
        // it blocked.
        synchronized(this) { loadingChapters.remove(index) }
        val book = book ?: return
        val chapterId = book.chapterList.getOrNull(index)?.chapterId ?: return
        // Layout runs on the calling thread (IO when the text came from the cache), before the hop
        // to the main thread.
        val textChapter = TextChapter(index, title, chapterId, content, layoutPages(index, title, content))
        // The chapter slots and the page index change only on the main thread, where pages turn.
        onMain {
            // This uses durChapterIndex as it is when the block runs. If the reader moved
            // meanwhile, the chapter lands in another slot or is dropped: chapter 5 arriving after
            // a move to 6 becomes prevTextChapter.
            when (index - durChapterIndex) {
                0 -> {
                    curTextChapter = textChapter
                    mMsg = null
                    // the saved paragraph decides the page, unless a page was asked for already
                    if (durChapterPos > 0) {
                        textChapter.getPageIndexBySegment(durChapterPos)?.let { durPageIndex = it }
                    }
                    // This keeps the page inside the new layout, for example after a larger text
                    // size shortens the chapter; a chapter with no pages gives 0.
                    durPageIndex = durPageIndex.coerceIn(0, textChapter.lastIndex.coerceAtLeast(0))
                    mCallBack?.upContent(0, resetPageOffset, null)
                    mCallBack?.contentLoadFinish()
                    mCallBack?.pageChanged(true)
                }
                -1 -> {
                    prevTextChapter = textChapter
                    mCallBack?.upContent(-1, resetPageOffset, null)
                }
                1 -> {
                    nextTextChapter = textChapter
                    mCallBack?.upContent(1, resetPageOffset, null)
                }
            }
        }
    }

    /**
     * The pages of chapter [index]: the book's info page before the first chapter, the chapter
     * text, an ad page after a chapter past the free ones while the reader shows feed ads (no
     * novel member, no ad-free time left: AppViewModel.canUnlockNovelSpace1), and the end page
     * after the last one.
     */
    private fun layoutPages(index: Int, title: String, content: String): List<TextPage> {
        val pages = arrayListOf<TextPage>()
        // Chapter 0 gets the info page first, so its text starts at page 1.
        if (index == 0) pages.add(TextPage(title = title, pageType = PAGE_BOOK_INFO))
        pages.addAll(ChapterProvider.getTextPages(title, content))
        // The last chapter gets the end page and never an ad page. With freeNum 5, indexes 0..4
        // have no ad page and index 5 is the first that may.
        if (index == chapterSize - 1) {
            pages.add(TextPage(title = title, pageType = PAGE_BOOK_END))
        } else if (index + 1 > freeNum && appViewModel.canUnlockNovelSpace1()) {
            pages.add(TextPage(title = title, pageType = PAGE_AD))
        }
        // Pages are numbered after the extra pages are added, so index is the position in the
        // chapter, info page included.
        pages.forEachIndexed { i, page ->
            page.index = i
            page.updateLayout()
        }
        return pages
    }

    /** The page [index] of the current chapter, or a page showing the loading message. */
    fun getCurPage(): TextPage = curTextChapter?.getPage(durPageIndex) ?: msgPage()

    /** A page with only the current message (or "loading") on it. */
    fun msgPage(): TextPage {
        val text = mMsg ?: "正在拼命加载中..."
        val title = book?.chapterList?.getOrNull(durChapterIndex)?.title ?: ""
        // Only the first page of the message is used; an empty layout falls back to a bare page
        // carrying the title.
        return ChapterProvider.getTextPages(title, text).firstOrNull()?.also { it.title = title }
            ?: TextPage(title = title)
    }

    /** Turns to page [index] of the current chapter. */
    fun skipToPage(index: Int) {
        val chapter = curTextChapter ?: return
        durPageIndex = index.coerceIn(0, chapter.lastIndex.coerceAtLeast(0))
        upReadPos()
        onMain {
            mCallBack?.upContent(0, true, null)
            mCallBack?.pageChanged(false)
        }
    }

    /** Opens chapter [index] at its start. */
    fun skipToChapter(index: Int) {
        if (index < 0 || index >= chapterSize) return
        durChapterIndex = index
        durPageIndex = 0
        durChapterPos = 0
        // The slots are cleared before loading; otherwise loadContent would measure the old
        // chapters against the new index.
        clearTextChapters()
        upReadPos()
        onMain { mCallBack?.upContent(0, true, null) }
        loadContent(true)
        onMain { mCallBack?.pageChanged(true) }
    }

    /** Goes to the next chapter's first page; false on the last chapter. */
    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterIndex++
        durPageIndex = 0
        durChapterPos = 0
        // The slots shift by one: a preloaded next chapter becomes current with no reload, and the
        // old current becomes the previous chapter.
        synchronized(this) {
            prevTextChapter = curTextChapter
            curTextChapter = nextTextChapter
            nextTextChapter = null
        }
        upReadPos()
        // Only a missing current chapter is fetched; the previous one is already in its slot.
        if (curTextChapter == null) loadContent(durChapterIndex, true, false)
        loadContent(durChapterIndex + 1, true, true)
        onMain {
            if (upContent) mCallBack?.upContent(0, true, null)
            mCallBack?.pageChanged(true)
        }
        return true
    }

    /**
     * Goes to the previous chapter, at its last page when [toLast], else at its first; false on
     * the first chapter.
     */
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterIndex--
        durChapterPos = 0
        synchronized(this) {
            nextTextChapter = curTextChapter
            curTextChapter = prevTextChapter
            prevTextChapter = null
        }
        // This must follow the swap, because the last page is read from the chapter that was
        // previous. If that chapter is not loaded, this gives 0 and the reader stays at its start
        // once it loads.
        durPageIndex = if (toLast) curTextChapter?.lastIndex?.coerceAtLeast(0) ?: 0 else 0
        upReadPos()
        if (curTextChapter == null) loadContent(durChapterIndex, true, false)
        loadContent(durChapterIndex - 1, true, true)
        onMain {
            if (upContent) mCallBack?.upContent(0, true, null)
            mCallBack?.pageChanged(true)
        }
        return true
    }

    /** Goes one page on; false at the end of the book. */
    fun moveToNext(upContent: Boolean): Boolean {
        val chapter = curTextChapter ?: return false
        if (durPageIndex < chapter.lastIndex) {
            durPageIndex++
            upReadPos()
            onMain {
                if (upContent) mCallBack?.upContent(0, false, null)
                mCallBack?.pageChanged(false)
            }
            return true
        }
        return moveToNextChapter(upContent)
    }

    /** Goes one page back; false at the start of the book. */
    fun moveToPrev(upContent: Boolean): Boolean {
        // With no current chapter, this goes straight to the previous chapter.
        if (curTextChapter != null && durPageIndex > 0) {
            durPageIndex--
            upReadPos()
            onMain {
                if (upContent) mCallBack?.upContent(0, false, null)
                mCallBack?.pageChanged(false)
            }
            return true
        }
        return moveToPrevChapter(upContent)
    }

    /** Keeps the reading position on [book] and saves it with the book (LitePal). */
    private fun upReadPos() {
        val book = book ?: return
        // A page whose segment is null or 0 leaves the last saved paragraph in place.
        curTextChapter?.getSegmentOfPage(durPageIndex)?.takeIf { it > 0 }?.let { durChapterPos = it }
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos
        book.chapterList.getOrNull(durChapterIndex)?.let { book.durChapterId = it.chapterId }
        // Every page turn starts its own save on the IO scope.
        Coroutine.async { book.upDao() }
    }

    /** Lays the loaded chapters out again, after a change of text size or view size. */
    fun upLayout(resetPageOffset: Boolean = false) {
        // The chapter ids are unchanged, so all three chapters are laid out again from their held
        // text, with no read.
        loadContent(resetPageOffset)
    }

    private fun onMain(block: () -> Unit) {
        // On the main thread the block runs at once, keeping the caller's order; from any other
        // thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    interface CallBack {
        /** The page animation setting changed. */
        fun upPageAnim()

        /** Chapter [index] is not on the device: fetch it; the answer goes to [contentLoadFinish]. */
        fun loadContent(index: Int, resetPageOffset: Boolean, preload: Boolean)

        /** The current chapter is laid out. */
        fun contentLoadFinish()

        /** The reader went to another page ([isChapterChanged]: another chapter). */
        fun pageChanged(isChapterChanged: Boolean)

        /**
         * Redraw the pages; [relativePosition] is the chapter that changed (-1 previous, 0
         * current, 1 next).
         */
        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)

        fun upMenuView()

        fun isCurrentChapterLocked(): Boolean
    }
}
