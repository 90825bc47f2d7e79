/*
 * Robolectric tests of the My page and account screens, which cover login by phone or WeChat
 * through the H5 page's JavaScript bridge. They also cover the membership purchase, the
 * preference, phone and WeChat binding, logout, the answer to an unknown token, account
 * cancellation, teenage mode and About. The driver's h5 makes the page's server calls and js
 * invokes its bridge methods; installWeChat and weChat answer as WeChat. Tests check the
 * destination, the toasts, the URL the web view last loaded, the token in SPUtils, and the
 * server's users and tokens.
 */
package com.renviza.ads.ui

import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.AppDriver
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.network.ApiService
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

/** The My page and the account: jobs 46 to 58, and the 401 answer. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {

    private val driver = AppDriver()
    private val texts get() = driver.texts()
    /**
     * The phone every login and bind uses; screens show it masked as 138****0000.
     */
    private val phone = "13800000000"
    private val server get() = driver.server
    /**
     * Read on every access, so it follows logouts; an empty string means no token.
     */
    private val token get() = SPUtils.getInstance().getString("token_key")

    @After
    fun stop() = driver.stop()

    /** A first start to the My tab, its teenage prompt closed. */
    private fun myPage() {
        driver.launch()
        driver.tap("同意")
        var left = 30
        // At most 30 settles of 1 s until the menu shows 我的, then 2 s more.
        while (left-- > 0 && !(driver.destination() == R.id.menuFragment && "我的" in texts)) driver.settle(1_000)
        driver.settle(2_000)
        // The update dialog is closed only when it is shown.
        if ("暂不更新" in texts) driver.tap("暂不更新")
        driver.tap("我的")
        // Opening My shows the teenage-mode prompt, and 取消 closes it.
        driver.tap("取消")
    }

    private fun lastToast() = driver.toasts().last()

    /**
     * single throws unless exactly one user has that phone.
     */
    private fun user(phone: String = this.phone) = server.users.values.single { it["phone"].asString == phone }

    /** On the shown login page: the page has a code sent to the phone, logs in with it and hands the user to the app. */
    private fun loginByPhone() {
        // Asks for a code with sign=0; the server keeps it in loginCodes.
        driver.h5("api/user/getPhoneCode?phone=$phone&sign=0")
        val answer = driver.h5("api/user/login?phone=$phone&verificationCode=${server.loginCodes[phone]}")
        // Passes the answer's data object, as JSON text, to the phoneLoginSuccess bridge method.
        driver.js("phoneLoginSuccess", listOf(answer["data"].toString()))
    }

    /** The tourist logs in by phone from the avatar, back on the My page. */
    private fun loggedIn() {
        myPage()
        driver.tap("user_head")
        loginByPhone()
    }

    @Test
    fun myPageShowsTheUserAndMembershipsAndEachRowOpensItsScreen() {
        myPage()
        // A tourist is named by its id 100001.
        assertTrue(texts.toString(), texts.containsAll(listOf("游客100001", "暂未开通VIP会员", "立即开通", "男生")))
        for ((row, screen) in listOf("观看记录" to R.id.lookRecordFragment, "账号与安全" to R.id.accountManagementFragment,
                "联系客服" to R.id.customerServiceFragment, "关于我们" to R.id.aboutFragment, "青少年模式" to R.id.teenageModeFragment)) {
            driver.tap(row)
            // The row's label is the failure message.
            assertEquals(row, screen, driver.destination())
            driver.back()
        }
        // A membership (set by the test: nothing in a run buys one) shows its expiry; the page reloads the user on opening.
        val user = server.users.values.single()
        user.addProperty("sign", "0")
        user.addProperty("memberTime", "2030-01-31 23:59:59")
        user.addProperty("novelSign", "1")
        // Leaving My and opening it again triggers the reload.
        driver.tap("剧场")
        driver.tap("我的")
        assertTrue(texts.toString(), texts.containsAll(listOf("2030-01-31到期", "已过期", "立即续费")))
    }

    @Test
    fun theAvatarOpensTheLoginPageAndAPhoneLoginThereLogsIn() {
        myPage()
        driver.tap("user_head")
        // The avatar opens the H5 login with fromType=1.
        assertEquals("${ApiService.SERVER_H5_URL}/#/login?fromType=1", driver.webUrl())
        // The bridge's WeChat login, with no WeChat installed, only toasts.
        driver.js("loginWx", listOf("1"))
        assertEquals("请先安装微信客户端", lastToast())
        loginByPhone()
        assertEquals(R.id.menuFragment, driver.destination())
        // The stored token maps to this user's id on the server.
        assertEquals(user()["userId"].asString, server.tokens[token])
        assertTrue(texts.toString(), "138****0000" in texts)
        // Logged in, the avatar opens nothing.
        driver.tap("user_head")
        assertEquals(R.id.menuFragment, driver.destination())
    }

    @Test
    fun buyingAMembershipLeavesAnUnpaidOrderAndTellsThePageItWasNotPaid() {
        myPage()
        driver.tap("立即开通")
        // 立即开通 opens the H5 purchase page with fromType=1.
        assertEquals("${ApiService.SERVER_H5_URL}/#/CSJBuy?fromType=1", driver.webUrl())
        // A plan without payId: the app's cashier. WeChat pay finds no WeChat; Alipay answers not paid.
        driver.js("openAppPay", listOf(driver.h5("api/member/info?id=1")["data"].toString()))
        assertTrue(texts.toString(), texts.containsAll(listOf("收银台", "短剧会员-37天", "29.9")))
        // The first tap pays by WeChat, which is missing.
        driver.tap("tv_cashier_pay_button")
        assertEquals("请先安装微信客户端", lastToast())
        driver.tap("iv_pay_type_zfb")
        driver.tap("tv_cashier_pay_button")
        driver.settle(2_000)
        // The unpaid result reaches the page as payCallback(-1), and the cashier stays open.
        assertEquals("javascript:payCallback(-1)", driver.webUrl())
        assertTrue(texts.toString(), "收银台" in texts)
        driver.tap("iv_cashier_close")
        // A plan with a payId: the drama SDK's pay, its result reported to the server.
        driver.js("openAppPay", listOf(driver.h5("api/member/info?id=2")["data"].toString()))
        // The SDK pay is opened, and then its result is reported, in that order.
        assertEquals(listOf("api/pay/gotoCsjPay", "api/pay/csjRolBack"), server.calls.filter { it.startsWith("api/pay/gotoCsj") || it == "api/pay/csjRolBack" })
        // The shared view model holds the result code and plan 2's price.
        assertEquals(Pair(-1, "19.9"), appViewModel.payCallbackLiveData.value)
        val user = server.users.values.single()
        // Plan 1 has two orders and plan 2 has one.
        assertEquals(listOf("1", "1", "2"), user["orders"].asJsonArray.map { it.asJsonObject["target"].asString })
        assertTrue(user["orders"].asJsonArray.none { it.asJsonObject["paid"].asBoolean })
        // The page's link to customer service.
        driver.js("jumpCustomerService")
        assertEquals(R.id.customerServiceFragment, driver.destination())
        driver.back()
        // The first back leaves customer service and the second leaves the web page.
        driver.back()
        assertEquals(R.id.menuFragment, driver.destination())
        assertTrue(texts.toString(), "暂未开通VIP会员" in texts)
    }

    @Test
    fun aChosenPreferenceIsSavedAndShownOnTheMyPage() {
        myPage()
        driver.tap("浏览偏好")
        // Confirming without a choice makes no server call.
        driver.tap("tv_confirm_select")
        assertFalse(server.calls.contains("api/record/preference"))
        driver.tap("iv_browsing_woman")
        driver.tap("tv_confirm_select")
        assertEquals("设置成功", lastToast())
        assertEquals(R.id.menuFragment, driver.destination())
        assertTrue(texts.toString(), "女生" in texts)
        // The woman choice is stored on the server as channel "1".
        assertEquals("1", server.users.values.single()["channel"].asString)
    }

    @Test
    fun theAccountScreenOffersATouristTheLoginAndShowsTheLoggedInAccount() {
        myPage()
        driver.tap("账号与安全")
        assertTrue(texts.toString(), "100001" in texts)
        // find gives null: a tourist has no logout or cancel.
        assertNull(driver.find("退出登录"))
        assertNull(driver.find("注销账号"))
        driver.tap("手机号")
        // The phone row opens the login with fromType=2, and after it the app returns to this
        // screen.
        assertEquals("${ApiService.SERVER_H5_URL}/#/login?fromType=2", driver.webUrl())
        loginByPhone()
        assertEquals(R.id.accountManagementFragment, driver.destination())
        assertTrue(texts.toString(), texts.containsAll(listOf(user()["userId"].asString, phone, "注销账号", "退出登录")))
    }

    /** The tourist logs in from the avatar with WeChat, as a WeChat user the server has no account of yet. */
    private fun weChatLogin() {
        // Installed first, since otherwise loginWx only toasts.
        driver.installWeChat()
        driver.tap("user_head")
        driver.js("loginWx", listOf("1"))
        // Answers the WeChat login with this name.
        driver.weChat("微信用户")
    }

    /**
     * The server user created for that WeChat name.
     */
    private fun weChatUser() = server.users.values.single { it["wechatName"].asString == "微信用户" }

    @Test
    fun theLoginPageLogsInWithWeChatAsANewAccountOfThatWeChatUser() {
        myPage()
        weChatLogin()
        assertEquals(R.id.menuFragment, driver.destination())
        assertTrue(texts.toString(), "微信用户" in texts)
        assertEquals(weChatUser()["userId"].asString, server.tokens[token])
        // A new WeChat account has an empty phone.
        assertEquals("", weChatUser()["phone"].asString)
    }

    @Test
    fun aWeChatAccountBindsAPhoneWithTheCodeTheServerSent() {
        myPage()
        weChatLogin()
        driver.tap("账号与安全")
        driver.tap("手机号")
        assertEquals(R.id.bindPhoneFragment, driver.destination())
        driver.type("et_input_phone_number", phone)
        driver.tap("获取验证码")
        assertEquals("验证码已发送", lastToast())
        driver.settle(2_000)
        // About 2 s into the countdown, the button reads a number from 50 to 59.
        assertTrue((driver.find("tv_bind_phone_get_code") as TextView).text.matches(Regex("5\\dS后重新获取")))
        driver.tap("iv_agree_bind_phone_icon")
        // The code the server stored under key "1" of the user's phoneCodes.
        driver.type("et_logoff_input_code", weChatUser()["phoneCodes"].asJsonObject["1"].asJsonObject["code"].asString)
        driver.tap("tv_bind_phone_apply_config")
        assertEquals("绑定成功", lastToast())
        assertEquals(R.id.accountManagementFragment, driver.destination())
        assertTrue(texts.toString(), phone in texts)
        assertEquals(phone, weChatUser()["phone"].asString)
    }

    @Test
    fun aBindIsRefusedForAWrongPhoneTheUntickedAgreementAndAWrongCode() {
        myPage()
        weChatLogin()
        driver.tap("账号与安全")
        driver.tap("手机号")
        // A seven-digit number is refused before any code is sent.
        driver.type("et_input_phone_number", "1380000")
        driver.tap("获取验证码")
        assertEquals("手机号码格出错", lastToast())
        driver.type("et_input_phone_number", phone)
        driver.tap("获取验证码")
        driver.type("et_logoff_input_code", "0000")
        // With the agreement unticked, submitting only shows the tip and makes no binding call.
        driver.tap("tv_bind_phone_apply_config")
        assertTrue(driver.find("iv_bind_phone_agree_tips")!!.isShown)
        assertFalse(server.calls.contains("api/user/binding"))
        driver.tap("iv_agree_bind_phone_icon")
        driver.tap("tv_bind_phone_apply_config")
        // A wrong code is refused, and the phone stays empty.
        assertEquals("验证码错误", lastToast())
        assertEquals(R.id.bindPhoneFragment, driver.destination())
        assertEquals("", weChatUser()["phone"].asString)
    }

    @Test
    fun bindingWeChatFromTheAccountShowsTheWeChatNameAndThePageIsToldOfIt() {
        loggedIn()
        driver.installWeChat()
        driver.tap("账号与安全")
        driver.tap("微信")
        // Answers the bind with this WeChat name.
        driver.weChat("小红")
        assertEquals("绑定成功", lastToast())
        assertTrue(texts.toString(), "小红" in texts)
        assertEquals("小红", user()["wechatName"].asString)
        driver.back()
        driver.tap("立即开通")
        // Binding from the purchase page tells the page through wxBindSuccess.
        driver.js("bindWx")
        driver.weChat("小红")
        assertEquals("javascript:wxBindSuccess()", driver.webUrl())
    }

    @Test
    fun aCancelledAnswerOrAWeChatBoundToAnotherAccountBindsNothing() {
        loggedIn()
        // Another account gets this WeChat name, so binding it conflicts; the last assertion shows
        // the first account is not the phone user.
        server.users.values.first().addProperty("wechatName", "小明")
        driver.installWeChat()
        driver.tap("账号与安全")
        driver.tap("微信")
        // A null answer, meaning cancelled, makes no binding call.
        driver.weChat(null)
        assertFalse(server.calls.contains("api/user/binding"))
        driver.tap("微信")
        driver.weChat("小明")
        assertEquals("该微信已绑定其他账号", lastToast())
        assertEquals("", user()["wechatName"].asString)
        assertFalse("小明" in texts)
    }

    @Test
    fun bindingWeChatFromTheAccountOrThePageSaysWeChatIsMissing() {
        loggedIn()
        driver.tap("账号与安全")
        driver.tap("微信")
        assertEquals("请先安装微信客户端", lastToast())
        driver.back()
        driver.tap("立即开通")
        driver.js("bindWx")
        // Both paths give the toast.
        assertEquals(2, driver.toasts().count { it == "请先安装微信客户端" })
    }

    @Test
    fun loggingOutByTheButtonOrByThePageLeavesATourist() {
        loggedIn()
        driver.tap("账号与安全")
        driver.tap("退出登录")
        assertTrue(texts.toString(), "确认退出登录吗？\n退出后无法同步账号消息" in texts)
        driver.tap("确定")
        assertEquals("退出成功", lastToast())
        // Logout clears the token and leaves the tourist id on the screen.
        assertEquals("", token)
        assertTrue(texts.toString(), "100001" in texts)
        assertNull(driver.find("退出登录"))
        driver.back()
        driver.tap("user_head")
        loginByPhone()
        driver.tap("立即开通")
        // clearToken from the purchase page clears the token too and tells the page through
        // clearTokenSuccess.
        driver.js("clearToken")
        assertEquals("", token)
        assertEquals("javascript:clearTokenSuccess()", driver.webUrl())
    }

    @Test
    fun aTokenTheServerNoLongerKnowsLogsOutToATouristAtMostThreeTimes() {
        loggedIn()
        // The server forgets every token, so the next user call gets the 401 answer.
        server.tokens.clear()
        driver.tap("剧场")
        driver.tap("我的")
        assertEquals("", token)
        // The reload logged out to the tourist.
        assertTrue(texts.toString(), "游客100001" in texts)
        // Three more rounds with a stale token, each followed by a reload of My.
        repeat(3) {
            SPUtils.getInstance().put("token_key", "stale")
            driver.tap("剧场")
            driver.tap("我的")
        }
        // After the three rounds, the stale token is still stored.
        assertEquals("stale", token)
    }

    @Test
    fun cancellingTheAccountWithItsPhoneCodeRemovesItAndReturnsToTheAccountScreen() {
        loggedIn()
        // Kept before the cancellation deletes the user.
        val userId = user()["userId"].asString
        driver.tap("账号与安全")
        driver.tap("注销账号")
        driver.tap("tv_confirm_cancellation")
        // The cancellation agreement must be ticked first.
        assertEquals("请先同意注销协议", lastToast())
        driver.tap("ll_agree_cancellation")
        driver.tap("tv_confirm_cancellation")
        assertEquals(R.id.logOffApplyCodeFragment, driver.destination())
        assertTrue(texts.toString(), "发送验证码到138****0000" in texts)
        driver.tap("tv_logoff_get_code")
        // The code the server stored under key "2".
        driver.type("et_logoff_input_code", user()["phoneCodes"].asJsonObject["2"].asJsonObject["code"].asString)
        driver.tap("tv_logoff_apply_cancellation")
        assertEquals(R.id.commitRecordFragment, driver.destination())
        // The users map is keyed by userId and no longer holds this one.
        assertFalse(userId in server.users)
        assertEquals("", token)
        // the code's countdown runs out while its screen waits behind this one
        driver.settle(61_000)
        // tv_finish returns to the account screen, now as a tourist.
        driver.tap("tv_finish")
        assertEquals(R.id.accountManagementFragment, driver.destination())
        assertTrue(texts.toString(), "100001" in texts)
    }

    @Test
    fun teenageModeAsksForALoginThenTurnsOnAndOff() {
        myPage()
        driver.tap("青少年模式")
        driver.tap("开启青少年模式")
        // Turning teenage mode on needs a login first.
        assertEquals("${ApiService.SERVER_H5_URL}/#/login?fromType=1", driver.webUrl())
        loginByPhone()
        assertEquals(R.id.teenageModeFragment, driver.destination())
        driver.tap("开启青少年模式")
        assertEquals(R.id.menuTeenageFragment, driver.destination())
        assertEquals("已开启青少年模式", lastToast())
        // The server user's youngMode is "1" while teenage mode is on.
        assertEquals("1", user()["youngMode"].asString)
        driver.tap("青少年")
        driver.tap("退出青少年模式")
        assertEquals(R.id.menuFragment, driver.destination())
        assertEquals("已退出青少年模式", lastToast())
        assertEquals("0", user()["youngMode"].asString)
    }

    @Test
    fun aUserInTeenageModeStartsInTheTeenageHome() {
        loggedIn()
        user().addProperty("youngMode", "1")
        driver.restart()
        driver.settle(8_000)
        // The restart reads the user's youngMode and opens the teenage home.
        assertEquals(R.id.menuTeenageFragment, driver.destination())
        assertTrue(texts.toString(), texts.containsAll(listOf("书城", "青少年")))
    }

    @Test
    fun aboutShowsTheVersionOpensTheAgreementsAndFindsNoNewerVersion() {
        // Same as the app's version, so no update is offered.
        server.catalogue["version"].asJsonObject.addProperty("updateVersion", "1.0.0")
        myPage()
        driver.tap("关于我们")
        assertTrue(texts.toString(), "版本1.0.0" in texts)
        // its title bar sits below the status bar that MainActivity makes transparent
        val titleTop = IntArray(2).also { driver.find("iv_head_back")!!.getLocationOnScreen(it) }[1]
        assertTrue("$titleTop", titleTop >= BarUtils.getStatusBarHeight())
        driver.tap("用户协议")
        assertEquals("https://api.server.example/plus/#/agreement?cpName=0&platformType=1&qdName=10001&version=1.0.0&agreementSign=1", driver.webUrl())
        // a link to another site opens in the browser, away from the page's JavaScript interface;
        // one of its own site opens in place
        val web = driver.webView()!!
        // True means the web view does not load the link; an activity is started with the URL as
        // its data instead.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://elsewhere.example/offer")))
        assertEquals("https://elsewhere.example/offer", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // The web view still shows the agreement.
        assertTrue(driver.webUrl()!!.endsWith("agreementSign=1"))
        // A link on the H5 server's own address loads in the same web view.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("${ApiService.SERVER_H5_URL}/#/agreement?agreementSign=2"))
        assertEquals("${ApiService.SERVER_H5_URL}/#/agreement?agreementSign=2", driver.webUrl())
        driver.back()
        driver.tap("rl_about_version_update")
        assertEquals("已是最新版本", lastToast())
    }

    /**
     * A main-frame GET with a gesture and no headers, passed to shouldOverrideUrlLoading.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
