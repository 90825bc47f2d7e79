package com.renviza.ads.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.renviza.ads.AppDriver
import com.renviza.ads.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/**
 * The splash ads and what MainActivity does around the navigation host (jobs 5 to 9): the cold-start
 * splash or its countdown, the ad deep link, the hot-start splash, the no-network page and double
 * back to exit.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAndMainActivityTest {

    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    // Job 5
    @Test
    fun coldStartShowsTheSplashAdThenTheMainTabs() {
        // With the agreement marked as accepted, the start skips the privacy dialog and goes
        // straight to the splash ad.
        SPUtils.getInstance().put("isFirst", false)
        driver.launch()
        assertTrue(driver.texts().toString(), driver.waitFor(8_000) { "AD · 开屏" in driver.texts() })
        assertTrue(driver.server.calls.contains("api/adverts/getAdvertsNew"))
        assertEquals(1, (driver.find("splash_container") as FrameLayout).childCount)
        // The splash advert's spread time becomes the countdown length.
        assertEquals(5, SPUtils.getInstance().getInt("SPLASH_AD_SHOW_TIME", 6))
        // Six seconds is just over the five-second countdown read above, so the splash must end on
        // its own.
        assertTrue(driver.waitFor(6_000) { driver.destination() == R.id.menuFragment })
        assertFalse("AD · 开屏" in driver.texts())
    }

    // Job 5, without a splash ad space: the countdown
    @Test
    fun coldStartWithoutSplashAdCountsDownThenShowsTheMainTabs() {
        // An empty adverts list leaves no splash ad space, so the welcome screen counts down
        // instead.
        driver.server.catalogue.add("adverts", JsonArray())
        SPUtils.getInstance().put("isFirst", false)
        driver.launch()
        // The countdown shows a percentage from 1% to 99%; seeing one proves the countdown ran
        // before the main tabs opened.
        assertTrue(driver.waitFor(8_000) { driver.texts().any { it.matches(Regex("[1-9]\\d?%")) } })
        assertEquals(R.id.welcomeFragment, driver.destination())
        assertTrue(driver.waitFor(8_000) { driver.destination() == R.id.menuFragment })
        assertTrue(driver.server.calls.contains("api/adverts/getAdvertsNew"))
        assertFalse("AD · 开屏" in driver.texts())
    }

    // Job 6
    @Test
    fun adDeepLinkOpensTheNovelInTheReaderAndBackGoesToTheMainTabs() {
        // The notice is keyed by this device, as the attribution call finds it; "novel" is the
        // content type that opens the reader.
        driver.server.notices[driver.deviceKey()] = """{"shortId":201,"currentIndex":1,"contentType":"novel"}"""
        driver.launch()
        // A new user has to agree first, because the attribution call that reads the notice comes
        // only after the agreement.
        driver.tap("同意")
        assertTrue(driver.waitFor(8_000) { driver.destination() == R.id.readFragment })
        driver.back()
        assertTrue(driver.waitFor(3_000) { driver.destination() == R.id.menuFragment })
    }

    @Test
    fun adDeepLinkRules() {
        // Any other content type opens the drama player at the given episode.
        driver.server.notices[driver.deviceKey()] = """{"shortId":102,"currentIndex":3,"contentType":"short"}"""
        driver.launch()
        driver.tap("同意")
        assertTrue(driver.waitFor(8_000) { driver.destination() == R.id.chosenPlayFragment })
        // A user attribution has seen before is not new: the notice is ignored, the main tabs open.
        driver.server.notices[driver.deviceKey()] = """{"shortId":201,"currentIndex":1,"contentType":"novel"}"""
        // The same notice is served again, so only the user being known can keep the reader from
        // opening.
        relaunch()
        assertTrue(driver.waitFor(15_000) { driver.destination() == R.id.menuFragment })
    }

    @Test
    fun adDeepLinkWithoutContentIdGoesToTheMainTabs() {
        // A shortId of 0 counts as no content, so the notice is dropped even though its type is
        // "novel".
        driver.server.notices[driver.deviceKey()] = """{"shortId":0,"currentIndex":1,"contentType":"novel"}"""
        driver.launch()
        driver.tap("同意")
        assertTrue(driver.waitFor(8_000) { driver.destination() == R.id.menuFragment })
    }

    // Job 7
    @Test
    fun hotStartAfterTwentySecondsShowsTheSplashOverTheContent() {
        reachMainTabs(returning = true)
        // The hot-start splash needs a stored token, so the last one the server issued is put
        // back.
        SPUtils.getInstance().put("token_key", driver.server.tokens.keys.last())
        // Twenty-one seconds is just past the 20-second threshold that triggers the hot-start
        // splash.
        leaveAndReturn(21_000)
        assertTrue(driver.texts().toString(), driver.waitFor(3_000) { "AD · 开屏" in driver.texts() })
        assertEquals(View.VISIBLE, driver.activity.findViewById<View>(R.id.main_splash_container).visibility)
        assertEquals(View.GONE, driver.activity.findViewById<View>(R.id.ll_main_fragment).visibility)
        // The content comes back once the splash ends by itself, within five seconds.
        assertTrue(driver.waitFor(5_000) { driver.activity.findViewById<View>(R.id.ll_main_fragment).visibility == View.VISIBLE })
        assertEquals(View.GONE, driver.activity.findViewById<View>(R.id.main_splash_container).visibility)
        assertEquals(R.id.menuFragment, driver.destination())
    }

    @Test
    fun hotStartRules() {
        reachMainTabs(returning = true)
        // Without a token: no splash, however long the app was away.
        SPUtils.getInstance().remove("token_key")
        leaveAndReturn(21_000)
        assertFalse("AD · 开屏" in driver.texts())
        // With a token, but back within 20 s: no splash.
        SPUtils.getInstance().put("token_key", driver.server.tokens.keys.last())
        leaveAndReturn(10_000)
        assertFalse("AD · 开屏" in driver.texts())
        assertEquals(View.VISIBLE, driver.activity.findViewById<View>(R.id.ll_main_fragment).visibility)
    }

    // Job 8
    @Test
    fun lostConnectionShowsTheNoNetworkPageUntilItReturns() {
        reachMainTabs()
        // The screen is kept on while the main tabs are shown, before the network is touched.
        assertTrue(driver.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        setConnected(false)
        assertTrue(driver.texts().toString(), "网络异常，请检查网络设置" in driver.texts())
        assertEquals(View.GONE, driver.activity.findViewById<View>(R.id.ll_main_fragment).visibility)
        setConnected(true)
        assertFalse("网络异常，请检查网络设置" in driver.texts())
        assertEquals(View.VISIBLE, driver.activity.findViewById<View>(R.id.ll_main_fragment).visibility)
        assertEquals(R.id.menuFragment, driver.destination())
    }

    // Job 9
    @Test
    fun doubleBackOnTheMainTabsExits() {
        reachMainTabs()
        pressBack()
        assertTrue(toasted("再按一次退出应用"))
        assertFalse(driver.activity.isFinishing)
        // Half a second keeps the second press well inside the one-second window.
        driver.settle(500)
        assertTrue(exited { pressBack() })
        assertTrue(driver.activity.isFinishing)
    }

    @Test
    fun backPressesMoreThanASecondApartOnlyToast() {
        reachMainTabs()
        pressBack()
        // Robolectric's clock does not move the wall clock, so real time must pass; 1.1 s is just
        // over the one-second window.
        Thread.sleep(1_100) // the app reads the wall clock
        // The first press's toast is cleared, so the check below sees only the second press's
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.clear()
        pressBack()
        assertTrue(toasted("再按一次退出应用"))
        assertFalse(driver.activity.isFinishing)
        assertEquals(R.id.menuFragment, driver.destination())
    }

    /** A new user (agreeing first) or a returning one (the splash ad first) on the main tabs, past the update offer. */
    private fun reachMainTabs(returning: Boolean = false) {
        if (returning) SPUtils.getInstance().put("isFirst", false)
        driver.launch()
        if (!returning) driver.tap("同意")
        assertTrue(driver.waitFor(10_000) { driver.destination() == R.id.menuFragment })
        // The update offer can appear after the main tabs; it is waited for and dismissed so it
        // does not cover later taps.
        driver.settle(2_000)
        if ("暂不更新" in driver.texts()) driver.tap("暂不更新")
    }

    /** The user closes the app and starts it again, a second or more later (login drops calls less than 1 s apart, by the wall clock). */
    private fun relaunch() {
        Thread.sleep(1_000)
        driver.restart()
    }

    /** The user leaves the app (home) for the given time (the app reads the wall clock) and comes back to it. */
    private fun leaveAndReturn(millis: Long) {
        // Pause and stop sends the app to the background, as the home key would.
        driver.controller!!.pause().stop()
        Thread.sleep(millis)
        // Tasks queued while away run before the app is brought back.
        driver.settle()
        driver.controller!!.start().resume()
        driver.settle(500)
    }

    private fun setConnected(connected: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        // Both the network info and the registered callbacks are changed, so the app sees the
        // change whichever one it reads; an active network must exist.
        shadowOf(cm.activeNetworkInfo).setConnectionStatus(if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
        for (callback in shadowOf(cm).networkCallbacks) {
            if (connected) callback.onAvailable(network!!) else callback.onLost(network!!)
        }
        driver.settle(500)
    }

    /** Whether a toast with this text was shown (a plain one, or one with its own view). */
    private fun toasted(text: String): Boolean = ShadowToast.showedToast(text) ||
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast -> toast.view?.let { texts(it) }.orEmpty().contains(text) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** One back key press, without letting time pass. */
    private fun pressBack() {
        // The last root is the top window, so an open dialog gets the key before the activity.
        val top = driver.roots().last()
        // A full press is down then up, because back handling may act on either event.
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Runs the action and tells whether it asked to end the process (which is refused here). */
    @Suppress("DEPRECATION", "removal")
    private fun exited(action: () -> Unit): Boolean {
        val before = System.getSecurityManager()
        var asked = false
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission is allowed, so installing this manager stops nothing but the
            // exit.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                // Throwing keeps System.exit from ending the test JVM.
                asked = true
                throw SecurityException("exit $status")
            }
        })
        try {
            action()
        } catch (e: SecurityException) {
        } finally {
            // The earlier manager is restored even if the action throws something else, so later
            // tests are unaffected.
            System.setSecurityManager(before)
        }
        return asked
    }

}
