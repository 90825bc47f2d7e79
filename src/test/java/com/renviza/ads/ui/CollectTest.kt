/*
 * Robolectric UI tests that drive the app through AppDriver against the driver's in-memory server,
 * covering search, the Collect tab's collected and bought dramas, their edit screen, and the drama
 * and book history screens. Each test seeds state first: collects and purchases go on the server's
 * user after the first start, and history rows go into the local database before it. The test then
 * taps screens by visible text or view id. It checks the screen texts, the server's collect list,
 * the search keywords in SPUtils and the database rows.
 */
package com.renviza.ads.ui

import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.renviza.ads.AppDriver
import com.renviza.ads.R
import com.renviza.ads.app.bean.db.AppDatabase
import com.renviza.ads.app.bean.db.LookRecordBean
import com.renviza.ads.app.bean.db.NovelLookRecordBean
import com.renviza.ads.reader.data.ReadBook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search (job 26), the Collect tab's dramas and purchases (27) and their edit screen (28), the
 * watch and reading history (29) and their edit screens (30, 31).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CollectTest {

    private val driver = AppDriver()
    /**
     * A getter, so every read takes a fresh snapshot of the visible texts rather than the list
     * from the first read.
     */
    private val texts get() = driver.texts()
    /**
     * single() throws unless the server holds exactly one user.
     */
    private val user get() = driver.server.users.values.single()
    private val dramas get() = AppDatabase.getInstance().lookRecordDao()
    private val novels get() = AppDatabase.getInstance().novelLookRecordDao()

    @After
    fun stop() = driver.stop()

    /**
     * Turns a driver wait into an assertion: seconds become milliseconds (the default 10 gives
     * 10_000), and a failure message carries the label and the texts on screen at that moment.
     */
    private fun waitFor(what: String, seconds: Int = 10, until: () -> Boolean) = assertTrue("$what: $texts", driver.waitFor(seconds * 1_000L, until))

    /** A new user on the main tabs, past the update offer; the server holds these collects. */
    private fun mainTabs(vararg collects: Long) {
        driver.firstStart()
        // JsonObject.add replaces any collects member already there, and the array keeps the order
        // given, which collects() later reads back.
        user.add("collects", JsonArray().also { a -> collects.forEach(a::add) })
    }

    /**
     * The server's collect ids as Longs, in stored order.
     */
    private fun collects() = user["collects"].asJsonArray.map { it.asLong }

    /**
     * A local watch record; the history row built from it shows 观看至第2集 and 共25集, and a collectSign
     * of "0" makes it offer 加入收藏.
     */
    private fun watched(shortId: Long, title: String, collectSign: String, time: Long) =
        dramas.insert(LookRecordBean(null, shortId, 2, "", 25, title, collectSign, time))

    /**
     * A local reading record keyed by its string novelId, which the deletion test reads back.
     */
    private fun read(novelId: String, name: String, time: Long) =
        novels.insert(NovelLookRecordBean(null, novelId, 1, "", 3, name, "第三章 回声", time))

    /**
     * Opens the Collect tab, then its 历史 sub-tab.
     */
    private fun history() {
        driver.tap("收藏")
        driver.tap("历史")
    }

    // Job 26
    @Test
    fun searchListsMatchingDramasAndBooksKeepsTheTagsAndOpensThePlayerOrTheReader() {
        mainTabs()
        driver.tap("iv_homepage_search")
        // An empty box is refused with a toast.
        driver.tap("搜索")
        assertEquals("请输入搜索的关键词", driver.toasts().last())
        driver.type("et_search_text", "山")
        // 山 matches one drama and one book, each with its type tag and its episode or chapter
        // count.
        waitFor("results") { texts.containsAll(listOf("山海", "短剧", "25集", "山径", "书籍", "2章")) }
        // 长河 does not contain 山, so it must not be listed.
        assertFalse(texts.toString(), "长河" in texts)
        driver.tap("搜索")
        driver.tap("山海")
        waitFor("player") { "短剧 9102 · 第 1 集 / 共 25 集（播放中）" in texts }
        driver.back()
        // Both the searched keyword and the opened title are kept, comma-joined with the later one
        // first.
        assertEquals("山海,山", SPUtils.getInstance().getString("search_result_key_words"))
        // Clearing the box brings the history panel back in place of the results.
        driver.tap("iv_search_clear")
        assertTrue(texts.toString(), texts.containsAll(listOf("搜索历史", "山海", "山")))
        driver.tap("山")
        waitFor("results again") { "山径" in texts }
        driver.tap("山径")
        waitFor("reader") { ReadBook.curTextChapter?.chapterId == 2031L }
        driver.back()
        driver.tap("iv_search_clear")
        // Deleting the history removes the panel and leaves the stored string empty.
        driver.tap("iv_search_delete")
        assertFalse(texts.toString(), "搜索历史" in texts)
        assertEquals("", SPUtils.getInstance().getString("search_result_key_words"))
    }

    // Job 27
    @Test
    fun collectTabListsTheCollectedAndTheBoughtDramasAndATapOpensThePlayer() {
        mainTabs(103, 102)
        user.add("purchases", JsonArray().also { it.add(101) })
        driver.tap("收藏")
        waitFor("collects") { texts.containsAll(listOf("灯下", "山海")) }
        assertTrue(driver.server.calls.contains("api/record/myCollect"))
        // the screen paused and resumed (a system dialog over it) reloads the list once
        val loads = driver.server.calls.count { it == "api/record/myCollect" }
        // pause().resume() on the activity controller; settle gives the reload time to reach the
        // server.
        driver.controller!!.pause().resume()
        driver.settle(2_000)
        // Exactly one more call: none would mean no reload on resume, and two would be a
        // duplicate.
        assertEquals(loads + 1, driver.server.calls.count { it == "api/record/myCollect" })
        driver.tap("tv_collect_purchased")
        // Only the bought 101 (归途) shows on this tab, none of the collected dramas.
        waitFor("purchases") { "归途" in texts && "山海" !in texts }
        driver.tap("归途")
        waitFor("player") { "短剧 9101 · 第 1 集 / 共 25 集（播放中）" in texts }
    }

    // Job 27: an empty list, and its 去看看
    @Test
    fun anEmptyCollectionSaysSoAndGoLookingOpensTheTheater() {
        mainTabs()
        driver.tap("收藏")
        waitFor("empty") { "还没有收藏短剧" in texts }
        driver.tap("tv_goto_look")
        waitFor("theater") { "热播推荐" in texts && "还没有收藏短剧" !in texts }
    }

    // Job 28
    @Test
    fun editingTheCollectionDeletesTheSelectedDramaAndReturnsToTheUpdatedList() {
        mainTabs(103, 102)
        driver.tap("收藏")
        waitFor("collects") { "山海" in texts }
        driver.tap("rl_collect_edit")
        waitFor("edit") { "已选中 0 个短剧" in texts && "山海" in texts }
        // Delete with nothing selected only toasts.
        driver.tap("删除")
        assertEquals("请选择要删除的短剧", driver.toasts().last())
        driver.tap("全选")
        assertTrue(texts.toString(), texts.containsAll(listOf("已选中 2 个短剧", "取消全选")))
        // The selection is cleared first, so the next tap picks exactly one drama.
        driver.tap("取消全选")
        // the last cell: 山海
        driver.tap("ivVideoSelect")
        assertTrue(texts.toString(), "已选中 1 个短剧" in texts)
        // The first 删除 opens the confirm dialog, and the second hits the dialog's own button.
        driver.tap("删除")
        assertTrue(texts.toString(), "确认删除所选收藏么" in texts)
        driver.tap("删除")
        waitFor("deleted") { "删除成功" in driver.toasts() && driver.destination() == R.id.menuFragment }
        // The server started with [103, 102]; removing 102 (山海) leaves [103].
        assertEquals(listOf(103L), collects())
        waitFor("list") { "灯下" in texts && "山海" !in texts }
        // an empty tab shows none of the other tab's dramas
        driver.tap("tv_collect_purchased")
        waitFor("no purchases") { "还没有购买短剧" in texts && "灯下" !in texts }
    }

    // Job 29
    @Test
    fun historyListsTheWatchedDramasAndReadBooksWithACollectToggleAndOpensThem() {
        // Inserted before the first start, so the history screens find them in the database.
        watched(102, "山海", "0", 2_000)
        read("201", "长河", 1_000)
        mainTabs()
        history()
        waitFor("watch history") { texts.containsAll(listOf("山海", "观看至第2集", "共25集", "加入收藏")) }
        driver.tap("加入收藏")
        waitFor("collected") { "已加收藏" in texts }
        assertEquals(listOf(102L), collects())
        // Uncollecting asks first, and 确定 confirms.
        driver.tap("已加收藏")
        driver.tap("确定")
        waitFor("uncollected") { "加入收藏" in texts }
        assertEquals(emptyList<Long>(), collects())
        // The local record's collectSign is written back to "0" as well as the server list.
        assertEquals("0", dramas.findByShortId(102)!!.collectSign)
        // the row, not the last-watched card over the tabs
        driver.tap("tvRecordTitle")
        waitFor("player") { "短剧 9102 · 第 1 集 / 共 25 集（播放中）" in texts }
        driver.back()
        driver.tap("小说")
        waitFor("reading history") { "长河" in texts }
        driver.tap("长河")
        // Opening the book sets ReadBook's current chapter.
        waitFor("reader") { ReadBook.curTextChapter?.chapterId == 2011L }
    }

    // Job 30, from the My page's watch record
    @Test
    fun editingTheWatchHistoryCollectsTheUncollectedAndDeletesTheSelected() {
        // 103 is collected on the server and marked "1" locally; 102 is neither.
        watched(103, "灯下", "1", 1_000)
        watched(102, "山海", "0", 2_000)
        mainTabs(103)
        driver.tap("我的")
        // Opening My shows the teenage-mode prompt, and 取消 dismisses it.
        driver.tap("取消")
        driver.tap("观看记录")
        waitFor("watch record") { "山海" in texts && "灯下" in texts }
        driver.tap("编辑")
        driver.tap("全选")
        driver.tap("加入收藏")
        waitFor("collected") { "加入收藏成功" in driver.toasts() && driver.destination() == R.id.lookRecordFragment }
        // sign "0" adds only the dramas not collected yet
        assertEquals(listOf(102L, 103L), collects())
        assertEquals("1", dramas.findByShortId(102)!!.collectSign)
        driver.tap("编辑")
        driver.tap("全选")
        driver.tap("删除")
        assertTrue(texts.toString(), "确认删除所选短剧么" in texts)
        driver.tap("删除")
        waitFor("empty") { "暂无观看记录" in texts }
        // The first page of up to 20 records is empty.
        assertEquals(0, dramas.queryPage(1, 20).size)
        driver.tap("tv_record_go_look")
        waitFor("theater") { driver.destination() == R.id.menuFragment && "热播推荐" in texts }
    }

    // Job 31
    @Test
    fun editingTheReadingHistoryDeletesTheSelectedBook() {
        read("201", "长河", 1_000)
        read("202", "小院", 2_000)
        mainTabs()
        history()
        driver.tap("小说")
        waitFor("reading history") { "小院" in texts && "长河" in texts }
        driver.tap("rl_history_edit")
        waitFor("edit") { "已选中 0 个书籍" in texts }
        // In edit mode, tapping a title selects it instead of opening the book.
        driver.tap("小院")
        driver.tap("删除")
        assertTrue(texts.toString(), "确认删除所选书籍么" in texts)
        driver.tap("删除")
        waitFor("deleted") { driver.destination() == R.id.menuFragment }
        // Only 202 (小院) was removed.
        assertEquals(listOf("201"), novels.queryPage(1, 20).map { it.novelId })
    }
}
