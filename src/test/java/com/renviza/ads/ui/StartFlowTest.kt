/*
 * Robolectric tests of the app's start, run through an AppDriver that launches the activity, taps
 * on-screen texts, waits with settle and lists the paths the app called in driver.server.calls.
 * Each test picks its case by seeding SPUtils before launch: with nothing stored the privacy
 * agreement shows, returning() skips it, and apply_for_permissions_time decides whether
 * permissions are requested. Outcomes are read from the navigation destination, stored
 * preferences, the order of server calls and the last permission request.
 */
package com.renviza.ads.ui

import android.content.pm.PackageManager
import android.text.Spanned
import android.view.ViewGroup
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.ads.DeviceInfo
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.AppDriver
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.eventViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start from its launcher: jobs 1 to 4 (start, privacy, attribution and login, permissions). */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /**
     * JUnit 4 builds a new instance of the class for every test, so each test starts with its own
     * driver.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /**
     * The order the app is expected to request them in; requested() gives a list, so another order
     * fails the comparison.
     */
    private val permissions = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_PHONE_STATE",
    )

    /**
     * Turns the NavHostFragment's current destination id back into its resource entry name, such
     * as "welcomeFragment"; the !! fails the test when there is no current destination.
     */
    private fun destination(): String {
        val host = driver.activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        return driver.activity.resources.getResourceEntryName(host.navController.currentDestination!!.id)
    }

    /** A returning user: the privacy agreement was accepted on an earlier start. */
    private fun returning(permissionsAskedAt: Long) {
        // False skips the privacy agreement; the agreement tests read it with a default of true.
        SPUtils.getInstance().put("isFirst", false)
        // When permissions were last asked for, in milliseconds: 0 counts as never asked, and a
        // value over a day old makes the app ask.
        SPUtils.getInstance().put("apply_for_permissions_time", permissionsAskedAt)
    }

    /**
     * A getter, so each read uses the current clock: 2 × 24 × 3,600,000 = 172,800,000 ms before
     * now.
     */
    private val twoDaysAgo get() = System.currentTimeMillis() - 2 * 24 * 3600_000L

    /**
     * The shadow keeps only the last requestPermissions call; with none, the null becomes an empty
     * list.
     */
    private fun requested(): List<String> =
        shadowOf(driver.activity).lastRequestedPermission?.requestedPermissions?.toList().orEmpty()

    private fun answerPermissions(result: Int) {
        val request = shadowOf(driver.activity).lastRequestedPermission!!
        // Replays the system's answer: same request code and permissions, with one result per
        // permission, all set to the given value.
        driver.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        driver.settle()
    }

    // Job 1: start and background tracking

    @Test
    fun goingToTheBackgroundNotesTheTimeAndComingBackClearsTheEvent() {
        driver.launch()
        assertEquals("welcomeFragment", destination())
        val before = System.currentTimeMillis()
        // Pausing and stopping sends the activity to the background, which must note a read time
        // no earlier than before and set gotoEvent.
        driver.controller!!.pause().stop()
        driver.settle()
        assertTrue(appViewModel.readTime >= before)
        assertEquals(true, eventViewModel.gotoEvent.value)
        driver.controller!!.restart().resume()
        driver.settle()
        assertEquals(false, eventViewModel.gotoEvent.value)
        assertEquals("welcomeFragment", destination())
    }

    // Job 2: privacy agreement on first start

    @Test
    fun agreeingStoresTheAgreementAndTheStartGoesOn() {
        driver.launch()
        driver.tap("同意")
        // Read with a default of true, so this only passes if the agreement wrote false.
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true))
        assertFalse(driver.texts().contains("用户协议与隐私政策"))
        // Checked before the longer settle: attribution and the tourist login are already called
        // once the agreement is accepted.
        assertTrue(driver.server.calls.toString(), driver.server.calls.containsAll(listOf("api/ascribe", "api/user/loginTourist")))
        driver.settle(3_000)
        assertEquals("menuFragment", destination())
    }

    @Test
    fun theAgreementLinksOpenTheAgreementsInTheWebView() {
        driver.launch()
        // Sign 1 follows the first link, sign 2 the second; the restart puts the agreement back on
        // a new welcome screen.
        for (sign in 1..2) {
            if (sign == 2) driver.restart()
            val content = driver.find("tv_content") as TextView
            // Sorted by where each span starts, so links[0] is the first link shown, whatever
            // order getSpans returns.
            val links = (content.text as Spanned).let { text ->
                text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
            }
            assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map {
                (content.text as Spanned).let { text -> text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
            })
            links[sign - 1].onClick(content)
            driver.settle()
            assertEquals("webViewFragment", destination())
            val url = DeviceInfo.helper.buildAgreementUrl(sign)
            assertTrue(url, url.endsWith("agreementSign=$sign"))
            val webView = driver.find("new_detail_web_view") as WebView
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            assertFalse(driver.texts().contains("用户协议与隐私政策"))
            // Back on the welcome screen the agreement is asked for again.
            driver.back()
            assertEquals("welcomeFragment", destination())
            assertTrue(driver.texts().toString(), driver.texts().contains("用户协议与隐私政策"))
        }
        // Opening and closing the agreements never counts as agreeing, so no tourist login is
        // made.
        assertFalse(driver.server.calls.contains("api/user/loginTourist"))
    }

    @Test
    fun disagreeingAsksOnceMoreThenExitsOrAgrees() {
        driver.launch()
        driver.tap("不同意")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("不同意将无法使用我们的产品和服务并会退出APP", "不同意并退出", "同意并使用")))
        driver.tap("不同意并退出")
        assertTrue(driver.activity.isFinishing)
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", true))
        assertFalse(driver.server.calls.contains("api/ascribe"))

        driver.restart()
        driver.tap("不同意")
        driver.tap("同意并使用")
        driver.settle(2_000)
        assertFalse(driver.texts().contains("同意并使用"))
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true))
        assertTrue(driver.server.calls.containsAll(listOf("api/ascribe", "api/user/loginTourist")))
    }

    // Job 3: attribution and tourist login

    @Test
    fun aReturningStartAttributesAndLogsInATouristKnownByItsUserIdNotAToken() {
        // Permissions were asked for just now, so this start goes on without a request.
        returning(System.currentTimeMillis())
        driver.launch()
        driver.settle(8_000)
        val calls = driver.server.calls
        val chain = listOf("api/ascribe", "api/user/loginTourist", "api/user/getUserInfo")
        // Filtering keeps only the chain's calls and take(3) compares the first three in order, so
        // a login before attribution fails even if all three were made.
        assertEquals(chain, calls.filter { it in chain }.take(3))
        assertTrue(calls.toString(), calls.containsAll(listOf("api/welfare/newPeople/queryFirstLoginGold", "api/aBPackage/style", "api/point/getAccessKey")))
        // A token is stored by a phone or WeChat login only: the tourist is sent as userId.
        assertEquals("", SPUtils.getInstance().getString("token_key"))
        // authorizations runs parallel to calls, so the entry at getUserInfo's index is the header
        // that request carried.
        assertEquals("", driver.server.authorizations[calls.indexOf("api/user/getUserInfo")])
        assertEquals(driver.server.users.keys.single(), appViewModel.userLiveData.value?.userId)
        assertEquals("menuFragment", destination())
    }

    @Test
    fun withoutUserInfoTheAppStaysOnTheWelcomeScreen() {
        returning(System.currentTimeMillis())
        driver.server.failing.add("api/user/getUserInfo")
        driver.launch()
        driver.settle(8_000)
        assertTrue(driver.server.calls.contains("api/user/getUserInfo"))
        assertEquals("welcomeFragment", destination())
    }

    // Job 4: runtime permissions for attributed users

    @Test
    fun anAttributedUserIsAskedForPermissionsAndTheAppGoesOnWhenRefused() {
        returning(twoDaysAgo)
        driver.launch()
        driver.settle(2_000)
        assertEquals(permissions.toList(), requested())
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("存储权限使用说明", "电话权限使用说明")))
        answerPermissions(PackageManager.PERMISSION_DENIED)
        // A refusal is stored as isDoNotAskAgain, and the start still reaches the main screen.
        assertTrue(SPUtils.getInstance().getBoolean("isDoNotAskAgain"))
        driver.settle(8_000)
        assertEquals("menuFragment", destination())
    }

    @Test
    fun permissionsAreAskedAtMostOnceADay() {
        // Never asked before: the time is noted and the app goes on without asking.
        returning(0L)
        driver.launch()
        driver.settle(8_000)
        assertTrue(requested().isEmpty())
        assertTrue(SPUtils.getInstance().getLong("apply_for_permissions_time") > 0)
        assertEquals("menuFragment", destination())

        // Asked two days ago: asked now, and granted.
        SPUtils.getInstance().put("apply_for_permissions_time", twoDaysAgo)
        driver.restart()
        driver.settle(2_000)
        assertEquals(permissions.toList(), requested())
        // Granted in the shadow application before answering, so later permission checks see the
        // grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        answerPermissions(PackageManager.PERMISSION_GRANTED)
        driver.settle(8_000)
        assertEquals("menuFragment", destination())

        // Later the same day, with the permissions taken back: not asked again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*permissions)
        driver.restart()
        driver.settle(8_000)
        assertTrue(requested().isEmpty())
        assertEquals("menuFragment", destination())
    }

    @Test
    fun aUserWhoIsNotAttributedIsNeverAsked() {
        driver.launch()
        driver.tap("同意")
        driver.settle(3_000)
        // Copies every device in ascribed into unattributed, so the restart's attribution reports
        // false.
        driver.server.unattributed.addAll(driver.server.ascribed)
        SPUtils.getInstance().put("apply_for_permissions_time", twoDaysAgo)
        driver.restart()
        driver.settle(2_000)
        assertFalse(appViewModel.ascribeLiveData.value!!.ifAscribe)
        // Null rather than empty: no permission request of any kind has been made.
        assertNull(shadowOf(driver.activity).lastRequestedPermission)
        // The start goes on: the countdown to the main screen or the splash ad runs.
        assertTrue(driver.texts().toString(), driver.find("tv_progress_text") != null || (driver.find("splash_container") as ViewGroup).childCount > 0)
    }
}
