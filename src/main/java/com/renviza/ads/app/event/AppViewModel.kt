package com.renviza.ads.app.event

import android.app.Activity
import android.widget.FrameLayout

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.djx.DJXSdk
import com.renviza.ads.R
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.bean.AdVertBean
import com.renviza.ads.app.bean.AscribeResponseBean
import com.renviza.ads.app.bean.FengMaPayBean
import com.renviza.ads.app.bean.NovelUnLockBean
import com.renviza.ads.app.bean.NovelsOfflineCachingBean
import com.renviza.ads.app.bean.PayOrderBean
import com.renviza.ads.app.bean.PayResultCallbackBean
import com.renviza.ads.app.bean.SelfListenerBean
import com.renviza.ads.app.bean.ShortUnlockBean
import com.renviza.ads.app.bean.TouristBean
import com.renviza.ads.app.bean.UserBean
import com.renviza.ads.app.helper.AliLogHelper
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.DrawNativeExpressVideoAdUtils
import com.renviza.ads.app.utils.FullScreenVideoAdUtils
import com.renviza.ads.app.utils.GetAdSpaceUtils
import com.renviza.ads.reader.coroutine.Coroutine
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.utils.BookHelp

import app.ads.OaidHelper

import com.renviza.ads.app.bean.db.AppDatabase

import app.listener.AdShowListener

import app.ads.AppHelper
import app.ads.DeviceInfo
import app.util.NonceGenerator
import app.ads.ToastHelper

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

import org.json.JSONObject

class AppViewModel : BaseViewModel() {

    val loggedInLiveData = EventLiveData<Boolean>()
    val collectLiveData = EventLiveData<Boolean>()
    val progressLiveData = EventLiveData<Boolean>()
    val novelCacheLiveData = EventLiveData<NovelsOfflineCachingBean>()

    var fullScreenShown = false

    var adAllowed = false
    var adFinished = false
    var rewardEnabled = false
    var taskPending = false
    var caching = false
    var skipCache = false
    var lastAdTime = 0L
    var adCount = 0
    var videoCount = 0
    var adsReady = false

    fun showFullScreenAd(
        activity: Activity,
        fromType: String,
        showView: String,
        onFullScreenShowListener: AdShowListener
    ): Boolean {
        val adBean = getAdvertBean(showView, "10")
        var allowFullScreen = false
        // A sign of "0" on the current user, no matching ad config, or intervalNum 0 turns
        // full-screen ads off for this call; the return value is then false.
        if (!StringUtils.equals(getAppViewModel().userLiveData.value?.sign, "0") && adBean != null && adBean.intervalNum != 0) {
            // The first eligible call after start shows an ad at once and resets both counters, so
            // the interval counting starts from this ad.
            if (lastAdTime == 0L) {
                allowFullScreen = true
                adCount = 0
                videoCount = 0
                lastAdTime = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastAdTime > adBean.spreadRate * 1000) {
                if (StringUtils.equals("1", showView)) {
                    // The count must be strictly greater than intervalNum. Example: with
                    // intervalNum 3 the fourth counted item is still not enough; the fifth allows
                    // the ad. showView "1" uses adCount, every other view uses videoCount.
                    if (adCount > adBean.intervalNum) {
                        allowFullScreen = true
                        adCount = 0
                        lastAdTime = System.currentTimeMillis()
                    }
                } else {
                    if (videoCount > adBean.intervalNum) {
                        allowFullScreen = true
                        videoCount = 0
                        lastAdTime = System.currentTimeMillis()
                    }
                }
            }
            // lastAdTime and the counter are updated before loading, so the interval is measured
            // from the decision, even if loading the ad then fails.
            if (allowFullScreen) {
                FullScreenVideoAdUtils.instance.showFullScreenAd(activity, fromType, adBean.scene, onFullScreenShowListener)
            }
        }
        return allowFullScreen
    }

    fun shouldShowVideoAd(showView: String): Boolean {
        val adBean = getAdvertBean(showView, "7")
        return !StringUtils.equals(getAppViewModel().userLiveData.value?.sign, "0") && adBean != null && adBean.intervalNum != 0
    }

    fun showDrawVideoAd(activity: Activity, fromType: String, showView: String, frameLayout: FrameLayout?) {
        val adBean = getAdvertBean(showView, "7")
        DrawNativeExpressVideoAdUtils.instance.loadAd(activity, fromType, adBean?.scene ?: "", frameLayout)
    }

    fun getPreLoadAdSpace() {
        request({
            preLoadAdSpaceRequest(ParamsMap())
        }, {
            adVertLiveData.postValue(it)
        })
    }

    fun getAdvertBean(showView: String, showAdType: String): AdVertBean? {
        // showView "0" always maps to scene "0"; otherwise scene "1" is used only on the task tab
        // with sort 0, and scene "2" in every other case.
        val scene = if (StringUtils.equals("0", showView)) {
            "0"
        } else {
            if (getAppViewModel().selectedIndex == R.id.welfarePage && getAppViewModel().sort == 0) {
                "1"
            } else {
                "2"
            }
        }
        return findAdvert(scene, showAdType)
    }

    fun updateCollect(shortId: String, fromAddress: String, isAdd: Boolean, clickType: String, shortName: String, shortType: String?) {
        val paramsMap = ParamsMap()
        paramsMap.put("shortId", shortId)
        request({
            updateCollectRequest(paramsMap)
        }, {
            UpdateCollectCallback(isAdd, fromAddress, shortId, shortName, shortType, clickType, this).invokeCallback(it)
            collectLiveData.postValue(isAdd)
        }, {
            ToastHelper.show(it.errorMsg)
        })
    }

    val statusLiveData = EventLiveData<Pair<Int, String>>()

    /** Posted when a splash ad (cold or hot start) has finished. */
    val splashFinishedLiveData = EventLiveData<Boolean>()

    /** False while an activity of the app is started: the flag the drama feed reads as loggedInLiveData. */
    val appInBackground get() = loggedInLiveData

    var tourist: TouristBean? = null

    //微信登录
    fun wxLogin(code: String) {
        // Login and binding need an existing tourist session from login(); without one the call
        // does nothing.
        if (tourist == null) {
            return
        }
        val paramsMap = ParamsMap()
        paramsMap.put("code", code)
        request({
            wxLoginRequest(paramsMap)
        }, {
            // The token is stored only when non-empty, along with the save time, so an empty token
            // never replaces a saved one.
            if (StringUtils.isEmpty(it.token).not()) {
                //存储token
                SPUtils.getInstance().put("token_key", it.token)
                SPUtils.getInstance().put("token_key_time", System.currentTimeMillis())
            }
            this.tourist = it
            //上报登录按钮、登录方式
            BuryingPointUtils.getInstanceLazy().reportLogin(getAppViewModel().pageName, "微信登录")
            loginDjxSdk()
            checkYoungMode()
        }, {
            ToastHelper.show(it.errorMsg)
        })
    }

    val userLiveData = EventLiveData<UserBean>()

    fun postUser(userBean: UserBean) {
        this.userLiveData.postValue(userBean)
    }

    //绑定微信
    fun bindWx(code: String) {
        if (tourist == null) {
            return
        }
        val paramsMap = ParamsMap()
        paramsMap.put("code", code)
        paramsMap.put("sign", "1")
        request({
            bindWxRequest(paramsMap)
        }, {
            BuryingPointUtils.getInstanceLazy().reportBind("微信绑定")
            this.tourist = it
            userLiveData.postValue(it.bean)
        }, {
            ToastHelper.show(it.errorMsg)
        })
    }

    /**
     * 拉取用户信息
     */
    fun getUserInfo() {
        if (tourist == null) {
            return
        }
        val paramsMap = ParamsMap()
        request({
            getUserInfoRequest(paramsMap)
        }, {
            this.userLiveData.postValue(it)
        })
    }

    var pageName: String = ""
    var selectedIndex = -1
    var selfListenerLiveData = EventLiveData<SelfListenerBean>()
    var pageIndexLiveData: EventLiveData<Int> = EventLiveData()

    /**
     * Starts on page 0 with the logged-in flag set to true.
     */
    init {
        pageIndexLiveData.value = 0
        loggedInLiveData.value = true
    }

    fun postSelfListener(operate: Int, duration: Int, position: Int) {
        selfListenerLiveData.value = SelfListenerBean(operate, duration, position)
    }

    fun postPageIndex(pageIndex: Int) {
        pageIndexLiveData.postValue(pageIndex)
    }

    /**
     * Returns the last matching entry, not the first, because later matches overwrite earlier
     * ones. A scene field with commas is treated as a list of scenes; without commas it must match
     * exactly. Returns null before the ad list has loaded.
     */
    fun findAdvert(scene: String, showAdType: String): AdVertBean? {
        var adVertBean: AdVertBean? = null
        adVertLiveData.value?.forEach {
            if (StringUtils.equals(it.advertsType, showAdType)) {
                if (it.scene.contains(",")) {
                    if (it.scene.split(",").contains(scene)) {
                        adVertBean = it
                    }
                } else {
                    if (StringUtils.equals(it.scene, scene)) {
                        adVertBean = it
                    }
                }
            }
        }
        return adVertBean
    }

    val timerLiveData = EventLiveData<Int>()

    var novelUnlock: NovelUnLockBean? = null
    var shortUnlock: ShortUnlockBean? = null
    var speedLimited = false
    var readTime = 0L
    var adIndex = 0

    var bound = false
    var loading = false
    var lastLoginTime = 0L
    fun login() {
        // Calls less than 1000 ms apart are dropped, so a second trigger (for example from
        // initAscribe and a manual retry) does not send two logins.
        if (lastLoginTime == 0L || (System.currentTimeMillis() - lastLoginTime > 1000L)) {
            lastLoginTime = System.currentTimeMillis()
            val paramsMap = ParamsMap()
            request({
                loginTouristRequest(paramsMap)
            }, {
                // tourist must be set before the follow-up calls: getUserInfo returns early and
                // loginDjxSdk dereferences tourist with !! otherwise.
                tourist = it
                getABPackageStyle()
                queryFirstLoginGold()
                getUserInfo()
                getAccessKey()
                loginDjxSdk()
            }, {
                ToastHelper.show(it.errorMsg)
            })
        }
    }

    /**
     * 抖音登录
     */
    fun loginDjxSdk() {
        // Skips login until the SDK has started; tourist must be non-null past this point or the
        // !! below throws.
        if (!DJXSdk.isStartSuccess()) {
            return
        }
        val nonce: String = NonceGenerator.create()
        // The signature timestamp is in whole seconds, not milliseconds.
        val timestamp: Long = System.currentTimeMillis() / 1000
        val userMap = HashMap<String, String>()
        userMap["ouid"] = tourist!!.userId
        //签名字符串
        val signString: String = DJXSdk.service().getSignString(
            "YOUR_DJX_SECRET",
            nonce,
            timestamp,
            userMap
        )

        DJXSdk.service().login(signString, DjxUserCallback())
    }

    /**
     * 查询青少年模式状态
     */
    fun checkYoungMode() {
        if (tourist == null) {
            return
        }
        val paramsMap = ParamsMap()
        request({
            getUserInfoRequest(paramsMap)
        }, {
            // Only when young mode is "1" is a second request made for the detail; otherwise the
            // first response is posted as is. A detail failure shows a toast and posts nothing.
            if (it.youngMode.equals("1")) {
                val detailMap = ParamsMap()
                detailMap.put("type", "1")
                detailMap.put("userId", it.userId)
                request({
                    getUserInfoRequest(detailMap)
                }, {
                    userLiveData.postValue(it)
                }, {
                    ToastHelper.show(it.errorMsg)
                })
            } else {
                userLiveData.postValue(it)
            }
        })
    }

    fun getAccessKey() {
        request({
            accessKeyRequest()
        }, AccessKeySaveHandler)
    }

    fun cacheOneChapterContent(novelId: String?, sort: Int) {
        // A pending stop request is used up here: both flags are reset so the next cacheBook call
        // can start again.
        if (skipCache) {
            skipCache = false
            caching = false
            return
        }
        val paramsMap = ParamsMap()
        paramsMap.put("novelId", novelId ?: "")
        paramsMap.put("sort", sort)
        request({
            cacheOneChapterContentRequest(paramsMap)
        }, { novelContentList ->
            caching = true
            Coroutine.async {
                cacheNovelChapters(novelContentList.orEmpty(), this@AppViewModel)
            }
        }, {
            caching = false
        })
    }


    fun addNovelProgress(novelId: String, chapterId: String, paragraphNum: Int, durChapterIndex: Int, readDuration: Long) {
        val paramsMap = ParamsMap()
        paramsMap.put("novelId", novelId)
        paramsMap.put("chapterId", chapterId)
        paramsMap.put("paragraphNum", paragraphNum)
        paramsMap.put("readDuration", readDuration)

        // The local record keeps a 1-based chapter index and is updated before the server call, so
        // it changes even if the request later fails.
        val queryNovelInDb = AppDatabase.getInstance().novelLookRecordDao().queryByNovelId(novelId.toLong())
        queryNovelInDb?.let {
            it.currentChapterIndex = durChapterIndex + 1
            it.time = System.currentTimeMillis()
            AppDatabase.getInstance().novelLookRecordDao().update(queryNovelInDb)
        }

        request({
            addNovelProgressRequest(paramsMap)
        }, {
            progressLiveData.postValue(true)
        })
    }

    val adVertLiveData = EventLiveData<List<AdVertBean>>()

    var chapterIndex = -1

    val novelProgressMap = HashMap<Long, Long>()

    fun logCommonParams(code: String, childList: JSONObject) {
        val commonParams = JSONObject()
        commonParams.put("ascribeUserId", getAppViewModel().ascribeLiveData.value?.userId ?: "")
        commonParams.put("qdName", AppHelper.getChannel(appContext))
        commonParams.put("cpName", "0")
        commonParams.put("platformType", "1")
        commonParams.put("version", AppUtils.getAppVersionName())
        commonParams.put("device", getAppViewModel().deviceId)
        commonParams.put("userId", getAppViewModel().tourist?.userId ?: "")
        commonParams.put("deviceID", DeviceInfo.resolveAndroidId(appContext))
        commonParams.put("deviceType", DeviceUtils.getModel())
        commonParams.put("imei", DeviceInfo.resolveDeviceId(appContext))
        commonParams.put("mac", DeviceInfo.resolveMacAddress())
        commonParams.put("oaid", OaidHelper.getOaid(appContext))
        commonParams.put("phoneType", AppHelper.getBrand())
        commonParams.put("systemVersion", DeviceUtils.getSDKVersionName())
        childList.put("commonParams", commonParams)
        AliLogHelper.instance.addEvent(code, childList.toString())
    }

    private fun queryFirstLoginGold() {
        val paramsMap = ParamsMap()
        request({
            queryFirstLoginGoldRequest(paramsMap)
        }, {
            firstLoginGold = it
        }, {
            // -1 marks a failed query; 1000 is the value used until the query answers.
            firstLoginGold = -1
        })
    }

    var firstLoginGold = 1000

    fun ecpmEvent(
        codeLoc: String?,
        ecpm: String?,
        videoType: String
    ) {
        // Nothing is reported until attribution has loaded.
        val adAutoLogBean = ascribeLiveData.value ?: return
        val bu = HashMap<String, Any?>()
        bu["a_channel"] = adAutoLogBean.a_channel
        bu["product_id"] = "8418138892586102784"
        bu["device_id"] = DeviceInfo.resolveAndroidId(appContext)
        // An empty or null ecpm is sent as "0".
        bu["ecpm"] = if (StringUtils.isEmpty(ecpm)) "0" else ecpm
        bu["videoType"] = videoType
        bu["codeLoc"] = codeLoc.toString()
        bu["cur_channel"] = AppHelper.getChannel(appContext)
        bu["adType"] = adAutoLogBean.adType
        bu["ascribeResult"] = adAutoLogBean.ascribe
        bu["ifAscribe"] = adAutoLogBean.ifAscribe
        bu["appUserId"] = adAutoLogBean.userId
        bu["brand"] = AppHelper.getBrand()
        bu["device_type"] = DeviceUtils.getModel()
        request({
            ecpmEventRequest(bu)
        }, {
        })
    }

    /**
     * Whether the reader shows its feed-ad pages (1) or its bottom banner (2). All of these must
     * hold: novelSign is not "0", young mode is off, an ad space of type "1" (feed) or "2"
     * (banner) exists for the reader scene "3", and the ad-free time bought with a reward video
     * (novel_un_lock_time) has passed. A missing saved time reads as 0, so the time check passes.
     */
    fun canUnlockNovelSpace1(): Boolean {
        return !StringUtils.equals("0", getAppViewModel().userLiveData.value?.novelSign) && !isYoungModeOn() && GetAdSpaceUtils.getInstance()
            .getAdSpaceAt(
                "1", 0,
                "3"
            ) != null && System.currentTimeMillis() >
                SPUtils.getInstance().getLong("novel_un_lock_time")
    }

    fun canUnlockNovelSpace2(): Boolean {
        return !StringUtils.equals("0", getAppViewModel().userLiveData.value?.novelSign) && !isYoungModeOn() && GetAdSpaceUtils.getInstance()
            .getAdSpaceAt(
                "2", 0,
                "3"
            ) != null && System.currentTimeMillis() >
                SPUtils.getInstance().getLong("novel_un_lock_time")
    }

    fun isYoungModeOn(): Boolean {
        return StringUtils.equals(getAppViewModel().userLiveData.value?.youngMode, "1")
    }

    val ascribeLiveData = EventLiveData<AscribeResponseBean>()

    fun initAscribe() {
        //上报当前时间
        BuryingPointUtils.getInstanceLazy().reportCurrentTime()
        request({
            initAscribeRequest()
        }, {
            if (it.ifAscribe) {
                BuryingPointUtils.getInstanceLazy().reportSignResult("归因成功_买量用户")
            } else {
                BuryingPointUtils.getInstanceLazy().reportSignResult("归因失败_自然量")
            }
            // The value is set before login() so that later reads see attribution data.
            ascribeLiveData.value = it
            login()
        })
    }

    fun gotoAppPayByShort(shortId: String, paymentMode: String, payResultCallback: (PayOrderBean) -> Unit) {
        val paramsMap = ParamsMap()
        paramsMap.put("shortId", shortId)
        paramsMap.put("paymentMode", paymentMode)
        request({
            gotoAppPayByShortRequest(paramsMap)
        }, {
            payResultCallback(it)
        }, {
            // On failure the callback still runs, with an empty bean, so callers always get an
            // answer.
            payResultCallback(PayOrderBean("", "", "", "", "", ""))
        })
    }

    fun gotoAppPayMember(memberId: String, paymentMode: String, payResultCallback: (PayOrderBean) -> Unit) {
        val paramsMap = ParamsMap()
        paramsMap.put("memberId", memberId)
        paramsMap.put("paymentMode", paymentMode)
        request({
            gotoAppPayMemberRequest(paramsMap)
        }, {
            payResultCallback(it)
        }, {
            payResultCallback(PayOrderBean("", "", "", "", "", ""))
        })
    }

    fun gotoCsjPay(memberId: String, payResultCallback: (FengMaPayBean) -> Unit) {
        val paramsMap = ParamsMap()
        paramsMap.put("memberId", memberId)
        request({
            gotoCsjPayRequest(paramsMap)
        }, {
            payResultCallback(it)
        }, {
            payResultCallback(FengMaPayBean("", "", "", "", notifyAddress = ""))
        })
    }

    /**
     * 穿山甲支付成功后回调自己的接口
     *
     * @param msg：成功后的信息
     * @param orderTradeNo：订单号
     */
    fun csjRolBack(msg: String, orderTradeNo: String?, sign: String, merchantTradeNo: String, orderParams: String, buyCallback: (PayResultCallbackBean) -> Unit) {
        val paramsMap = ParamsMap()
        paramsMap.put("msg", msg)
        paramsMap.put("orderTradeNo", orderTradeNo ?: "")
        paramsMap.put("sign", sign)
        paramsMap.put("merchantTradeNo", merchantTradeNo)
        request({
            csjRollBackRequest(paramsMap)
        }, {
            // Only success calls back; on failure buyCallback is never called. The SDK's result
            // (sign "0" success, "-1" failure) stands only when the server confirms it.
            buyCallback(PayResultCallbackBean(if (it) sign.toInt() else -1, msg, orderParams, orderTradeNo ?: ""))
        })
    }

    val verifyLiveData = EventLiveData<Boolean>()

    val payLiveData: EventLiveData<Boolean> = EventLiveData()

    var autoLoad = true
    var unlocked = true
    var pageEnabled = true

    private fun getABPackageStyle() {
        request({
            abPackageStyleRequest()
        }, {
        })
    }

    val deviceId: String
        get() = if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            ""
        } else {
            if (OaidHelper.isOaidAvailable(appContext)) {
                if (StringUtils.isEmpty(OaidHelper.getOaid(appContext))) {
                    OaidHelper.getFallbackId(appContext)
                } else {
                    OaidHelper.getOaid(appContext)
                }
            } else {
                OaidHelper.getFallbackId(appContext)
            }
        }

    var sort = 1

    fun cacheBook(novelId: String, pageIndex: Int) {
        // Clears the stop request before a new batch; otherwise cacheOneChapterContent would
        // return at once on a flag left from an earlier cancel.
        getAppViewModel().skipCache = false
        ReadBook.book?.let { book ->
            if (book.chapterList.isNotEmpty() && pageIndex <= book.chapterList.size - 1) {
                // A second request while a batch is in progress only shows a toast, so two batches
                // never write the same chapters at once.
                if (caching) {
                    ToastHelper.show("正在缓存书籍")
                    return
                }
                var startPos = 0
                // Scans for the first chapter without stored content and starts caching there. If
                // every chapter already has content, startPos stays 0 and caching restarts from
                // the first chapter.
                for (index in 0 until book.chapterList.size) {
                    val chapter = book.chapterList[index]
                    if (!BookHelp.hasContent(chapter.novelId.toString(), chapter.title, chapter.chapterId.toString())) {
                        startPos = index
                        break
                    }
                    // Percent of chapters already cached, rounded half-up to two decimals before
                    // scaling. Example: chapter index 2 of 7 gives 3/7 = 0.43, so 43. The bean is
                    // built and then dropped, never posted.
                    NovelsOfflineCachingBean(
                        1,
                        BigDecimal(index + 1).divide(BigDecimal(ReadBook.book!!.chapterList.size), 2, RoundingMode.HALF_UP)
                            .multiply(BigDecimal(100)).toInt(), chapter.novelId.toString()
                    )
                }
                cacheOneChapterContent(novelId, startPos)
                return
            }
        }
        novelCacheLiveData.postValue(
            NovelsOfflineCachingBean(
                2,
                -1,
                ReadBook.book?.bookId?.toString() ?: novelId
            )
        )
    }

    // Members the start path and the main tabs call (WelcomeFragment, MenuFragment,
    // MenuViewModel, VersionUpdateDialog, LogoutUtils).

    /** Bottom-menu item id of the selected tab; -1 until the tab list first loads. */
    fun getSelectedMenuId(): Int = selectedIndex

    fun setSelectedMenuId(menuId: Int) {
        selectedIndex = menuId
    }

    /** A bottom-menu item id posted here is selected by MenuFragment. */
    private val selectMenuEvent = EventLiveData<Int>()

    fun getSelectMenuEvent(): EventLiveData<Int> = selectMenuEvent

    /** Whether the last update check found a new version. */
    private val hasNewVersion = EventLiveData<Boolean>()

    fun getHasNewVersion(): EventLiveData<Boolean> = hasNewVersion

    /** Posted false when the version update dialog is closed or done. */
    val showVersionUpdate = EventLiveData<Boolean>()

    /** The teenage-mode prompt is shown at most once per app session. */
    private var teenageDialogShown = false

    fun setTeenageDialogShown(shown: Boolean) {
        teenageDialogShown = shown
    }

    fun isTeenageDialogShown(): Boolean = teenageDialogShown

    /** Set when the user taps a bottom tab. */
    private var tabClicked = false

    fun setTabClicked(clicked: Boolean) {
        tabClicked = clicked
    }

    /** The My tab shows the user info, so it is fetched again when that tab is opened. */
    fun onMyTabSelected() {
        getUserInfo()
    }

    /** Which optional tabs the server's tab list holds: the collection screens follow them. */
    fun setWelfareTab(shown: Boolean) {
        isWelfareEnabled = shown
    }

    fun setTheaterTab(shown: Boolean) {
        dramaTabEnabled = shown
    }

    fun setBookMallTab(shown: Boolean) {
        bookTabEnabled = shown
    }

    fun saveNovelUnlock(bean: NovelUnLockBean) {
        novelUnlock = bean
    }

    fun saveShortUnlock(bean: ShortUnlockBean) {
        shortUnlock = bean
    }

    /** The device id crash reports are filed under. */
    val uniqueId: String
        get() = deviceId

    /** Once the ad SDK is up, the ad configuration is loaded; adVertLiveData then drives the ads. */
    fun onAdSdkInitialized() {
        adsReady = true
        getPreLoadAdSpace()
    }

    /** LogoutUtils has cleared the token: the app goes on as a new tourist. */
    fun logoutUser() {
        tourist = null
        login()
    }

    // Reader (h2): state the reader and the book detail page share.
    /** Review (audit) mode: the device is not attributed, the reader shows a reduced UI. */
    fun isAuditMode(): Boolean = ascribeLiveData.value?.ifAscribe == false

    /** A book was added to the shelf from the detail page; the reader shows "已收藏". */
    val novelCollectChanged = EventLiveData<Boolean>()

    /** The reader is on screen / the user just came back from it. */
    var readingPage = false
    var backFromRead = false

    // Book mall pages (BookPageFragment, BookTabFlexFragment).
    /** The teenage home shows the book mall with its first channel only, under a banner. */
    fun isSingleChannelMode(): Boolean = isYoungModeOn()
    /**
     * Whether the book channel list runs inside a host page that takes its pull-to-refresh. No
     * page of the app hosts it that way (nothing receives RefreshEvent), so it is always its own.
     */
    fun isEmbedded(): Boolean = false
    // Player, drama feed and theater pages: state they keep here.
    /** Watch position (ms) per drama id, left by the player for the feed it goes back to (which reads novelProgressMap). */
    val watchScheduleMap get() = novelProgressMap
    /** A member purchase from the player: result code (0 paid, -2 cancelled, else failed) and price. */
    val memberPayResult = EventLiveData<Pair<Int, String>>()
    /** Result code of a purchase through the app's own cashier or Alipay/WeChat pay from an H5 page: 0 paid, -1 failed, -2 cancelled. */
    val payResultCode = EventLiveData<Int>()
    var dramaSwitchCount = 0
    var channelLoaded = false
    /** The theater tab's page (0 is 精选): the feed and the ad scenes read it as sort. */
    var homePagePosition by this::sort
    var homePageActive = false
    var otherTabSelected = false
    var searchClicked = false
    var chosenTabUnselected = false
    // Members used by the collection, history, my-page, account and welfare screens and by the H5
    // bridge (JSInterface).

    fun switchMainTab(menuId: Int) {
        selectMenuEvent.postValue(menuId)
    }

    /** Content types the collection screen has a tab for, and whether the welfare tab is offered;
     *  all until the server's tab list says otherwise (setTheaterTab, setBookMallTab, setWelfareTab). */
    var dramaTabEnabled = true
    var bookTabEnabled = true
    var isWelfareEnabled = true

    fun isDramaEnabled(): Boolean = dramaTabEnabled

    fun isBookEnabled(): Boolean = bookTabEnabled

    /** True while the WeChat authorisation in flight binds WeChat to the account; false for a login. */
    var wxBindRequested = false
        private set

    /** Where the H5 page started the WeChat login. */
    var wxLoginScenario = ""
        private set

    fun setWxLoginFlag(isBind: Boolean) {
        wxBindRequested = isBind
    }

    fun setLoginScenario(scenario: String) {
        wxLoginScenario = scenario
    }

    /** The same result as payResultCode, under the name the web view and the H5 bridge use: the
     *  web view closes the cashier it opened when it reads 0. */
    fun getPayResult(): EventLiveData<Int> = payResultCode

    /** Once the page has the pay result, user info is reloaded, since the membership may have changed. */
    fun onPayResultHandled() {
        getUserInfo()
    }

    /** Result code and price of a DJX pay started from an H5 page. */
    val payCallbackLiveData = EventLiveData<Pair<Int, String>>()

    /** Reloads the attribution after a phone login, without the tourist login initAscribe starts. */
    fun refreshAscribeInfo() {
        request({
            initAscribeRequest()
        }, {
            ascribeLiveData.value = it
        })
    }
}
