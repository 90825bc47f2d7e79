package com.renviza.ads

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.ads.DeviceInfo
import app.ads.OaidHelper
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.app.network.NetworkApi
import com.renviza.ads.app.network.TokenOutInterceptor
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.ui.activity.MainActivity
import com.renviza.ads.ui.fragment.ReadFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import server.ReplacementServer
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Starts the app from its launcher activity with the replacement server running, and drives it
 * as a user would: tap, type, back, wait, restart. Used by the start command and the tests.
 */
class AppDriver(val server: ReplacementServer = ReplacementServer().start()) {

    init {
        // Robolectric gives each test a new App but keeps static state: utilcode would hand on the
        // previous test's App and stored values.
        Utils.init(RuntimeEnvironment.getApplication())
        // Clears utilcode's cache of SPUtils instances, so new ones are built over this test's
        // App.
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // The one HTTP client's 401 check logs out at most 3 times per process.
        val client = BaseNetworkApi::class.java.getDeclaredField("okHttpClient\$delegate").apply { isAccessible = true }
            .get(NetworkApi.INSTANCE) as Lazy<*>
        (client.value as OkHttpClient).interceptors.filterIsInstance<TokenOutInterceptor>().forEach { it.reconnectNum = 0 }
        // The reader keeps the open book, its settings and where it returns to in objects, which
        // a new process starts empty.
        ReadBook.book = null
        ReadBook.clearTextChapters()
        ReadBookConfig.config = ReadBookConfig.Config()
        ReadFragment.returnToDetail = false
        // Robolectric's media player plays only media it is told of: each video the server gives lasts a minute.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    var controller: ActivityController<MainActivity>? = null
    /**
     * Throws until launch() has run.
     */
    val activity: MainActivity get() = controller!!.get()

    fun launch(): AppDriver {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return this
    }

    /** Closes the activity the way a user leaving the app does, then launches the launcher again. */
    fun restart(): AppDriver {
        // The token is read before destroy, because closeAll finds this activity's remaining
        // windows by it.
        val token = controller?.get()?.activityToken
        controller?.pause()?.stop()?.destroy()
        // As the system does for a destroyed activity: its dialogs still on screen go with it.
        if (token != null) WindowManagerGlobal.getInstance().closeAll(token, null, "Activity")
        return launch()
    }

    /** The navigation destination the nav host shows. */
    fun destination(): Int? = (activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

    /** The key the server knows this device by from attribution (its first identifier sent). */
    fun deviceKey(): String {
        val app = RuntimeEnvironment.getApplication()
        return server.deviceKey(listOf(DeviceInfo.helper.resolveDeviceId(app), DeviceInfo.helper.resolveDeviceId(app),
            OaidHelper.getOaid(app), DeviceInfo.helper.resolveMacAddress()))
    }

    fun stop() {
        // The server is stopped even when tearing down the activity throws.
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            server.stop()
        }
    }

    /** Lets the main looper run, including the server's replies, for the given app time. */
    fun settle(millis: Long = 1_000) {
        var left = millis
        do {
            // The real sleep gives the server's threads time to answer. idleFor only advances the
            // fake clock.
            Thread.sleep(20)
            // Time advances in steps of at most 100 ms, so 250 runs as 100, 100, 50. A value of 0
            // still runs one zero-length step.
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
        // Extra idle passes pick up replies posted after the clock stopped.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The windows on screen, bottom first: the activity, then dialogs and pop-ups. */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().viewRootNames
        .map { WindowManagerGlobal.getInstance().getRootView(it) }.filter { it.isShown }
        .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }

    fun texts(): List<String> = roots().flatMap { visible(it) }.filterIsInstance<TextView>()
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** Texts of the toasts shown so far, oldest first. */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { toast ->
        (toast.view?.let { visibleOrNot(it) } ?: emptyList()).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** A new user's first start: 同意, then the main tabs with the update offer closed. */
    fun firstStart() {
        launch()
        tap("同意")
        // Allows up to 40 s of app time for the main tabs and the update offer to show together.
        check(waitFor(40_000) { destination() == R.id.menuFragment && "暂不更新" in texts() }) { "no main tabs: ${texts()}" }
        tap("暂不更新")
    }

    /** Lets the app run until the condition holds, at most millis; whether it held. */
    fun waitFor(millis: Long, condition: () -> Boolean): Boolean {
        var left = millis
        while (!condition()) {
            // Time runs in 200 ms steps, so a limit of 300 waits 400. A limit of 0 still checks
            // the condition once.
            if (left <= 0) return false
            settle(200)
            left -= 200
        }
        return true
    }

    /** Taps the topmost shown view with this text (or id name), or its clickable parent. */
    fun tap(target: String) {
        var view: View? = find(target) ?: error("nothing shows \"$target\": ${texts()}")
        // Climbs to the nearest clickable ancestor, so a text inside a clickable row taps the row.
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: error("\"$target\" is not clickable")).performClick()
        settle()
    }

    /** Touches the topmost shown view with this text (or id name) at a fraction of its width and height, as a finger tap. */
    fun tapAt(target: String, fx: Float, fy: Float) {
        val view = find(target) ?: error("nothing shows \"$target\": ${texts()}")
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Coordinates are local to the view, so 0.5, 0.5 is its centre. Both events share one
            // down time.
            val event = MotionEvent.obtain(time, time, action, view.width * fx, view.height * fy, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    fun type(target: String, text: String) {
        (find(target) as? EditText ?: error("no field \"$target\"")).setText(text)
        settle()
    }

    /** Calls a method of the JavaScript interface the shown web view has added, as its page would; gives what it returns. */
    fun js(method: String, args: List<String> = emptyList()): Any? {
        val web = webView() ?: error("no web view shown: ${texts()}")
        val bridge = shadowOf(web).getJavascriptInterface("android") ?: error("the web view has no \"android\" interface")
        val target = bridge.javaClass.methods.firstOrNull {
            // Only methods marked @JavascriptInterface count, since a page can reach only those.
            // The first match by name and argument count wins.
            it.name == method && it.parameterCount == args.size && it.isAnnotationPresent(JavascriptInterface::class.java)
        } ?: error("the interface has no $method with ${args.size} arguments")
        // Strings convert for int and boolean parameters, e.g. "3" becomes 3; any other type gets
        // the string as is. A non-number for an Int throws NumberFormatException, and anything but
        // "true" becomes false.
        val values = target.parameterTypes.zip(args).map<Pair<Class<*>, String>, Any> { (type, arg) ->
            when (type) {
                Int::class.javaPrimitiveType -> arg.toInt()
                Boolean::class.javaPrimitiveType -> arg.toBoolean()
                else -> arg
            }
        }
        // Runs on the test thread, whereas a real page's call comes on the web view's own thread.
        val result = target.invoke(bridge, *values.toTypedArray())
        settle()
        return result
    }

    /** The topmost web view shown, if any. */
    fun webView(): WebView? = roots().reversed().asSequence().flatMap { visible(it).reversed() }.filterIsInstance<WebView>().firstOrNull()

    /** What the shown web view loaded last: its page, or a javascript: call of the app into the page. */
    fun webUrl(): String? = webView()?.let { shadowOf(it).lastLoadedUrl }

    /** What the shown H5 page asks its own server: SERVER_H5_URL/<path>, its parameters in the query. */
    fun h5(path: String): JsonObject {
        // A blocking GET. A reply that is not a JSON object throws IllegalStateException.
        val connection = URL("${ApiService.SERVER_H5_URL}/$path").openConnection()
        return JsonParser.parseString(connection.getInputStream().use { it.readBytes().decodeToString() }).asJsonObject
    }

    /** WeChat counts as installed: the package manager holds its package. */
    fun installWeChat() {
        // This only makes the package known; nothing answers intents sent to it. weChat() plays
        // WeChat's part.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = WECHAT })
    }

    /**
     * Answers the authorisation the app sent WeChat last, as the WeChat app would: signed in as the
     * WeChat user [name], with a code the server gives for that user, or cancelled when [name] is
     * null. The app goes to the background meanwhile, and WeChat starts the app's entry activity.
     */
    fun weChat(name: String?) {
        val app = RuntimeEnvironment.getApplication()
        // Drains every started intent and keeps the last one addressed to WeChat.
        val sent = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.packageName == WECHAT }
            ?: error("the app sent WeChat nothing")
        val request = SendAuth.Req(sent.extras)
        val answer = SendAuth.Resp().apply {
            transaction = request.transaction
            state = request.state
            if (name == null) errCode = BaseResp.ErrCode.ERR_USER_CANCEL else code = server.weChatCode(name)
        }
        MMessageActV2.send(app.createPackageContext(WECHAT, 0), MMessageActV2.Args().apply {
            targetPkgName = sent.getStringExtra("_mmessage_appPackage")
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { answer.toBundle(it) }.apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // WeChat's send starts the app's entry activity, which is run through its whole life here
        // so its result handling runs.
        val entry = shadowOf(app).nextStartedActivity
        // The main activity stops while WeChat is in front, then restarts, as on a device.
        controller!!.pause().stop()
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(entry.component!!.className) as Class<Activity>, entry).setup().pause().stop().destroy()
        controller!!.restart().resume()
        settle()
    }

    fun back() {
        // Back goes to the topmost window, so an open dialog gets it before the activity.
        val top = roots().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    fun find(target: String): View? {
        // getIdentifier gives 0 for a name that is not an id, and then only text can match.
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        // Searches the topmost window first, and within it the last children first, as those are
        // drawn on top.
        val matches = roots().reversed().asSequence().flatMap { visible(it).reversed() }.filter {
            (id != 0 && it.id == id) || (it is TextView && it.text.toString().trim() == target)
        }
        // A view on screen first, before one on a pager's page beside it
        return matches.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: matches.firstOrNull()
    }

    fun screenshot(file: File) {
        val roots = roots()
        // The bitmap is at least 1x1, since createBitmap throws for a zero width or height.
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            // Each window is drawn at its screen position, bottom first, so dialogs cover the
            // activity.
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun visibleOrNot(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleOrNot(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A hidden view skips its whole subtree. visibleOrNot keeps hidden views for toasts.
     */
    private fun visible(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visible(group.getChildAt(it)) } } ?: emptyList())

    private companion object {
        const val WECHAT = "com.tencent.mm"
    }
}
