package com.renviza.ads

import com.google.gson.JsonObject
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not a test: launches the app and runs the steps given in the
 * property `steps`, separated by `;`: `tap:<text or id>`, `tapAt:<text or id>=<x>,<y>` (a finger
 * tap at fractions of the view's width and height), `type:<id>=<text>`, `back`,
 * `wait:<seconds>`, `restart`, `fail:<path>` (the server refuses that path from then on, as when
 * offline), `h5:<path>` (a call the shown H5 page makes to its server, SERVER_H5_URL/<path>),
 * `js:<method>=<arg>|<arg>` (a call of the shown web view's JavaScript interface, as its page would
 * make it; an argument `@` is the data of the last h5 answer), `wechat:<name>` or `wechat:cancel`
 * (WeChat answers the authorisation the app sent it, as the WeChat user <name>; with
 * -Dwechat=installed). After the launch and after each step it prints the screen's texts, the
 * toasts shown since, what each web view loaded since and the events the server recorded since,
 * and writes target/start/<n>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        // installWeChat is applied before launch, and the driver that launch returns runs every
        // step.
        val driver = AppDriver().apply { if (System.getProperty("wechat") == "installed") installWeChat() }.launch()
        // Holds the last h5 answer across steps so a later js step can pass `@`. Before any h5
        // step it is null, and `@` then becomes the text "null".
        var answer: JsonObject? = null
        try {
            show(driver, 0, "launch")
            // Spaces around steps are trimmed and empty steps are dropped, so "tap:a; ;back" runs
            // two steps. Without the property, only the launch is shown.
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { index, step ->
                    val name = step.substringBefore(':')
                    // Steps without a colon, such as back or restart, get an empty argument. Only
                    // the first colon splits, so "h5:a:b" passes "a:b".
                    val arg = step.substringAfter(':', "")
                    // Printed under the step's heading. Only h5 and js set it, and a js call that
                    // returns null prints nothing.
                    var said: String? = null
                    when (name) {
                        "tap" -> driver.tap(arg)
                        "type" -> driver.type(arg.substringBefore('='), arg.substringAfter('='))
                        "tapAt" -> arg.substringAfter('=').split(',').map { it.toFloat() }.let { driver.tapAt(arg.substringBefore('='), it[0], it[1]) }
                        "back" -> driver.back()
                        "wait" -> driver.settle((arg.toDouble() * 1000).toLong())
                        "restart" -> driver.restart()
                        "fail" -> driver.server.failing += arg
                        "wechat" -> driver.weChat(arg.takeIf { it != "cancel" })
                        "h5" -> answer = driver.h5(arg).also { said = "h5 answered: $it" }
                        "js" -> driver.js(arg.substringBefore('='), if ('=' in arg) arg.substringAfter('=').split('|')
                            .map { if (it == "@") answer?.get("data").toString() else it } else emptyList())
                            ?.let { said = "js ${arg.substringBefore('=')} returned: $it" }
                        else -> error("unknown step \"$step\"")
                    }
                    // The launch is number 0, so step i is written as (i + 1).png.
                    show(driver, index + 1, step, said)
                }
        } finally {
            // Runs even when a step throws, so the driver is stopped after a failed step too.
            driver.stop()
        }
    }

    /**
     * These counters hold how much was already printed, so each show prints only what came after
     * the previous one.
     */
    private var toastsShown = 0
    /**
     * The last URL printed for each web view. A view loading the same URL twice in a row is
     * reported once.
     */
    private val loaded = HashMap<WebView, String>()
    private var points = 0
    private var tracked = 0

    private fun show(driver: AppDriver, number: Int, step: String, said: String? = null) {
        val file = File("target/start/$number.png")
        driver.screenshot(file)
        println("== $number: $step ==")
        said?.let { println("  $it") }
        driver.texts().forEach { println("  $it") }
        driver.toasts().drop(toastsShown).forEach { println("  toast: $it") }
        toastsShown = driver.toasts().size
        // What each web view (shown or not) has loaded since: its page, or a script the app ran in it.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        driver.roots().flatMap { all(it) }.filterIsInstance<WebView>().forEach { web ->
            val url = shadowOf(web).lastLoadedUrl
            // put returns the previous URL, so a view's first load is printed too.
            if (url != null && loaded.put(web, url) != url) println("  [web view ${web.resources.getResourceEntryName(web.id)} loaded $url]")
        }
        // The events the server has recorded since: event logs by code, eCPM reports by video type.
        val events = synchronized(driver.server) {
            // Lists and sizes are read under the server's lock, so nothing added between drop and
            // size is counted without being printed, provided the server adds under the same lock.
            val new = driver.server.points.drop(points).map { it["contents"].asJsonObject["adEvent"].asString } +
                driver.server.tracked.drop(tracked).map { "ecpm videoType ${it["videoType"].asString}" }
            points = driver.server.points.size
            tracked = driver.server.tracked.size
            new
        }
        if (events.isNotEmpty()) println("  [server recorded events: ${events.joinToString()}]")
        println("  [screenshot ${file.path}]")
    }
}
