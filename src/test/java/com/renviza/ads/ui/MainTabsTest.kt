/*
 * Robolectric tests for what follows the first start: the version update dialog and its reward,
 * the tab bar and its fallback, the tabs for unattributed devices, and the teenage-mode prompt.
 * Tests change the driver's server before firstStart: the catalogue's version, the failing calls
 * and the unattributed devices. They then check screen texts, the destination and which server
 * calls were made. restart keeps the stored preferences, which the reward test relies on when it
 * puts an id before restarting.
 */
package com.renviza.ads.ui

import android.Manifest
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.AppDriver
import com.renviza.ads.R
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
import java.text.SimpleDateFormat
import java.util.Date

/** The main tabs: version update (job 10), the tab bar (job 11), the teenage-mode prompt (job 12). */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val driver = AppDriver()
    private val texts get() = driver.texts()

    @After
    fun stop() = driver.stop()

    /**
     * Taps 同意 on the first-launch dialog, then lets the start calls run for 8 s before waiting for
     * the tabs.
     */
    private fun firstStart() {
        driver.launch()
        driver.tap("同意")
        driver.settle(8_000)
        mainTabsLoaded()
    }

    /** Waits (up to 30 s more) for the main tabs and their first calls, slower in a cold JVM. */
    private fun mainTabsLoaded() {
        var left = 30
        // left-- compares and then decrements, so at most 30 settles of 1 s. The loop stops early
        // once the menu shows 我的 and never fails by itself.
        while (left-- > 0 && !(driver.destination() == R.id.menuFragment && "我的" in texts)) driver.settle(1_000)
        driver.settle(2_000)
    }


    /**
     * Today's date in the default time zone, in the form the teenage prompt stores.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Test
    fun newerVersionOffersTheUpdateAndALaterStartGrantsItsRewardOnce() {
        firstStart()
        assertTrue(texts.toString(), texts.containsAll(listOf("发现新版本", "更新版本号:V1.0.1", "100金币", "暂不更新", "立即更新")))
        assertTrue(driver.server.calls.contains("api/update/info"))
        driver.tap("暂不更新")
        assertFalse(texts.toString(), "发现新版本" in texts)

        // What the dialog stores when the update's download starts; the next start claims the reward.
        SPUtils.getInstance().put("app_update_reward_id", "2")
        // The stored reward id survives the restart and is claimed on this start.
        driver.restart()
        driver.settle(8_000)
        mainTabsLoaded()
        // No agreement dialog on a later start.
        assertFalse(texts.toString(), "同意" in texts)
        assertEquals(R.id.menuFragment, driver.destination())
        assertTrue(texts.toString(), texts.containsAll(listOf("剧场", "我的")))
        // One claim call, and the id is cleared after it.
        assertEquals(1, driver.server.calls.count { it == "api/update/getAward" })
        assertTrue(driver.toasts().toString(), "更新成功，奖励已下发" in driver.toasts())
        assertEquals("", SPUtils.getInstance().getString("app_update_reward_id"))

        // Claimed again for the same version: the server refuses, no second toast, and the id is cleared all the same.
        SPUtils.getInstance().put("app_update_reward_id", "2")
        driver.restart()
        driver.settle(8_000)
        mainTabsLoaded()
        // The claim call is made again for the same id; the toast count staying at 1 shows the
        // refusal.
        assertEquals(2, driver.server.calls.count { it == "api/update/getAward" })
        assertEquals(1, driver.toasts().count { it == "更新成功，奖励已下发" })
        assertEquals("", SPUtils.getInstance().getString("app_update_reward_id"))
    }

    @Test
    fun forcedUpdateHasNoCloseAndACurrentVersionIsNotOffered() {
        val version = driver.server.catalogue["version"].asJsonObject
        // updateType "2" together with a download URL on a .invalid host, which cannot resolve, so
        // the download fails.
        version.addProperty("updateType", "2")
        version.addProperty("downloadUrl", "https://download.invalid/app-1.0.1.apk")
        firstStart()
        assertTrue(texts.toString(), "发现新版本" in texts)
        // find gives null: the dialog has no close button.
        assertNull(driver.find("iv_close"))
        // a download that fails gives the buttons back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        driver.tap("立即更新")
        assertTrue(texts.toString(), driver.waitFor(10_000) { "版本下载失败" in driver.toasts() && "立即更新" in texts })

        // An updateVersion equal to the app's 1.0.0 is not newer.
        version.addProperty("updateVersion", "1.0.0")
        driver.restart()
        driver.settle(8_000)
        mainTabsLoaded()
        // The check still runs on both starts, but no dialog follows.
        assertEquals(2, driver.server.calls.count { it == "api/update/info" })
        assertFalse(texts.toString(), "发现新版本" in texts)
    }

    @Test
    fun mainTabsShowEachLabelAndTappingATabSwitchesItsPage() {
        firstStart()
        // Closes the update dialog first, so taps reach the tab bar.
        driver.tap("暂不更新")
        assertTrue(texts.toString(), texts.containsAll(listOf("剧场", "书城", "福利", "收藏", "我的")))
        // 精选 belongs to the theater page and 男生 to the book city, so each marks which page is
        // current.
        assertTrue(texts.toString(), "精选" in texts)
        driver.tap("书城")
        assertTrue(texts.toString(), "男生" in texts)
        assertFalse(texts.toString(), "精选" in texts)
        driver.tap("剧场")
        assertTrue(texts.toString(), "精选" in texts)
        assertFalse(texts.toString(), "男生" in texts)
        // The system restores the tab pages by their classes after a configuration change.
        driver.controller!!.recreate()
        driver.settle(3_000)
        assertTrue(texts.toString(), texts.containsAll(listOf("剧场", "书城", "精选")))
    }

    @Test
    fun failedTabCallFallsBackToTheFiveDefaults() {
        driver.server.failing += "api/menu/tab"
        firstStart()
        driver.tap("暂不更新")
        assertTrue(driver.server.calls.contains("api/menu/tab"))
        assertTrue(texts.toString(), texts.containsAll(listOf("剧场", "书城", "福利", "收藏", "我的")))
    }

    @Test
    fun unattributedDeviceGetsTheReviewTabsAndNoUpdateCheck() {
        driver.server.unattributed += driver.deviceKey()
        firstStart()
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "剧情", "我的")))
        assertFalse(texts.toString(), "书城" in texts)
        // Neither the tab call nor the update call is made.
        assertFalse(driver.server.calls.contains("api/menu/tab"))
        assertFalse(driver.server.calls.contains("api/update/info"))
        driver.tap("剧情")
        assertTrue(texts.toString(), "暂无剧情内容" in texts)
    }

    @Test
    fun openingTheMyTabPromptsTeenageModeAndConfirmOpensIt() {
        firstStart()
        driver.tap("暂不更新")
        driver.tap("我的")
        assertTrue(texts.toString(), "为呵护未成年人健康成长，我们推出了青少年模式。" in texts)
        // The prompt stores today's date under this key.
        assertEquals(today(), SPUtils.getInstance().getString("TEENAGE_MODE_DIALOG_SHOW_NUM"))
        driver.tap("确定")
        assertEquals(R.id.teenageModeFragment, driver.destination())
    }
}
