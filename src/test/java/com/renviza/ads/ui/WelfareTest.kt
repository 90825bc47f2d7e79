/*
 * Robolectric tests of the welfare tab's web page and the JavaScript interface it gets under the
 * name "android", of the in-app web view and its back steps, of the layout an unattributed device
 * gets, and of event reporting. driver.js plays the page's side, calling an interface method by
 * name with string arguments and returning its result. page() reads what the current web view last
 * loaded, including javascript: calls the app makes back into the page.
 */
package com.renviza.ads.ui

import android.webkit.WebView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.renviza.ads.AppDriver
import com.renviza.ads.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** The welfare page and its JavaScript interface (job 59), the web view (60), review mode (61), events (62). */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {

    /**
     * JUnit 4 makes a new instance per test, so each test has its own driver.
     */
    private val driver = AppDriver()
    /**
     * A getter, so each use inside a waitFor condition reads the screen afresh rather than a
     * snapshot.
     */
    private val texts get() = driver.texts()
    /**
     * Base of the page URLs: the welfare page is h5 + "/#/" and other pages add their own route.
     */
    private val h5 = "https://api.server.example/plus"

    @After
    fun stop() = driver.stop()

    /** Lets the app run until the condition holds, at most the given seconds. */
    private fun waitFor(seconds: Int, condition: () -> Boolean) = driver.waitFor(seconds * 1_000L, condition)

    /**
     * The !! fails when no web view is current; the app's answers to the page count too, as
     * javascript: URLs.
     */
    private fun page(): String? = shadowOf(driver.webView()!!).lastLoadedUrl

    @Test
    fun welfareTabShowsItsPageWithTheInterfaceAndTheBadgeFollowsTheSignIn() {
        driver.firstStart()
        val welfare = driver.activity.findViewById<WebView>(R.id.welfare_web_view)
        assertEquals("$h5/#/", shadowOf(welfare).lastLoadedUrl)
        assertNotNull(shadowOf(welfare).getJavascriptInterface("android"))
        // The badge shows on the tab before the sign-in, and opening the tab removes it.
        assertNotNull(driver.find("number_count"))
        driver.tap("福利")
        assertEquals(welfare, driver.webView())
        assertNull(driver.find("number_count"))

        // Signed in today (what the page's sign-in does on the server): the next start shows no badge.
        driver.server.users.values.single().addProperty("signedDay", SimpleDateFormat("yyyy-MM-dd").format(Date()))
        driver.restart()
        // Waits up to 40 seconds for the text of the update prompt's button.
        assertTrue(waitFor(40) { "暂不更新" in texts })
        assertTrue(driver.server.calls.count { it == "api/welfare/sign/isSigned" } >= 2)
        assertNull(driver.find("number_count"))
    }

    @Test
    fun rewardAdAskedByThePagePlaysAndTellsThePageTheRewardCame() {
        driver.firstStart()
        driver.tap("福利")
        driver.js("showRewardAd", listOf("1"))
        assertTrue(texts.toString(), "AD · 激励视频（占位）" in texts)
        driver.settle(2_000)
        // Two seconds later the app has told the page by loading javascript:notifyAdClose(true).
        assertEquals("javascript:notifyAdClose(true)", page())
        // The reward play is also reported with videoType "4".
        assertTrue(driver.server.tracked.toString(), driver.server.tracked.any { it["videoType"].asString == "4" })
    }

    @Test
    fun pageReadsTheAppParamsAndSwitchesTheTab() {
        driver.firstStart()
        driver.tap("福利")
        val params = JsonParser.parseString(driver.js("getAndroidParams") as String).asJsonObject
        assertEquals(driver.server.users.keys.single(), params["userId"].asString)
        // The token passed to the page is whatever is stored under token_key.
        assertEquals(SPUtils.getInstance().getString("token_key"), params["token"].asString)
        assertEquals("10001", params["qdName"].asString)
        // ascribeUserId is "a-" before the device key; a key abc gives "a-abc".
        assertEquals("a-${driver.deviceKey()}", params["ascribeUserId"].asString)
        assertEquals(true, driver.js("isConnected"))
        driver.js("switchHomePage", listOf("1"))
        assertTrue(texts.toString(), "男生" in texts)
    }

    @Test
    fun pageOpensTheWebViewWithItsTitleWhoseBackStepsBackThenLeaves() {
        driver.firstStart()
        driver.tap("福利")
        driver.js("jumpToWebView", listOf("$h5/#/task", "任务"))
        assertEquals(R.id.webViewFragment, driver.destination())
        assertTrue(texts.toString(), "任务" in texts)
        assertEquals("$h5/#/task", page())
        // The web view's own history, as its pages record it: a second page opened in place.
        val web = driver.webView()!!
        shadowOf(web).pushEntryToHistory("$h5/#/task")
        driver.js("jumpToWebView", listOf("$h5/#/rule", "规则"))
        shadowOf(web).pushEntryToHistory("$h5/#/rule")
        assertTrue(texts.toString(), "规则" in texts)
        // The first back steps back in the web view's history to the task page; with no history
        // left the second leaves for the main tabs.
        driver.back()
        assertEquals(R.id.webViewFragment, driver.destination())
        assertEquals("$h5/#/task", web.url)
        driver.back()
        assertEquals(R.id.menuFragment, driver.destination())
        assertEquals(driver.activity.findViewById<WebView>(R.id.welfare_web_view), driver.webView())

        // A page in the web view switching the tab goes back to the main tabs.
        driver.js("jumpToWebView", listOf("$h5/#/task", "任务"))
        driver.js("switchHomePage", listOf("1"))
        assertEquals(R.id.menuFragment, driver.destination())
        assertTrue(texts.toString(), "男生" in texts)
    }

    @Test
    fun unattributedDeviceOpensANewsItemAndItsMyPageTheUserIdAndAgreement() {
        // Added before launch, so the first attribution already reports this device unattributed
        // and the review layout with news items shows.
        driver.server.unattributed += driver.deviceKey()
        driver.launch()
        driver.tap("同意")
        assertTrue(texts.toString(), waitFor(40) { "广告回暖，拯救大厂" in texts })
        driver.tap("广告回暖，拯救大厂")
        assertEquals(R.id.webViewReviewFragment, driver.destination())
        assertEquals("http://app.news.example/playlet100_2.0_20231008/#/article?index=1", page())
        driver.back()
        assertEquals(R.id.menuFragment, driver.destination())

        driver.tap("我的")
        assertTrue(texts.toString(), "用户ID：a-${driver.deviceKey()}" in texts)
        driver.tap("用户协议")
        assertEquals(R.id.webViewReviewFragment, driver.destination())
        // The user agreement uses sign 1, as on the welcome screen.
        assertTrue(page()!!, page()!!.startsWith("$h5/#/agreement?") && page()!!.endsWith("agreementSign=1"))
        driver.back()
        driver.tap("联系客服")
        assertEquals(R.id.customerServiceFragment, driver.destination())
    }

    @Test
    fun eventsAfterTheFirstStartReachTheServer() {
        driver.launch()
        driver.settle(2_000)
        // Before the agreement no event reaches the server, even after two seconds.
        assertTrue(driver.server.points.toString(), driver.server.points.isEmpty())
        driver.tap("同意")
        assertTrue(waitFor(40) { "暂不更新" in texts })
        driver.tap("暂不更新")
        driver.tap("福利")
        driver.js("onEvent", listOf("""{"code":"301","childList":[{"code":"301_01","desc":"签到"}]}"""))
        // A function, so each call reads the points received so far.
        val events = { driver.server.points.map { it["contents"].asJsonObject } }
        assertTrue(waitFor(5) { events().any { it["adEvent"].asString == "301" } })
        assertTrue(events().toString(), events().any { it["adEvent"].asString == "1109" })
        // The content field is itself a JSON string: each child code maps to its desc, beside
        // common parameters carrying the user id.
        val content = JsonParser.parseString(events().first { it["adEvent"].asString == "301" }["content"].asString).asJsonObject
        assertEquals("签到", content["301_01"].asString)
        assertEquals(driver.server.users.keys.single(), content["commonParams"].asJsonObject["userId"].asString)
    }
}
