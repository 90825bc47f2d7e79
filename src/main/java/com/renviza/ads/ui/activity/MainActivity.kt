/*
 * Hosts the main navigation screen and, when the app comes back to the foreground, can show a
 * full-screen splash ad over it. onResume sets the token and connectivity flags that the gotoEvent
 * observer reads. When that observer gets false and appViewModel.readTime is non-zero and more
 * than 20000 ms old, loadSplashAd requests an ad. SplashAdLoadCallback then either retries with
 * the next ad space or stores the ad and calls showSplashAd. SplashAdInteractionListener or a
 * 5-second timer later hides the ad container and posts splashFinishedLiveData. onPause and
 * onResume also keep running-time and online-time totals in SPUtils.
 */
package com.renviza.ads.ui.activity

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.eventViewModel
import com.renviza.ads.app.base.BaseVbActivity
import com.renviza.ads.app.bean.AdSpaceBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.GetAdSpaceUtils
import com.renviza.ads.app.utils.RewardVideoAdListManager
import com.renviza.ads.databinding.ActivityMainBinding
import com.renviza.ads.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.manager.NetState
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.utils.ScreenUtils
import app.ads.AppHelper
import app.ads.ToastHelper

class MainActivity : BaseVbActivity<MainViewModel, ActivityMainBinding>() {
    private var repeatTask: Job? = null
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private var lastBackPressTime = 0L
    private var ttAdNative: TTAdNative? = null
    /**
     * Set by SplashAdLoadCallback on render success and cleared by SplashAdInteractionListener on
     * close. showSplashAd takes its view from here.
     */
    var splashAd: CSJSplashAd? = null
    /**
     * Fallback that hides the ad container after 5 seconds if the ad has not closed first.
     * onSplashAdClose cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Foreground milliseconds summed over each resume-to-pause span of this instance, saved as
     * app_running_time on every pause.
     */
    private var totalRunningTime = 0L
    private var resumeTime = 0L
    var retryCount = 0

    override fun createObserver() {
        // Each emitted list adds every item's num to appViewModel.adIndex, then passes the whole
        // list to the reward video manager. For example, two spaces with num 2 and 3 raise adIndex
        // by 5.
        mViewModel.adSpaceLiveData.observeInActivity(this) {
            for (item in it) {
                appViewModel.adIndex += item.num
            }
            RewardVideoAdListManager.getInstance().startLoading(this, it)
        }
        // Only a false event, with a stored token and a connection as recorded in onResume, can
        // lead to a splash request. A readTime of 0 skips it.
        eventViewModel.gotoEvent.observeInActivity(this) {
            if (!it) {
                if (eventViewModel.tokenLiveData.value == true) {
                    if (eventViewModel.onlineLiveData.value == true) {
                        if (appViewModel.readTime != 0L) {
                            // 超过20秒后再次展示开屏广告
                            if (System.currentTimeMillis() - appViewModel.readTime > 20000) {
                                loadSplashAd()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * retryCount picks which ad space getAdSpaceAt returns. SplashAdLoadCallback raises it after
     * each load failure; it goes back to 0 after a render success or when no ad space is left.
     */
    fun loadSplashAd() {
        // A null bean gives an empty unit id, which ends the retry chain below.
        val adSpaceBean =
            GetAdSpaceUtils.getInstance().getAdSpaceAt("3", retryCount, "6")
        val adUnitId = adSpaceBean?.advertsId ?: ""
        // The request is reported before the empty check, so a final lookup that finds nothing is
        // also reported, with an empty id and the text null for the space id.
        BuryingPointUtils.getInstanceLazy()
            .reportAdRequest(
                "热启开屏",
                "穿山甲",
                adUnitId.toString(),
                "开屏",
                adSpaceBean?.id.toString(),
                adSpaceBean?.advertsName.orEmpty()
            )
        // With no unit id left, the retry index is reset so the next foreground return starts from
        // the first space. splashFinishedLiveData is posted just as if an ad had closed.
        if (StringUtils.isEmpty(adUnitId)) {
            retryCount = 0
            appViewModel.splashFinishedLiveData.postValue(true)
            return
        }
        // A new TTAdNative is created on every attempt, retries included.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // The requested image size is the full screen width and height.
        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setImageAcceptedSize(
                ScreenUtils.getScreenSize(appContext)[0],
                ScreenUtils.getScreenSize(appContext)[1]
            )
            .build()

        // 负责处理加载等回调
        val splashListener = SplashAdLoadCallback(adUnitId, adSpaceBean, this)
        // 加载开屏广告
        ttAdNative?.loadSplashAd(adSlot,splashListener ,3000)
    }


    /**
     * 从父容器中删除View
     */
    fun removeFromParent(view: View?) {
        // The ad view may still belong to an earlier container. Android throws if a view that
        // already has a parent is added again, so it is detached first.
        view?.parent?.let { parent ->
            (parent as? ViewGroup)?.removeView(view)
        }
    }

    fun startRepeatingTask(): Job {
        return CoroutineScope(Dispatchers.Default).launch {
        }
    }

    /**
     * 展示开屏广告
     * @param adSpaceBean AdSpaceBean
     */
    fun showSplashAd(adSpaceBean: AdSpaceBean?) {
        // 倒计时
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Runs when the ad has not closed within 5 seconds. It does the same hide-and-signal
            // steps as onSplashAdClose.
            override fun onFinish() {
                cancel()
                findViewById<FrameLayout>(R.id.main_splash_container).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_main_fragment).visibility = View.VISIBLE
                appViewModel.splashFinishedLiveData.postValue(true)
            }
        }
        // The timer starts before the view is attached, so the 5 seconds count from here.
        countDownTimer?.start()

        // 监听
        splashAd?.setSplashAdListener(SplashAdInteractionListener(adSpaceBean,this))

        val view = this.splashAd?.splashView
        removeFromParent(view)

        // Old ad views are cleared and the main content is hidden, so only the new ad shows in the
        // container.
        findViewById<FrameLayout>(R.id.main_splash_container).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_main_fragment).visibility = View.GONE
        findViewById<FrameLayout>(R.id.main_splash_container).visibility = View.VISIBLE
        // 把广告放到splash中
        findViewById<FrameLayout>(R.id.main_splash_container).addView(view)


    }


    /**
     * Returns the resources at once. The density conversion is posted to the main thread and runs
     * later.
     */
    override fun getResources(): Resources {
        CoroutineScope(Dispatchers.Main).launch {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }


    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, resources.getColor(com.alralin.empay.R.color.transparent))
        // Keeps the display on while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        repeatTask = startRepeatingTask()
    }

    override fun onDestroy() {
        // Cancels the coroutine started in initView.
        if (ObjectUtils.isNotEmpty(repeatTask)) {
            repeatTask!!.cancel()
        }
        super.onDestroy()
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The !! throws if host_fragment is missing from the layout.
        val navController =
            NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.host_fragment)!!)
        // Only on the main tabs (menuFragment or menuTeenageFragment) do two back presses within
        // 1000 ms exit the app. For example: a press at 0 ms shows the toast, 800 ms exits, and 1500 ms would toast
        // again. Other screens use default handling.
        if ((navController.currentDestination?.id == R.id.menuFragment || navController.currentDestination?.id == R.id.menuTeenageFragment)
            && keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
        ) {
            if (System.currentTimeMillis() - lastBackPressTime > 1000) {
                ToastHelper.helper.show("再按一次退出应用")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppHelper.helper.exitApp(this)
            }
            // On the main tabs the press is consumed, whether it showed the toast or exited.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Connectivity swaps the main content with the no-network page. The navigation bar colour
     * changes only when going offline.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            LogUtils.i("有网了!")
            findViewById<LinearLayout>(R.id.ll_main_fragment).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_network_page).visibility = View.GONE
        } else {
            LogUtils.i("断网了!")
            findViewById<LinearLayout>(R.id.ll_no_network_page).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_main_fragment).visibility = View.GONE
            BarUtils.setNavBarColor(this, resources.getColor(com.alralin.empay.R.color.white))
        }
    }

    override fun onPause() {
        super.onPause()
        // Adds the span since the last onResume. For example, resuming at 10000 and pausing at
        // 25000 adds 15000 ms.
        totalRunningTime += System.currentTimeMillis() - resumeTime
        SPUtils.getInstance().put("app_running_time", totalRunningTime)
        // Online time is counted only while a token is stored and onResume has written a start
        // time.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))) {
            if (SPUtils.getInstance().getLong("token_key_time", 0) != 0L) {
                // 当前时间 - 开始时间 + 之前存储时间
                val time =
                    System.currentTimeMillis() - SPUtils.getInstance().getLong("token_key_time") + SPUtils.getInstance()
                        .getLong("token_key_on_line_time", 0)
                // For example, token_key_time 100000, now 160000 and a stored 30000 give 90000 ms.
                SPUtils.getInstance().put("token_key_on_line_time", time)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        // Start of this foreground span, which onPause subtracts from the current time.
        SPUtils.getInstance().put("app_open_start_time", resumeTime)
        // Read by the gotoEvent observer when the app comes back from the background.
        eventViewModel.tokenLiveData.value = !StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))
        eventViewModel.onlineLiveData.value = NetworkUtils.isConnected()
        // Restarts the online-time span that onPause adds to token_key_on_line_time.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))) {
            SPUtils.getInstance().put("token_key_time", System.currentTimeMillis())
        }
    }
}
