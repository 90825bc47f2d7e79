/*
 * Drives the app's book screens through AppDriver and its fake server, then checks the outcome in
 * three places: the reader's state in ReadBook, the texts on screen, and the single user record on
 * the server (shelf, bookmarks, progress) or driver.server.calls. Each test starts from firstStart
 * or from openBook, which builds on bookMall. It moves by tapping texts, view ids or fractions of
 * read_view, and polls with waitFor until the asynchronous layout or network work has landed.
 * Settings are read back from MMKV and SPUtils. The @After method stops the driver after every
 * test.
 */
package com.renviza.ads.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renviza.ads.AppDriver
import com.renviza.ads.R
import com.renviza.ads.app.bean.db.AppDatabase
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.page.provider.ChapterProvider
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Books (jobs 32 to 45): the book mall and its list page, the book detail and chapter list, the
 * reader with its pages, settings, bookmarks, offline cache, ads and progress, the bookshelf and
 * its edit screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own driver and
     * server state.
     */
    private val driver = AppDriver()
    /**
     * This is a getter, so every read takes the current screen; that is what lets the waitFor
     * lambdas see changes.
     */
    private val texts get() = driver.texts()
    /**
     * single() throws unless the server holds exactly one user, so this can only be read once the
     * app has started.
     */
    private val user get() = driver.server.users.values.single()

    @After
    fun stop() = driver.stop()

    /**
     * Seconds become milliseconds for the driver, so the default of 20 gives 20_000. A failed wait
     * reports the texts on screen at that moment.
     */
    private fun waitFor(what: String, seconds: Int = 20, until: () -> Boolean) = assertTrue("$what: $texts", driver.waitFor(seconds * 1_000L, until))

    private fun bookMall() {
        driver.firstStart()
        driver.tap("书城")
        waitFor("book mall") { texts.containsAll(listOf("男生精选", "分类", "书单")) }
    }

    /** Opens 长河 from the book mall; its first chapter is laid out with the next one. */
    private fun openBook() {
        bookMall()
        driver.tap("长河")
        // The reader counts as ready only when chapter 2011 is current and the following chapter
        // is laid out. Tests that turn past the last page rely on this.
        waitFor("reader") { ReadBook.curTextChapter?.chapterId == 2011L && ReadBook.nextTextChapter != null }
    }

    private fun chapterShown(chapterId: Long) = waitFor("chapter $chapterId") { ReadBook.curTextChapter?.chapterId == chapterId }

    /**
     * A tap at 90% of the width turns forward and one at 10% turns back, both at half the height.
     * The tests confirm this through durPageIndex.
     */
    private fun turn(forward: Boolean = true) = driver.tapAt("read_view", if (forward) 0.9f else 0.1f, 0.5f)

    private fun menu() = driver.tapAt("read_view", 0.5f, 0.5f)

    /**
     * isShown is true only if the view and all its ancestors are visible. An id missing from the
     * activity makes this throw.
     */
    private fun shown(id: Int) = driver.activity.findViewById<View>(id).isShown

    /**
     * Lists the view and all its descendants, depth first, with each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the view showing [text] in the nearest block around the view showing [title]. */
    private fun tapBeside(title: String, text: String) {
        // The search starts one level up and climbs until the group holds a TextView with exactly
        // that text. This picks the button that belongs to the titled block rather than the same
        // label in another block.
        var group = driver.find(title)!!.parent as ViewGroup
        // If no ancestor ViewGroup contains the text, the cast fails when the climb reaches the
        // top of the view tree.
        while (views(group).none { it is TextView && it.text.toString() == text }) group = group.parent as ViewGroup
        views(group).first { it is TextView && it.text.toString() == text }.performClick()
        driver.settle()
    }


    /**
     * JsonObject.add replaces any existing "shelf" member, so the shelf holds exactly these ids,
     * in this order.
     */
    private fun shelf(vararg novelIds: String) = user.add("shelf", JsonArray().also { a -> novelIds.forEach { a.add(it) } })

    private fun openShelf() {
        driver.tap("收藏")
        driver.tap("书籍")
    }

    // Jobs 32, 33, 34: book mall, channel feed, book list page

    @Test
    fun bookMallShowsTheChannelModulesAndMoreOpensTheListPageWithItsTags() {
        bookMall()
        assertTrue(texts.toString(), texts.containsAll(listOf("男生", "女生", "男生精选", "分类", "历史", "武侠", "山径", "女生精选", "书单", "温暖日常")))
        assertTrue(driver.server.calls.containsAll(listOf("api/novel/channel/list", "api/novel/channel/moduleList", "api/novel/channel/novelList",
            "api/novel/channel/getChannelModuleMoreList", "api/novel/channel/getCarouselList")))

        tapBeside("分类", "更多")
        // The list page opens on its first tag, which lists 长河; tapping 武侠 swaps the list to 山径.
        waitFor("list page") { driver.destination() == R.id.bookSecondPageFragment && "长河" in texts }
        assertTrue(texts.toString(), "历史" in texts && "山径" !in texts)
        driver.tap("武侠")
        waitFor("the tag's list") { "山径" in texts && "长河" !in texts }
        driver.tap("山径")
        // Opening a book from the list starts the reader at its first chapter, 2031.
        chapterShown(2031L)
        assertEquals(R.id.readFragment, driver.destination())
    }

    // Job 37: reader

    @Test
    fun readerLaysTheChapterOutInPagesTurnsThemAndJumpsByDirectoryAndSeekBar() {
        openBook()
        // Page 0 is the book-info page. At least two text pages must follow, and every line's
        // bottom must lie within ChapterProvider.visibleBottom.
        val pages = ReadBook.curTextChapter!!.pages
        assertEquals(ReadBook.PAGE_BOOK_INFO, pages[0].pageType)
        assertTrue(pages.map { it.textLines.size }.toString(), pages.count { it.pageType == ReadBook.PAGE_TEXT } >= 2)
        pages.flatMap { it.textLines }.forEach { assertTrue(it.lineBottom <= ChapterProvider.visibleBottom) }
        // Two forward turns from page 0 reach index 2, and one back turn returns to index 1.
        turn()
        turn()
        assertEquals(2, ReadBook.durPageIndex)
        assertTrue(texts.toString(), "第一章 渡口" in texts)
        turn(false)
        assertEquals(1, ReadBook.durPageIndex)

        menu()
        driver.tap("目录")
        waitFor("directory") { "第三章 回声" in texts }
        driver.tap("第三章 回声")
        chapterShown(2013L)
        // Choosing a chapter closes the directory panel.
        assertFalse(shown(R.id.chapter_fl))

        menu()
        // A tap at the seek bar's left edge jumps to the first chapter, and the undo text returns
        // to chapter 2013.
        driver.tapAt("seekbar", 0f, 0.5f)
        chapterShown(2011L)
        driver.tap("撤销")
        chapterShown(2013L)
    }

    @Test
    fun turningPastAChaptersLastPageOpensTheNextChapterAndBackReturnsToItsLastPage() {
        openBook()
        // lastIndex forward turns from page 0 land on the last page, and one more turn opens
        // chapter index 1 at page 0.
        val last = ReadBook.curTextChapter!!.lastIndex
        repeat(last) { turn() }
        assertEquals(last, ReadBook.durPageIndex)
        turn()
        assertEquals(1, ReadBook.durChapterIndex)
        assertEquals(0, ReadBook.durPageIndex)
        assertEquals(2012L, ReadBook.curTextChapter!!.chapterId)
        // 66.67% is 2/3: the second of the book's three chapters.
        assertTrue(texts.toString(), "66.67%" in texts)
        // Turning back crosses into chapter 0 at its last page, not its first.
        turn(false)
        assertEquals(0, ReadBook.durChapterIndex)
        assertEquals(last, ReadBook.durPageIndex)
    }

    // Job 38: reader settings

    @Test
    fun fontSizeAndNightModeAreStoredAppliedAndKeptAfterARestart() {
        openBook()
        // The line count taken before A+ lets the wait detect the relayout, since bigger type
        // needs more lines.
        val lines = ReadBook.curTextChapter!!.pages.sumOf { it.textLines.size }
        menu()
        driver.tap("设置")
        assertEquals("20", driver.activity.findViewById<TextView>(R.id.font_cur_tv).text.toString())
        // A+ raises the size from 20 to 22. The paint's 44 px is 22 times the xhdpi density of 2
        // set in @Config.
        driver.tap("A+")
        waitFor("bigger type") { ReadBook.curTextChapter!!.pages.sumOf { it.textLines.size } > lines }
        assertEquals(22, ReadBookConfig.textSize)
        assertEquals(44f, ChapterProvider.contentPaint.textSize)
        driver.tap("夜间")
        assertEquals("night", ReadBookConfig.themeName)
        assertTrue(texts.toString(), "日间" in texts)
        // The reader config is stored as one JSON string under readConfigKey in the default MMKV.
        // The check only looks for substrings.
        val stored = MMKV.defaultMMKV().decodeString("readConfigKey")
        assertTrue(stored, "\"textSize\":22" in stored && "\"themeName\":\"night\"" in stored)

        driver.restart()
        waitFor("main tabs", 30) { "书城" in texts }
        // The update offer may or may not appear after a restart, so it is dismissed only when
        // shown.
        if ("暂不更新" in texts) driver.tap("暂不更新")
        driver.tap("书城")
        waitFor("book mall") { "男生精选" in texts }
        driver.tap("长河")
        chapterShown(2011L)
        menu()
        driver.tap("设置")
        // After the restart the size is still 22 and night mode is still on, since the day-mode
        // toggle text is shown.
        assertEquals("22", driver.activity.findViewById<TextView>(R.id.font_cur_tv).text.toString())
        assertTrue(texts.toString(), "日间" in texts)
    }

    // Job 39: bookmarks

    @Test
    fun aBookmarkIsAddedListedJumpedToAndDeleted() {
        openBook()
        turn()
        menu()
        driver.tap("iv_read_more")
        driver.tap("添加书签")
        waitFor("added") { "添加书签成功" in driver.toasts() }
        // Bookmarking after one turn records chapter 2011 at segmentId 1 on the server.
        val mark = user["bookmarks"].asJsonArray.single().asJsonObject
        assertEquals("2011", mark["chapterId"].asString)
        assertEquals(1, mark["segmentId"].asInt)

        turn()
        menu()
        driver.tap("目录")
        driver.tap("书签")
        val row = views(driver.activity.findViewById(R.id.rv_chapter_bookmark)).first { it is TextView && "天刚亮" in it.text }
        row.performClick()
        // The row is clicked after a second turn, so landing on chapter 0, page 1 proves the jump.
        waitFor("jumped back") { ReadBook.durChapterIndex == 0 && ReadBook.durPageIndex == 1 }

        menu()
        driver.tap("目录")
        driver.tap("书签")
        var item = views(driver.activity.findViewById(R.id.rv_chapter_bookmark)).first { it is TextView && "天刚亮" in it.text }
        // performLongClick only acts on a long-clickable view, so the loop climbs from the text to
        // the row that has the listener.
        while (!item.isLongClickable) item = item.parent as View
        item.performLongClick()
        driver.settle()
        assertTrue(texts.toString(), "删除书签" in texts)
        driver.tap("确定")
        waitFor("deleted") { "删除书签成功" in driver.toasts() }
        // The server list must be empty, and then the list must give way to the empty-state view.
        assertEquals(0, user["bookmarks"].asJsonArray.size())
        waitFor("no bookmarks listed") { shown(R.id.ll_book_mark_empty) && !shown(R.id.rv_chapter_bookmark) }
    }

    // Job 40: add to the shelf

    @Test
    fun collectInTheReaderPutsTheBookOnTheShelf() {
        openBook()
        menu()
        driver.tap("收藏")
        waitFor("collected") { "已收藏" in texts }
        // Collecting stores the novel id "201" on the server shelf.
        assertEquals(listOf("201"), user["shelf"].asJsonArray.map { it.asString })
        // and the menu still says so in another chapter
        driver.tap("目录")
        waitFor("directory") { "第三章 回声" in texts }
        driver.tap("第三章 回声")
        chapterShown(2013L)
        menu()
        assertTrue(texts.toString(), "已收藏" in texts)
    }

    // Jobs 35, 36: book detail and its chapter list

    @Test
    fun bookDetailCollectsShowsTheFirstChapterAndItsChapterListOpensTheReaderThere() {
        openBook()
        menu()
        driver.tap("iv_read_more")
        driver.tap("书籍详情")
        waitFor("detail") { driver.destination() == R.id.bookDetailFragment && "林舟" in texts && "第一章 渡口" in texts }
        // The detail page shows the title, the offline-cache entry and the latest-chapter text
        // along with the author.
        assertTrue(texts.toString(), texts.containsAll(listOf("长河", "离线缓存", "已更新至 第三章")))
        driver.tap("加入收藏")
        waitFor("collected") { "已收藏" in texts }
        driver.tap("展开阅读第一章")
        assertTrue(texts.toString(), "阅读更多章节" in texts)

        driver.tap("目录")
        waitFor("chapter list") { "已完结 共3章" in texts }
        driver.tap("正序")
        assertTrue(texts.toString(), "倒序" in texts)
        // After the sort toggle, the first chapter title in the topmost window is chapter three,
        // so the order has reversed.
        assertEquals("第三章 回声", views(driver.roots().last()).filterIsInstance<TextView>().first { it.text.startsWith("第") }.text)
        driver.tap("第二章 对岸")
        chapterShown(2012L)
        assertEquals(R.id.readFragment, driver.destination())
    }

    // Job 41: offline cache, read while the server refuses content

    @Test
    fun cachingAfterTheRewardAdKeepsEveryChapterToReadWithoutTheServer() {
        openBook()
        menu()
        driver.tap("缓存")
        driver.tap("看视频免费缓存")
        waitFor("cached", 30) { "缓存成功" in driver.toasts() }
        assertTrue(texts.toString(), "已缓存" in texts)
        // Caching fetches chapters in a batch through contentList.
        assertTrue(driver.server.calls.contains("api/novel/contentList"))

        // From here on the server refuses single-chapter content, so chapter 2013 can only come
        // from the cache.
        driver.server.failing += "api/novel/content"
        driver.tap("目录")
        driver.tap("第三章 回声")
        chapterShown(2013L)
        assertTrue(ReadBook.curTextChapter!!.pages.any { page -> page.textLines.any { "三年过去" in it.text } })
    }

    // Job 42: reader ads and the ad-free time

    @Test
    fun pastTheFreeChaptersAnAdPageAndBannerShowUntilARewardVideoBuysAdFreeMinutes() {
        openBook()
        menu()
        driver.tap("下一章")
        chapterShown(2012L)
        menu()
        assertTrue(shown(R.id.rl_bottom_banner))
        // In chapter 2012 the ad page is the last page, so adPage forward turns from page 0 reach
        // it.
        val adPage = ReadBook.curTextChapter!!.lastIndex
        assertEquals(ReadBook.PAGE_AD, ReadBook.curTextChapter!!.pages[adPage].pageType)
        repeat(adPage) { turn() }
        waitFor("ad page") { "看视频免30分钟广告" in texts }

        driver.tap("开会员免广告")
        assertEquals(R.id.webViewFragment, driver.destination())
        driver.back()
        // Back from the web view returns to the page before the ad, so one turn shows the ad
        // again.
        chapterShown(2012L)
        // back on the page before it, the reader's position
        turn()
        waitFor("ad page again") { "看视频免30分钟广告" in texts }

        val before = System.currentTimeMillis()
        driver.tap("看视频免30分钟广告")
        waitFor("reward", 30) { "获得30分钟免广告时长" in driver.toasts() }
        // The unlock time must be at least 30 × 60_000 = 1_800_000 ms past the tap.
        assertTrue(SPUtils.getInstance().getLong("novel_un_lock_time") >= before + 30 * 60_000)
        // Once the reward is granted, the ad page is dropped from the laid-out chapter, and the
        // banner is hidden when the menu is closed.
        waitFor("no ad page") { ReadBook.curTextChapter!!.pages.none { it.pageType == ReadBook.PAGE_AD } }
        turn(false)
        assertFalse(shown(R.id.rl_bottom_banner))
    }

    // Job 43: reading progress

    @Test
    fun leavingTheReaderSavesTheProgressOnTheServerAndInTheReadingHistory() {
        openBook()
        menu()
        driver.tap("下一章")
        chapterShown(2012L)
        menu()
        turn()
        // After one turn the paragraph position is past 1, so the stored value cannot be a
        // default.
        val paragraph = ReadBook.durChapterPos
        assertTrue(paragraph > 1)
        driver.back()
        waitFor("progress") { user["progress"]?.asJsonObject?.has("201") == true }
        val progress = user["progress"].asJsonObject["201"].asJsonObject
        assertEquals("2012", progress["chapterId"].asString)
        assertEquals(paragraph, progress["paragraphNum"].asInt)
        // Chapter 2012 has durChapterIndex 1 in the reader but index 2 here, so this record counts
        // chapters from one.
        assertEquals(2, AppDatabase.getInstance().novelLookRecordDao().findByNovelId(201)!!.currentChapterIndex)
    }

    // Job 44: bookshelf

    @Test
    fun theShelfListsTheBookWithItsProgressAndContinueReadingOpensTheSavedPage() {
        driver.firstStart()
        shelf("201")
        // The seeded progress puts the reader in chapter 2012 at paragraph 4.
        user.add("progress", JsonObject().also { p -> p.add("201", JsonObject().also { it.addProperty("chapterId", "2012"); it.addProperty("paragraphNum", 4) }) })
        // 600_000 ms divided by 60_000 gives the 10 minutes the shelf shows.
        user.addProperty("readDuration", 600_000)
        openShelf()
        waitFor("shelf") { "长河" in texts }
        assertTrue(texts.toString(), texts.containsAll(listOf("10分钟", "2章", "3章", "第三章 回声")))
        // The switch selects the grid and stores style 2. The second tap returns to the list,
        // whose continue button is tapped next.
        driver.tap("rl_book_collect_switch_list")
        assertTrue(shown(R.id.book_collect_rlv_grid))
        assertEquals(2, SPUtils.getInstance().getInt("user_book_collect_style"))
        driver.tap("rl_book_collect_switch_list")

        driver.tap("iv_book_list_item_continue_read")
        chapterShown(2012L)
        assertTrue(driver.server.calls.contains("api/novel/progress/query"))
        // Continue reading opens the page that holds segment 4, and that page is past the first.
        assertEquals(ReadBook.curTextChapter!!.getPageIndexBySegment(4), ReadBook.durPageIndex)
        assertTrue(ReadBook.durPageIndex > 0)
    }

    // Job 45: edit the bookshelf

    @Test
    fun editingTheShelfDeletesTheSelectedBooks() {
        driver.firstStart()
        shelf("202", "201")
        openShelf()
        waitFor("shelf") { "长河" in texts && "小院" in texts }
        driver.tap("rl_book_collect_edit")
        waitFor("edit") { "已选中 0 个书籍" in texts }
        // Only one book gets selected, and the deletion leaves "202", so the selected book is 201
        // (长河).
        driver.tap("iv_book_collect_edit_list_select")
        assertTrue(texts.toString(), "已选中 1 个书籍" in texts)
        // The first tap on this text opens the confirmation dialog, and the second confirms in it.
        driver.tap("删除")
        assertTrue(texts.toString(), "确认删除所选收藏么" in texts)
        driver.tap("删除")
        waitFor("deleted") { "删除成功" in driver.toasts() }
        assertEquals(listOf("202"), user["shelf"].asJsonArray.map { it.asString })
        waitFor("shelf again") { "小院" in texts && "长河" !in texts }
    }
}
