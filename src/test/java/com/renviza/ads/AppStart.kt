package com.renviza.ads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not a test: launches the app and runs the steps given in the
 * property `steps`, separated by `;`: `tap:<text or id>`, `type:<id>=<text>`, `back`,
 * `wait:<seconds>`, `restart`, `js:<method>=<arg>|<arg>` (a call of the shown web view's JavaScript
 * interface, as its page would make it). After the launch and after each step it prints the screen's texts
 * (then the toasts shown since the step before) and writes target/start/<n>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val driver = AppDriver().launch()
        try {
            show(driver, 0, "launch")
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { index, step ->
                    val name = step.substringBefore(':')
                    val arg = step.substringAfter(':', "")
                    when (name) {
                        "tap" -> driver.tap(arg)
                        "type" -> driver.type(arg.substringBefore('='), arg.substringAfter('='))
                        "back" -> driver.back()
                        "wait" -> driver.settle((arg.toDouble() * 1000).toLong())
                        "restart" -> driver.restart()
                        "js" -> driver.js(arg.substringBefore('='), if ('=' in arg) arg.substringAfter('=').split('|') else emptyList())
                            ?.let { println("  js ${arg.substringBefore('=')} returned: $it") }
                        else -> error("unknown step \"$step\"")
                    }
                    show(driver, index + 1, step)
                }
        } finally {
            driver.stop()
        }
    }

    private fun show(driver: AppDriver, number: Int, step: String) {
        val file = File("target/start/$number.png")
        driver.screenshot(file)
        println("== $number: $step ==")
        driver.texts().forEach { println("  $it") }
        // Toasts are no windows here: the ones shown since the last step are printed after the screen.
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        toasts.drop(toastsPrinted).map { texts(it.view) }.filter { it.isNotEmpty() }.forEach { println("  toast: " + it.joinToString(" ")) }
        toastsPrinted = toasts.size
        println("  [screenshot ${file.path}]")
    }

    private var toastsPrinted = 0

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
