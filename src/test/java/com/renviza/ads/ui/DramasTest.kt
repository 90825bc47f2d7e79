/*
 * Robolectric tests for the drama screens: the featured vertical feed, the theater channels and
 * their paged list, and the player with like, collect and the episode selector. They also cover
 * the ad, purchase and membership unlocks, self-hosted playback and watch records. Tests edit the
 * driver's in-memory server (catalogue, notices) before launch and reach a screen through mainTabs
 * or openMountainsAndSea. They then check the texts, the navigation destination, the URL the app's
 * VideoView plays and the server's per-user JSON: likes, collects, watch, orders, unlocked. The
 * helpers at the bottom read that JSON and walk the live view trees.
 */
package com.renviza.ads.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renviza.ads.AppDriver
import com.renviza.ads.R
import com.renviza.ads.ui.adapter.TheaterFlexAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.doikki.videoplayer.player.VideoView

/**
 * The dramas: the 精选 feed (job 13) and its preview (14), theater channels (15) and their "more"
 * list (16), the player (17), like (18), collect (19), the episode selector (20), unlock by ad (21),
 * pay (22), member unlock (23), self-hosted playback (24), watch records and the last-watched card (25).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DramasTest {

    private val driver = AppDriver()
    private val server get() = driver.server
    private val texts get() = driver.texts()

    @After
    fun stop() = driver.stop()

    // Job 13
    @Test
    fun featuredFeedPagesTheServersDramasWithDrawAdsAndSaysWhenAtAnEnd() {
        // Added to the catalogue before the first start, so the app gets it with its advert list:
        // an advert named Draw with intervalNum 2, expected below as page 2 of 4.
        server.catalogue["adverts"].asJsonArray.add(JsonParser.parseString("""{"id": 7, "advertsName": "Draw", "advertsType": "7",
            "scene": "0", "intervalNum": 2, "intervalTime": 0, "spreadRate": 1, "spreadTime": 0, "child": [{"advertsId": "draw-1",
            "advertsMasterName": "csj", "advertsName": "Draw", "advertsType": "7", "id": 71, "num": 1, "sort": 1, "weight": 100}]}"""))
        mainTabs()
        driver.tap("精选")
        // The feed loads asynchronously, so the test waits for its first drama.
        assertTrue(driver.waitFor(5_000) { "归途" in texts })
        val pager = driver.find("vp_chosen") as ViewPager2
        // 归途, 山海, a draw ad before every second drama, 灯下
        assertEquals(4, pager.adapter!!.itemCount)
        // A +300 px drag on page 0 tries to move before the first page.
        drag(pager, 300f)
        assertTrue(driver.toasts().contains("已是起始页"))
        // Setting currentItem jumps without a drag; page 2 is the ad.
        pager.currentItem = 2
        assertTrue(driver.waitFor(3_000) { "AD · Draw 信息流" in texts })
        pager.currentItem = 3
        driver.settle()
        // Page 3 is the last, so a −300 px drag tries to move past the end.
        drag(pager, -300f)
        assertTrue(driver.toasts().contains("已经到底了"))
    }

    // Job 14
    @Test
    fun featuredPreviewPlaysAndNextOpensThePlayerAtTheFollowingEpisode() {
        mainTabs()
        driver.tap("精选")
        assertTrue(driver.waitFor(5_000) { "短剧 9101 · 第 1 集 / 共 25 集（播放中）" in texts })
        assertTrue(texts.containsAll(listOf("归途", "第 1 集  |  一个人回到故乡的故事。", "共25集")))
        // A self-hosted drama (copyright "1") previews in the app's own player.
        (driver.find("vp_chosen") as ViewPager2).currentItem = 2
        // No advert is configured here, so page 2 is 灯下 (103), playing episode 1's file.
        assertTrue(driver.waitFor(3_000) { playing()?.endsWith("/video/103/1.mp4") == true })
        (driver.find("vp_chosen") as ViewPager2).currentItem = 0
        driver.settle()
        // 看下一集 leaves the preview for the full player, one episode on.
        driver.tap("看下一集")
        assertTrue(driver.waitFor(3_000) { "短剧 9101 · 第 2 集 / 共 25 集（播放中）" in texts })
        assertEquals(R.id.chosenPlayFragment, driver.destination())
    }

    // Job 15
    @Test
    fun theaterChannelShowsItsModulesAndATapOpensThePlayer() {
        mainTabs()
        // 推荐: a big card (the drama card plays), a row, then the list module.
        assertTrue(texts.toString(), texts.containsAll(listOf("热播推荐", "更多", "山海", "灯下")))
        // The big card's status line has a prefix, so only its ending is matched.
        assertTrue(texts.any { it.endsWith("短剧 9101 · 第 1 集") })
        driver.tap("山海")
        assertTrue(driver.waitFor(5_000) { "短剧 9102 · 第 1 集 / 共 25 集（播放中）" in texts })
        assertTrue(texts.containsAll(listOf("山海", "共25集")))
        driver.back()
        // Switching to the 都市 channel loads that channel's modules.
        driver.tap("都市")
        assertTrue(driver.waitFor(3_000) { texts.containsAll(listOf("都市精选", "夜里的一盏灯。", "一个人回到故乡的故事。")) })
    }

    // Job 15: a card module that comes last brings its dramas and gets them again as its first page
    @Test
    fun aLastCardModuleShowsItsDramasOnce() {
        // Changes the second module in the catalogue before the start, so the app receives it that
        // way.
        server.catalogue["modules"].asJsonArray[1].asJsonObject.addProperty("layout", 0)
        mainTabs()
        // Reads the adapter's rows directly, because a repeated drama cannot be told apart by its
        // text.
        val rows = ((driver.find("theater_flex") as RecyclerView).adapter as TheaterFlexAdapter).items
        // Module 12's rows, itemType 4 excluded, flattened to ids must be [102, 101, 103], each
        // once; getting the same page twice would give six ids.
        assertEquals(listOf(102L, 101L, 103L), rows.filter { it.channelModuleBean.id == 12L && it.itemType != 4 }.flatMap { it.mDataList }.map { it.id })
    }

    // Job 16
    @Test
    fun moreOpensTheModulesPagedListAndATapOpensThePlayer() {
        mainTabs()
        driver.tap("更多")
        // 更多 navigates at once, before its list loads.
        assertEquals(R.id.theaterSecondPageFragment, driver.destination())
        val listed = driver.waitFor(3_000) { texts.containsAll(listOf("热播推荐", "归途", "山海", "灯下")) }
        assertTrue(texts.toString(), listed)
        assertTrue(server.calls.contains("api/channel/getModuleShortList"))
        driver.tap("山海")
        assertTrue(driver.waitFor(5_000) { "短剧 9102 · 第 1 集 / 共 25 集（播放中）" in texts })
        assertEquals(R.id.chosenPlayFragment, driver.destination())
    }

    // Job 17
    @Test
    fun playerResumesAtTheSavedEpisodeAndAnOffShelfDramaShowsOnlyItsCover() {
        openMountainsAndSea()
        // The page change sends the watch record (once more than a second was watched).
        driver.settle(3_000)
        // Moves to episode 2, and the page change sends the record.
        driver.tap("下一集")
        driver.settle(2_000)
        driver.back()
        // The server's watch record for 102 holds episode 2.
        assertEquals(2, watched("102")["episodeNumber"].asInt)
        // the theater list loads again on the way back, over the network
        driver.waitFor(5_000) { "山海" in texts }
        driver.tap("山海")
        // Reopening resumes at the saved episode 2, not at 1.
        assertTrue(driver.waitFor(5_000) { "短剧 9102 · 第 2 集 / 共 25 集（播放中）" in texts })
        driver.back()
        // Edits the live catalogue entry, so the next fetch returns the drama off the shelf.
        drama("102").addProperty("sjStatus", "0")
        driver.waitFor(5_000) { "山海" in texts }
        driver.tap("山海")
        assertTrue(driver.waitFor(3_000) { driver.toasts().contains("很遗憾,短剧已下架") })
        assertTrue("山海" in texts)
        // No status line at all, so nothing plays over the cover.
        assertFalse(texts.any { it.startsWith("短剧 9102") })
    }

    // Jobs 18 and 19
    @Test
    fun likeAndCollectAreTogglesAndUncollectingAsksFirst() {
        openMountainsAndSea()
        driver.tap("iv_chosen_like")
        // The count changes once the server answers.
        assertTrue(driver.waitFor(2_000) { text("tv_chosen_like") == "1" })
        assertEquals("[102]", user()["likes"].toString())
        driver.tap("iv_chosen_like")
        assertTrue(driver.waitFor(2_000) { text("tv_chosen_like") == "0" })
        driver.tap("iv_chosen_collect")
        assertTrue(driver.waitFor(2_000) { text("tv_chosen_collect") == "1" })
        assertEquals("[102]", user()["collects"].toString())
        driver.tap("iv_chosen_collect")
        // The second tap only asks; the server still holds [102] until 确定.
        assertTrue("确认取消收藏么" in texts)
        assertEquals("[102]", user()["collects"].toString())
        driver.tap("确定")
        assertTrue(driver.waitFor(2_000) { text("tv_chosen_collect") == "0" })
        assertEquals("[]", user()["collects"].toString())
    }

    // Job 20, a locked episode
    @Test
    fun selectorShowsTheLocksAndPickingALockedEpisodeStopsAtTheFirstLockedOne() {
        openMountainsAndSea()
        driver.tap("选集")
        assertTrue(texts.containsAll(listOf("共 25 集", "1", "25", "6.6元解锁全集")))
        val grid = driver.find("rlv_selections_items") as RecyclerView
        // Reads the lock icon of each laid-out cell of the grid.
        val locked = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<ImageView>(R.id.iv_selections_detail_lock_state).visibility == View.VISIBLE }
        // Episodes 1 to 5 are free, while 6 and 7 are locked.
        assertEquals(listOf(false, false, false, false, false, true, true), locked.take(7))
        // Tapping 8, beyond the locked 6 and 7, stops at 6.
        driver.tap("8")
        assertTrue(driver.waitFor(2_000) { "短剧 9102 · 第 6 集 / 共 25 集（未解锁）" in texts })
        assertTrue(texts.containsAll(listOf("看广告解锁第6-7集", "看广告解锁", "购买全集", "开通会员解锁全集")))
    }

    // Job 21
    @Test
    fun aRewardAdUnlocksTheNextEpisodesAndNoRewardLeavesThemLocked() {
        mainTabs()
        driver.tap("精选")
        assertTrue(driver.waitFor(5_000) { "归途" in texts })
        // From the 归途 preview into the full player.
        driver.tap("看下一集")
        driver.settle()
        driver.tap("选集")
        driver.tap("8")
        assertTrue(driver.waitFor(2_000) { "短剧 9101 · 第 6 集 / 共 25 集（未解锁）" in texts })
        driver.tap("看广告解锁")
        assertTrue("AD · 激励视频（占位）" in texts)
        // The reward unlocks episode 6, which plays.
        assertTrue(driver.waitFor(3_000) { "短剧 9101 · 第 6 集 / 共 25 集（播放中）" in texts })
        driver.tap("下一集")
        driver.tap("下一集")
        // Two more taps: 7 is covered by the same ad, and 8 is not.
        assertTrue(driver.waitFor(2_000) { "短剧 9101 · 第 8 集 / 共 25 集（未解锁）" in texts })
        // Another ad within 10 s is refused: no reward.
        driver.tap("看广告解锁")
        assertTrue(driver.toasts().contains("未完整观看广告，解锁失败"))
        assertTrue("短剧 9101 · 第 8 集 / 共 25 集（未解锁）" in texts)
    }

    // Job 22, an unpaid order
    @Test
    fun buyingCreatesAnOrderThatStaysUnpaidAndTheEpisodeStaysLocked() {
        openMountainsAndSea()
        driver.tap("选集")
        driver.tap("8")
        driver.settle()
        driver.tap("购买全集")
        // With the agreement unticked, buying only prompts, and no order exists.
        assertTrue("请先勾选同意《短剧付费服务协议》" in texts)
        assertFalse(user().has("orders"))
        // After iv_expand, the second 购买全集 goes through.
        driver.tap("iv_expand")
        driver.tap("购买全集")
        assertTrue(driver.waitFor(3_000) { server.calls.contains("api/pay/csjRolBack") })
        // One unpaid order for drama 102, and the episode stays locked.
        assertEquals("short 102 false", orders().single())
        assertTrue("短剧 9102 · 第 6 集 / 共 25 集（未解锁）" in texts)
        // A self-hosted drama is paid through the app's cashier: WeChat pay is not installed here.
        driver.back()
        driver.tap("都市")
        driver.tap("灯下")
        assertTrue(driver.waitFor(3_000) { "选集" in texts })
        driver.tap("选集")
        driver.tap("8")
        assertTrue(driver.waitFor(2_000) { "看广告解锁第6-7集" in texts })
        driver.tap("iv_expand")
        driver.tap("购买全集")
        // The cashier's option, whose pay goes through WeChat.
        driver.tap("¥3.0元 解锁全部书籍")
        assertTrue(driver.toasts().contains("请先安装微信客户端"))
        // The second order, for 103, is unpaid too.
        assertEquals(listOf("short 102 false", "short 103 false"), orders())
        assertTrue("看广告解锁第6-7集" in texts)
    }

    // Job 23
    @Test
    fun memberUnlockOpensTheMembershipPage() {
        openMountainsAndSea()
        driver.tap("选集")
        driver.tap("8")
        driver.settle()
        driver.tap("开通会员解锁全集")
        assertEquals(R.id.webViewFragment, driver.destination())
        // Gathers every view under all window roots and expects exactly one WebView.
        val web = driver.roots().flatMap { views(it) }.filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/plus/#/CSJBuy?fromType=2"))
    }

    // Job 24
    @Test
    fun selfHostedDramaPlaysTheServersEpisodesAndALockedOneIsUnlockedByAnAdOnTheServer() {
        mainTabs()
        driver.tap("都市")
        driver.tap("灯下")
        // A self-hosted drama plays the server's episode files in the app's VideoView.
        assertTrue(driver.waitFor(3_000) { playing()?.endsWith("/video/103/1.mp4") == true })
        assertTrue(texts.containsAll(listOf("灯下", "第 1 集 | 夜里的一盏灯。")))
        driver.tap("选集")
        driver.tap("8")
        assertTrue(driver.waitFor(2_000) { "看广告解锁第6-7集" in texts })
        // The locked episode plays nothing.
        assertEquals(null, playing())
        driver.tap("看广告解锁")
        assertTrue(driver.waitFor(3_000) { playing()?.endsWith("/video/103/6.mp4") == true })
        // The ad unlock is recorded on the server as episodes 6 and 7 of 103.
        assertEquals("[6,7]", user()["unlocked"].asJsonObject["103"].toString())
    }

    // Job 25
    @Test
    fun watchingIsRecordedOnTheServerAndTheLastWatchedCardShowsTheDrama() {
        // An ad brings a new user straight to 归途; back then opens the main tabs for the first time.
        server.notices[driver.deviceKey()] = """{"shortId":101,"currentIndex":1,"contentType":"short"}"""
        // launch, not firstStart, so the notice for this device key is what the first start acts
        // on.
        driver.launch()
        driver.tap("同意")
        assertTrue(driver.waitFor(10_000) { "短剧 9101 · 第 1 集 / 共 25 集（播放中）" in texts })
        // More than a second of watching, so the page change sends a record.
        driver.settle(3_000)
        driver.tap("下一集")
        driver.settle(3_000)
        driver.back()
        val card = driver.waitFor(10_000) { driver.destination() == R.id.menuFragment && "继续观看" in texts }
        assertTrue(texts.toString(), card)
        assertTrue(texts.containsAll(listOf("归途", "上次看到第2集")))
        assertEquals(2, watched("101")["episodeNumber"].asInt)
        // A positive watch duration went with the record.
        assertTrue(watched("101")["watchDuration"].asInt > 0)
        driver.tap("继续观看")
        // The card resumes at episode 2.
        assertTrue(driver.waitFor(5_000) { "短剧 9101 · 第 2 集 / 共 25 集（播放中）" in texts })
    }

    /** A new user on the main tabs (the theater tab on 推荐), past the update offer. */
    private fun mainTabs() {
        driver.firstStart()
        // 山海 appears once the theater's row has loaded.
        assertTrue(texts.toString(), driver.waitFor(10_000) { "山海" in texts })
    }

    /** 山海 opened from the theater's row. */
    private fun openMountainsAndSea() {
        mainTabs()
        driver.tap("山海")
        assertTrue(driver.waitFor(5_000) { "短剧 9102 · 第 1 集 / 共 25 集（播放中）" in texts })
    }

    /**
     * single() throws unless exactly one user exists.
     */
    private fun user(): JsonObject = server.users.values.single()

    /**
     * The user's watch map, keyed by the drama id as a string.
     */
    private fun watched(shortId: String): JsonObject = user()["watch"].asJsonObject[shortId].asJsonObject

    /**
     * The live catalogue object, so edits to it change what the server serves afterwards.
     */
    private fun drama(shortId: String): JsonObject = server.catalogue["dramas"].asJsonArray.map { it.asJsonObject }.single { it["id"].asString == shortId }

    /**
     * Each order as "kind target paid", for example "short 102 false".
     */
    private fun orders(): List<String> = user()["orders"].asJsonArray.map { it.asJsonObject }
        .map { "${it["kind"].asString} ${it["target"].asString} ${it["paid"].asBoolean}" }

    private fun text(id: String): String = (driver.find(id) as TextView).text.toString()

    /** The URL the self-hosted player plays, or null when none plays. */
    private fun playing(): String? = driver.roots().flatMap { views(it) }.filterIsInstance<VideoView>()
        .firstOrNull { it.currentPlayState == VideoView.STATE_PLAYING }
        ?.let { VideoView::class.java.superclass.getDeclaredField("mUrl").apply { isAccessible = true }.get(it) as String }

    /** A finger drag of dy pixels on the pager, let go. */
    private fun drag(pager: ViewPager2, dy: Float) {
        // A fake drag in five equal steps (300 gives five of 60 px), released and settled so the
        // pager snaps and any edge toast shows.
        pager.beginFakeDrag()
        repeat(5) { pager.fakeDragBy(dy / 5) }
        pager.endFakeDrag()
        driver.settle()
    }

    /**
     * Depth-first, with each parent before its children; null gives an empty list.
     */
    private fun views(view: View?): List<View> = when (view) {
        null -> emptyList()
        is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }
}
