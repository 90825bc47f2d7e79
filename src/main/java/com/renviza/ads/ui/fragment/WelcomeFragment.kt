/*
 * Runs the app's launch screen. On a first launch it shows a privacy dialog; on later launches it
 * initializes SDKs directly. Both paths then ask the app view model to initAscribe. When the user
 * data observer fires, checkPermissions decides whether to prompt for storage and phone-state
 * permissions, and startInit then sets up crash reporting, the ad SDK and utilities and starts the
 * countdown. On later launches the advert observer loads a splash ad: if it renders in time, the
 * countdown stops and the ad replaces the welcome view. jumpToMain picks home, teen home, or a
 * reader or drama page from attribution data, and the hasStarted, isJumped and isSplashRendered
 * flags guard these paths.
 */
package com.renviza.ads.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import app.dialog.PrivacyPolicyDialog

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.renviza.ads.R
import com.renviza.ads.app.App
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.AdNoticeParamsBean
import com.renviza.ads.app.bean.AdSpaceBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.getEventViewModel
import com.renviza.ads.app.helper.TrackingInitHelper
import com.renviza.ads.app.impl.MediaServiceImpl
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.CsjAdPreLoadUtils
import com.renviza.ads.app.utils.FullScreenVideoAdUtils
import com.renviza.ads.app.utils.GetAdSpaceUtils
import com.renviza.ads.databinding.FragmentWelcomeBinding
import com.renviza.ads.viewmodel.WelcomeViewModel
import com.google.gson.Gson
import com.tencent.bugly.library.Bugly
import com.tencent.bugly.library.BuglyBuilder
import com.tencent.bugly.library.BuglyLogLevel

import app.init.ConsentSdkInitializer
import app.init.CsjSdkInitializer
import app.init.PreInitHelper
import app.init.SdkInitHelper

import app.ads.OaidHelper

import app.ads.AdEcpmLog
import app.ads.AppHelper
import app.ads.ToastHelper

import java.math.RoundingMode
import java.text.DecimalFormat

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.jessyan.autosize.utils.ScreenUtils

import permission.PermissionCallback
import permission.PermissionUtils

class WelcomeFragment : BaseDbFragment<WelcomeViewModel, FragmentWelcomeBinding>() {


    /**
     * Created in startCountdown and cancelled when a splash ad renders or the fragment is
     * destroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    private var ttAdNative: TTAdNative? = null
    private var splashAd: CSJSplashAd? = null
    /**
     * Set in checkFirstLaunch from the "isFirst" preference; when true, startCountdown jumps at
     * once and the advert observer loads no splash ad.
     */
    private var isFirstLaunch = false // 是否是首次启动
    /**
     * Once set by jumpToMain, a splash ad that renders afterwards is not shown.
     */
    private var isJumped = false // 是否标记已跳转（核心控制变量）
    private var isSplashRendered = false // 标记开屏广告是否已渲染
    /**
     * Index passed to getChildAdSpaceAt; each load failure raises it to try the next child ad
     * space, and a successful render resets it to 0.
     */
    private var retryCount = 0
    private var privacyDialog: PrivacyPolicyDialog? = null
    /**
     * The once-only guard for startInit, which can be reached repeatedly from the user observer,
     * permission callbacks and every later onResume.
     */
    private var hasStarted = false
    /**
     * Set after a denial with do-not-ask-again, so later resumes go straight to startInit instead
     * of checking permissions again.
     */
    private var permissionDeniedForever = false
    /**
     * Overwritten in initView from the saved SPLASH_AD_SHOW_TIME preference before any countdown
     * starts.
     */
    private var splashDuration: Int = 6 // 默认开屏显示时长，单位：秒
    /**
     * The first onResume comes right after initView has already started the flow, so only later
     * resumes rerun the privacy or permission steps.
     */
    private var isFirstResume = true // 第一次resume跳过处理

    /**
     * Only attributed users (ifAscribe true) who lack a permission can be prompted, and at most
     * once per calendar day; every other case goes straight to startInit.
     */
    private fun checkPermissions() {
        val ascribeBean = getAppViewModel().ascribeLiveData.value

        // 如果没有归因信息，默认开始应用初始化流程，完成初始化
        if (ascribeBean != null && ascribeBean.ifAscribe) {
            // The three permissions are checked together, so a single missing one leads into the
            // prompt logic.
            if (!PermissionUtils.isGranted(
                    requireActivity(),
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE"
                )
            ) {
                // The stored time throttles prompts. With no record (0), now is stored and no
                // prompt appears. On a later launch the same day there is still no prompt. Only a
                // launch on a later day reaches the request below.
                val lastApplyTime = SPUtils.getInstance().getLong("apply_for_permissions_time", 0L)
                // 未记录过申请时间或当天内，不发起权限申请
                if (lastApplyTime == 0L || TimeUtils.isToday(lastApplyTime)) {
                    if (lastApplyTime == 0L) {
                        SPUtils.getInstance().put("apply_for_permissions_time", System.currentTimeMillis())
                    }
                    startInit()
                } else {
                    // The rationale panel hides the welcome view; it is skipped once the user has
                    // earlier chosen never to be asked again.
                    if (!SPUtils.getInstance().getBoolean("isDoNotAskAgain", false)) {
                        showPermissionText()
                    }
                    // The timestamp is refreshed before the request, so the next prompt can come
                    // no earlier than the following day.
                    SPUtils.getInstance().put("apply_for_permissions_time", System.currentTimeMillis())
                    PermissionUtils.with(this)
                        .permission(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_PHONE_STATE",
                        ).request(object : PermissionCallback {
                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                // Both denial branches still call startInit, so the launch
                                // continues without the permissions. The forever case is also
                                // persisted, which suppresses the rationale panel next time.
                                if (doNotAskAgain) {
                                    permissionDeniedForever = true
                                    SPUtils.getInstance().put("isDoNotAskAgain", true)
                                    LogUtils.e(appContext, "被永久拒绝授权,请手动授权权限")
                                    BuryingPointUtils.getInstance().reportBindResult("拒绝不再询问")
                                    BuryingPointUtils.getInstance().reportPasswordResult("拒绝不再询问")
                                    startInit()
                                } else {
                                    BuryingPointUtils.getInstance().reportBindResult("询问")
                                    BuryingPointUtils.getInstance().reportPasswordResult("询问")
                                    startInit()
                                    LogUtils.e(appContext, "获取权限失败")
                                }
                            }

                            // Only a full grant reports success and calls startInit here; a
                            // partial grant only logs a warning.
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                if (!allGranted) {
                                    LogUtils.w(appContext, "获取部分权限成功，但部分权限未正常授予")
                                } else {
                                    LogUtils.i(appContext, "获取权限成功")
                                    BuryingPointUtils.getInstance().reportBindResult("成功")
                                    BuryingPointUtils.getInstance().reportPasswordResult("成功")
                                    startInit()
                                }
                            }
                        })
                }
            } else {
                startInit()
            }
        } else {
            startInit()
        }
    }

    /**
     * On a first launch no countdown runs and the page jumps on at once. Otherwise the progress
     * bar counts up in milliseconds until either the timer finishes or a rendered splash ad
     * cancels it.
     */
    fun startCountdown() {
        requireView().findViewById<RelativeLayout>(R.id.rl_welcome_view).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_permission_text_view).visibility = View.GONE
        if (isFirstLaunch) {
            // 隐藏进度条和文字，直接跳转主页面
            requireView().findViewById<ProgressBar>(R.id.welcome_progress_bar).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_progress_text).visibility = View.GONE

            jumpToMain() // 直接跳转主页面
        } else {
            // 显示进度条和文字，并启动倒计时
            requireView().findViewById<ProgressBar>(R.id.welcome_progress_bar).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_progress_text).visibility = View.VISIBLE
            // 设置进度条最大值
            requireView().findViewById<ProgressBar>(R.id.welcome_progress_bar).max = splashDuration * 1000
            // Signals observers elsewhere that the countdown has begun.
            getEventViewModel().splashCountdownStarted.postValue(true)
            countDownTimer = object : CountDownTimer((splashDuration * 1000).toLong(), 1000) {
                override fun onFinish() {
                    // 确保进度条完成时UI更新
                    if (view?.findViewById<ProgressBar>(R.id.welcome_progress_bar) != null) {
                        requireView().findViewById<ProgressBar>(R.id.welcome_progress_bar).progress = splashDuration * 1000
                        requireView().findViewById<TextView>(R.id.tv_progress_text).text = "100%"
                    }
                    // 开屏广告未渲染时直接跳转
                    if (!isSplashRendered) {
                        jumpToMain()
                    }
                    // 停止计时器
                    cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // 确保UI存在时才更新进度
                    if (view?.findViewById<ProgressBar>(R.id.welcome_progress_bar) != null) {
                        // 更新进度条
                        requireView().findViewById<ProgressBar>(R.id.welcome_progress_bar).progress = (splashDuration * 1000 - millisUntilFinished).toInt()

                        // 更新百分比文字
                        val df = DecimalFormat("#.##")
                        df.roundingMode = RoundingMode.FLOOR
                        // Integer percent of elapsed time. With splashDuration 6 and 4500 ms left,
                        // 1500 ms have elapsed, and 1500 * 100 / 6000 gives "25%".
                        val progress = ((splashDuration * 1000 - millisUntilFinished) * 100 / (splashDuration * 1000)).toInt()
                        requireView().findViewById<TextView>(R.id.tv_progress_text).text = "$progress%"
                    }
                }
            }.start()
        }
    }

    /**
     * Ad SDK setup is run through runOnUiThread, which executes at once when the caller is already
     * on the UI thread.
     */
    fun initAD() {
        // 切回UI线程初始化广告SDK
        requireActivity().runOnUiThread {
            initAdOnUi()
        }
    }

    /**
     * 广告SDK初始化
     */
    private fun initAdOnUi() {
        // The callback loads the ad configuration (here, since on a first launch this page is left
        // before the posted result reaches its observer), posts the init result to observers,
        // then starts the media service.
        initCsjSdk {
            getAppViewModel().onAdSdkInitialized()
            getEventViewModel().adSdkInitResult.postValue(true)
            initMediaService()
        }
    }

    /**
     * PreInitHelper runs before the CSJ initializer, and the callback is handed on to be invoked
     * once the SDK reports it is ready.
     */
    fun initCsjSdk(callback: () -> Unit) {
        PreInitHelper.init(appContext)
        CsjSdkInitializer.init(requireActivity(), "YOUR_CSJ_APP_ID", callback)
    }

    /**
     * Configures crash reporting with the app's unique id, device model, version name and channel
     * before calling Bugly.init with the application context.
     */
    fun initBugly() {
        val strategy = BuglyBuilder("YOUR_BUGLY_APP_ID", "YOUR_BUGLY_APP_KEY")
        strategy.uniqueId = getAppViewModel().uniqueId
        strategy.deviceModel = Build.MODEL
        strategy.appVersion = AppUtils.getAppVersionName()
        strategy.appVersionType = "Debug"
        strategy.appChannel = AppHelper.helper.getChannel(appContext)
        strategy.logLevel = BuglyLogLevel.LEVEL_DEBUG
        strategy.enableAllThreadStackCrash = true
        strategy.enableAllThreadStackAnr = true
        strategy.enableCrashProtect = true
        strategy.debugMode = false
        Bugly.init(appContext, strategy)
    }

    private fun initMediaService() {
        MediaServiceImpl.getInstance().init(appContext)
    }

    fun initUtils() {
        Utils.init(App.instance)
    }

    /**
     * Young mode selects the teen menu destination; each branch reports its own jump label before
     * navigating.
     */
    fun navigateToHome() {
        if (getAppViewModel().isYoungModeOn()) {
            BuryingPointUtils.getInstance().reportJump("首页-青少年")
            nav().navigateAction(R.id.action_welcomeFragment_to_menuTeenageFragment)
        } else {
            BuryingPointUtils.getInstance().reportJump("首页")
            nav().navigateAction(R.id.action_welcomeFragment_to_menuFragment)
        }
    }

    /**
     * isJumped is set first so a late splash render is ignored. Ads are then preloaded, and only a
     * new attributed user whose notice params hold a non-zero shortId leaves for content. Every
     * other case, including a JSON parse exception, goes to navigateToHome.
     */
    private fun jumpToMain() {
        isJumped = true // 标记已经跳转，禁止开屏渲染再触发
        CsjAdPreLoadUtils.instance.preloadAds(requireActivity())
        FullScreenVideoAdUtils.instance.loadAllScenes(requireActivity(), "首次进入APP")
        if (getAppViewModel().ascribeLiveData.value != null && getAppViewModel().ascribeLiveData.value!!.ifAscribe) {
            if (getAppViewModel().ascribeLiveData.value!!.isNewUser) {
                try {
                    val gson = Gson()
                    // noticeParams is JSON text; a null result or shortId of 0 falls back to home
                    // below, and a parse exception is caught further down.
                    val adNoticeParamsBean = gson.fromJson(getAppViewModel().ascribeLiveData.value!!.noticeParams, AdNoticeParamsBean::class.java)
                    if (adNoticeParamsBean != null && adNoticeParamsBean.shortId != 0L) {
                        BuryingPointUtils.getInstance().reportShortJump(
                            "广告分流",
                            adNoticeParamsBean.shortId.toString(),
                            "",
                            ""
                        )
                        // Only contentType "novel" opens the reader; any other value, null
                        // included, opens the drama player.
                        if (StringUtils.equals("novel", adNoticeParamsBean.contentType)) {
                            ReadFragment.currentBookId = adNoticeParamsBean.shortId
                            // Index 1 maps to lastChapterId 0, while other values pass through
                            // unchanged, so 5 becomes 5L.
                            if (adNoticeParamsBean.currentIndex == 1) {
                                ReadFragment.lastChapterId = 0L
                            } else {
                                ReadFragment.lastChapterId = adNoticeParamsBean.currentIndex.toLong()
                            }
                            ReadFragment.returnToDetail = true
                            ReadFragment.pendingSegmentId = -1
                            nav().navigateAction(R.id.action_welcomeFragment_to_readFragment)
                        } else {
                            // The drama id and entry source are handed over through
                            // ChosenPlayFragment's shared fields, and the episode index travels in
                            // the bundle.
                            ChosenPlayFragment.lastDramaId = adNoticeParamsBean.shortId
                            ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                            val bundle = Bundle()
                            bundle.putBoolean("is_from_card", false)
                            bundle.putBoolean("key_drama_is_from_welcome", true)
                            bundle.putInt("drama_current_index", adNoticeParamsBean.currentIndex)
                            nav().navigateAction(R.id.action_welcomeFragment_to_chosenPlayFragment, bundle)
                        }
                    } else {
                        navigateToHome()
                    }
                } catch (e: Exception) {
                    navigateToHome()
                }
            } else {
                navigateToHome()
            }
        } else {
            navigateToHome()
        }
    }

    /**
     * Picks the child ad space for the current retryCount and reports the request before checking
     * it, so empty attempts are tracked too. An empty advertsId stops loading; the countdown's
     * onFinish then makes the jump.
     */
    private fun loadSplashAd() {
        val adSpace = GetAdSpaceUtils.getInstance().getChildAdSpaceAt("3", retryCount, "6")
        val advertsId = adSpace?.advertsId ?: ""
        BuryingPointUtils.getInstance().reportAdRequest(
            "冷启开屏",
            "穿山甲",
            advertsId, "开屏",
            adSpace?.id.toString(),
            adSpace?.advertsName ?: "",
        )
        if (StringUtils.isEmpty(advertsId)) {
            return
        }

        ttAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        val adCodeId = advertsId
        // 开屏广告尺寸取屏幕宽高
        val splashWidth = ScreenUtils.getScreenSize(appContext)[0]
        val splashHeight = ScreenUtils.getScreenSize(appContext)[1]

        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            // 设置期望尺寸（px）
            .setImageAcceptedSize(splashWidth, splashHeight)
            .build()

        ttAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess() {

            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                BuryingPointUtils.getInstance().reportAdLoadResult(
                    "冷启开屏",
                    "穿山甲",
                    adCodeId,
                    "开屏",
                    adSpace?.id.toString(),
                    adSpace?.advertsName ?: "",
                    csjAdError.msg,
                    "填充失败"
                )
                // Failure walks to the next child ad space by recursion. The chain ends when
                // getChildAdSpaceAt returns no advertsId. For example, attempts 0 and 1 fail, and
                // attempt 2 finds an empty id and returns.
                retryCount++
                loadSplashAd()
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                retryCount = 0
                // A render that arrives after jumpToMain is not shown.
                if (isJumped) {
                    // 如果已经跳转，销毁广告资源
                    splashAd?.mediationManager?.destroy()
                } else {
                    BuryingPointUtils.getInstance().reportAdLoadResult(
                        "冷启开屏",
                        "穿山甲",
                        adCodeId,
                        "开屏",
                        adSpace?.id.toString(),
                        adSpace?.advertsName ?: "",
                        "",
                        "填充成功"
                    )

                    // 广告渲染成功，停止倒计时并准备显示广告
                    isSplashRendered = true // 标记开屏广告已渲染
                    // With the timer cancelled, its onFinish never runs, so
                    // AdSplashListener.onSplashAdClose is what moves the user on.
                    countDownTimer?.cancel()
                    splashAd = csjSplashAd // 保存开屏广告对象
                    showSplashView(adSpace) // 显示开屏广告
                }
            }

            // A render failure leaves isSplashRendered false, so the countdown's onFinish still
            // performs the jump.
            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
            }
        }, 4000)
    }


    /**
     * The user observer starts the permission and init chain. The ad SDK init result preloads ads
     * only on a first launch. Advert data triggers the splash ad only on later launches.
     */
    override fun createObserver() {
        super.createObserver()
        getAppViewModel().userLiveData.observeInFragment(this) { user ->
            if (user == null) {
                ToastHelper.helper.showActivityToast(requireActivity(), "用户获取失败")
            }
            checkPermissions()
        }
        getEventViewModel().adSdkInitResult.observeInFragment(this) { init ->
            LogUtils.dTag("splashAd", "sdk初始化成功 = $init")
            if (isFirstLaunch) {
                CsjAdPreLoadUtils.instance.preloadAds(requireActivity())
            }
        }
        getAppViewModel().adVertLiveData.observeInFragment(this) {
            if (!isFirstLaunch) {
                // 获取广告信息后，保存开屏展示时长并加载广告
                val advertBean = getAppViewModel().findAdvert("6", "3")
                if (advertBean != null) {
                    SPUtils.getInstance().put("SPLASH_AD_SHOW_TIME", advertBean.spreadTime)
                }
                loadSplashAd()
            }
        }
    }

    /**
     * Crash reporting comes first, then the ad SDK, then utilities.
     */
    fun initSdks() {
        initBugly()
        initAD()
        initUtils()
    }

    /**
     * hasStarted makes SDK setup and the countdown happen at most once per fragment instance.
     */
    private fun startInit() {
        if (!hasStarted) {
            hasStarted = true
            initSdks()
            startCountdown()
        }
    }

    /**
     * A View can belong to only one parent, and adding an already attached view throws, so it is
     * detached first.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    /**
     * The "isFirst" preference defaults to true, so a fresh install takes the privacy dialog path.
     * Otherwise SDK init and initAscribe run straight away.
     */
    fun checkFirstLaunch() {
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            isFirstLaunch = true
            showPrivacyDialog()
        } else {
            // 非第一次启动，直接初始化SDK并继续流程
            SdkInitHelper().init(requireActivity())
            BuryingPointUtils.getInstance().reportLogout()

            isFirstLaunch = false
            // 调用createAscribe()触发后续流程
            getAppViewModel().initAscribe()
        }
    }


    /**
     * The dialog is built once and reused, so onResume can show it again on each return while a
     * first launch is still pending.
     */
    fun showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = PrivacyPolicyDialog(requireContext(), R.style.dialogTransparent, ::onPrivacyAgree)
        }
        privacyDialog?.show()
        privacyDialog?.showPrivacyText(this)
    }
    /**
     * Runs when the user agrees in the privacy dialog: it initializes OAID, SDKs, consent and
     * tracking, and records the agreement, before initAscribe continues the same flow used on
     * later launches.
     */
    fun onPrivacyAgree(view: View) {
        OaidHelper.init(App.instance)

        SdkInitHelper().init(requireActivity())
        SPUtils.getInstance("umeng").put("uminit", "1")
        ConsentSdkInitializer().init(requireContext())
        TrackingInitHelper.instance.initTracking()
        BuryingPointUtils.getInstance().reportHomeEnter()
        BuryingPointUtils.getInstance().reportLogout()
        BuryingPointUtils.getInstance().reportVerifyResult("同意")
        // 触发后续流程
        getAppViewModel().initAscribe()
    }

    /**
     * A stored value of 0 falls back to 6 seconds, as does a missing key; a stored 5 gives 5.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化倒计时时长，默认值6秒
        splashDuration = if (SPUtils.getInstance().getInt("SPLASH_AD_SHOW_TIME", 6) != 0) {
            SPUtils.getInstance().getInt("SPLASH_AD_SHOW_TIME", 6)
        } else {
            6
        }
        checkFirstLaunch()
    }

    /**
     * Static nested listener that holds the fragment explicitly; it reports splash show, click and
     * close, and on close it moves on and releases the ad.
     */
    class AdSplashListener(private val adSpace: AdSpaceBean?, private val fragment: WelcomeFragment) :
        CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(adInfo: CSJSplashAd) {
            BuryingPointUtils.getInstance().reportAdShow(
                "冷启开屏",
                "穿山甲",
                adSpace?.advertsId.toString(),
                "开屏",
                adInfo.mediationManager.showEcpm.slotId,
                adSpace?.advertsName ?: "",
                adInfo.mediationManager.showEcpm.ecpm,
                "展示成功"
            )
            AdEcpmLog.reportShowEcpm(adInfo.mediationManager, "1")
        }

        override fun onSplashAdClick(adInfo: CSJSplashAd) {
            BuryingPointUtils.getInstance().reportAdEcpm(
                "冷启开屏",
                "穿山甲",
                adSpace?.advertsId.toString(),
                "开屏",
                adSpace?.id.toString(),
                adSpace?.advertsName ?: "",
                adInfo.mediationManager.showEcpm.ecpm,
                adSpace?.advertsMasterName ?: ""
            )
        }

        override fun onSplashAdClose(adInfo: CSJSplashAd, closeType: Int) {
            BuryingPointUtils.getInstance().reportAdComplete(
                "冷启开屏",
                "穿山甲",
                adSpace?.advertsId.toString(),
                "开屏",
                adSpace?.id.toString(),
                adSpace?.advertsName ?: "",
                adInfo.mediationManager.showEcpm.ecpm,
                adSpace?.advertsMasterName ?: "",
                "",
                "",
                ""
            )
            // 广告关闭，直接调用跳转方法
            fragment.jumpToMain()
            // 清除广告容器中的广告视图
            fragment.requireView().findViewById<FrameLayout>(R.id.splash_container)
                .removeAllViews()
            // 销毁广告资源，防止内存泄漏
            fragment.splashAd?.mediationManager?.destroy()
            fragment.splashAd = null
        }
    }

    /**
     * The listener is attached before the ad view is added. The ad view is detached from any
     * previous parent and the container cleared, so it holds only this ad, and the welcome view is
     * hidden behind it.
     */
    fun showSplashView(adSpaceBean: AdSpaceBean?) {
        splashAd?.setSplashAdListener(AdSplashListener(adSpaceBean, this))
        val splashView = splashAd?.splashView
        removeFromParent(splashView)
        val adContainer = requireView().findViewById<FrameLayout>(R.id.splash_container)
        adContainer.removeAllViews()
        requireView().findViewById<RelativeLayout>(R.id.rl_welcome_view).visibility = View.GONE
        adContainer.addView(splashView)
    }


    /**
     * Hides the welcome view and shows the rationale rows for what is missing. If storage and
     * phone state are both missing, both rows show. If only storage is missing, only the storage
     * row shows. Otherwise only the phone-state row shows.
     */
    fun showPermissionText() {
        requireView().findViewById<RelativeLayout>(R.id.rl_welcome_view).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_permission_text_view).visibility = View.VISIBLE
        if (!PermissionUtils.isGranted(
                requireActivity(),
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) && !PermissionUtils.isGranted(
                requireActivity(), "android.permission.READ_PHONE_STATE"
            )
        ) {
            requireView().findViewById<LinearLayout>(R.id.ll_permission_text_storage).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_permission_text_read_phone_state).visibility = View.VISIBLE
        } else if (!PermissionUtils.isGranted(
                requireActivity(),
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            requireView().findViewById<LinearLayout>(R.id.ll_permission_text_storage).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_permission_text_read_phone_state).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_permission_text_storage).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_permission_text_read_phone_state).visibility = View.VISIBLE
        }
    }

    /**
     * Stops the countdown so it cannot fire after destruction, and releases any held splash ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        splashAd?.mediationManager?.destroy()
    }

    /**
     * Later resumes, such as a return from system settings, re-show the privacy dialog on a first
     * launch. Otherwise they rerun the permission check, or go straight to startInit after a
     * permanent denial.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        if (isFirstLaunch) {
            showPrivacyDialog()
        } else {
            if (permissionDeniedForever) {
                startInit()
            } else {
                checkPermissions()
            }
        }
    }
}
