package com.renviza.ads.ui

import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.AppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start from its launcher (jobs 1 to 3 and 11 of the start flow). */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun firstStartShowsThePrivacyAgreementOverTheWelcomeScreen() {
        driver.launch()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("用户协议与隐私政策", "同意", "不同意")))
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", true))
        assertFalse(driver.server.calls.contains("api/user/loginTourist"))
    }
}
