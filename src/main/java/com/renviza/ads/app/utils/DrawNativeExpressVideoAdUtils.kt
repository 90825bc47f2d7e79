/*
 * Keeps one shared loader that requests a single draw-feed video ad through TTAdSdk mediation for
 * the ad space picked by retry count and scene. It reports each request, fill, show and click
 * through BuryingPointUtils, and holds the rendered view until a container receives it. Control
 * runs from loadAd to the loadDrawFeedAd callback, then to render on the filled ad, and then to
 * ExpressRenderListener.onRenderSuccess, which stores the view and calls show when a container was
 * given. After a show, onAdShow clears the view and starts a preload with no container. Its fields
 * are shared with the listener, and each new call overwrites values that pending callbacks read
 * later.
 */
package com.renviza.ads.app.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import app.ads.AdEcpmLog
import app.ext.DensityUtils
import com.baidu.mobads.sdk.api.RequestParameters
import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.renviza.ads.app.bean.AdSpaceBean
import com.qq.e.ads.cfg.VideoOption
import kotlin.LazyThreadSafetyMode

/**
 * With a private constructor, the only instance is the one from the companion object.
 */
class DrawNativeExpressVideoAdUtils private constructor() {
    companion object {
        /**
         * SYNCHRONIZED makes sure only one instance is built, even if several threads touch
         * instance first.
         */
        val instance: DrawNativeExpressVideoAdUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DrawNativeExpressVideoAdUtils()
        }
    }

    /**
     * The ad from the latest fill, replaced on each success; the listener reads its view and eCPM
     * from here.
     */
    private var drawFeedAd: TTDrawFeedAd? = null
    /**
     * Reset to 0 after any successful fill, and when no ad space is left.
     */
    private var retryCount = 0// 穿山甲失败重试次数
    /**
     * Non-null means a rendered view is waiting: loadAd then does nothing, and show attaches this
     * view.
     */
    private var adView: View? = null// 广告view
    /**
     * Fetched again on every loadAd, so callbacks report whichever ad space was requested last.
     */
    private var adSpace: AdSpaceBean? = null// 广告数据
    private var fromType = ""// 用于描述是从谁调用过来的
    var scene = ""// 场景
        private set

    /**
     * 加载广告，渲染成功后若传入了frameLayout则直接展示
     */
    fun loadAd(
        activity: Activity,
        fromTypeTemp: String,
        sceneTemp: String,
        frameLayout: FrameLayout?,
    ) {
        // 已经加载成功了广告
        if (adView != null) return
        // These are stored in fields because the async callbacks and the onError reload read the
        // fields, not the parameters.
        this.fromType = fromTypeTemp
        this.scene = sceneTemp
        // 每次都获取下广告数据
        adSpace = GetAdSpaceUtils.getInstance().getAdSpaceAt("7", retryCount, scene)
        // 当前暂无广告可用
        val originId = adSpace?.advertsId ?: ""
        // An empty advertsId ends the load chain, including the retry loop started from onError,
        // and the next load starts again from the first ad space.
        if (StringUtils.isEmpty(originId)) {
            retryCount = 0
            return
        }
        // 埋点发起广告请求
        BuryingPointUtils.instance.reportAdRequest(
            fromType,
            "穿山甲",
            originId,
            "信息流",
            adSpace?.id.toString(),
            adSpace?.advertsName ?: ""
        )
        // A new native loader is built from the given activity for each request.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Height is width times 16 divided by 9 in integer math, so a 1080 px wide screen asks for
        // 1080 by 1920.
        val builder = AdSlot.Builder()
            .setCodeId(originId)
            // 接受广告的宽和高（必须传有值的数字）
            .setImageAcceptedSize(DensityUtils.getScreenWidth(activity), DensityUtils.getScreenWidth(activity) * 16 / 9)
            .setAdCount(1) // 请求1条广告
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "key_gdt_video_option", VideoOption.Builder()
                            .setAutoPlayMuted(true)// 是否自动播放中视频禁音，默认false,这里为true
                            .setAutoPlayPolicy(1)// 自动播放
                            .build()
                    )
                    .setExtraObject(
                        "key_baidu_request_parameters", RequestParameters.Builder()
                            .downloadAppConfirmPolicy(2)
                            .build()
                    )
                    .build()
            )
            .build()
        // Results arrive later in the listener below; loadAd itself returns at once.
        mTTAdNative.loadDrawFeedAd(
            builder,
            object : TTAdNative.DrawFeedAdListener {
                override fun onError(code: Int, message: String?) {
                    // 埋点加载失败
                    BuryingPointUtils.instance.reportAdLoadResult(
                        fromType,
                        "穿山甲",
                        originId,
                        "信息流",
                        adSpace?.id.toString(),
                        adSpace?.advertsName ?: "",
                        message ?: "",
                        "填充失败"
                    )
                    // Each failure raises retryCount, which is passed to getAdSpaceAt so the next
                    // attempt can pick a different ad space. The recursive reload has no upper
                    // bound here; it stops only when getAdSpaceAt yields an empty advertsId.
                    retryCount++
                    loadAd(activity, fromType, scene, frameLayout)
                }

                // A null or empty list ends the chain here, with no report, no retry and no reset
                // of retryCount.
                override fun onDrawFeedAdLoad(ttDrawFeedAdList: MutableList<TTDrawFeedAd>?) {
                    if (ttDrawFeedAdList == null || ttDrawFeedAdList.size <= 0) return
                    retryCount = 0// 重置失败重试次数
                    drawFeedAd = ttDrawFeedAdList[0]
                    // 埋点加载成功
                    BuryingPointUtils.instance.reportAdLoadResult(
                        fromType,
                        "穿山甲",
                        originId,
                        "信息流",
                        adSpace?.id.toString(),
                        adSpace?.advertsName ?: "",
                        "",
                        "填充成功"
                    )
                    // Only express-rendered ads are given a render listener and rendered, so
                    // adView is set only for them.
                    if (drawFeedAd!!.mediationManager.isExpress) {
                        // 模板渲染广告，设置渲染监听后开始渲染
                        drawFeedAd!!.setExpressRenderListener(
                            ExpressRenderListener(
                                utils = this@DrawNativeExpressVideoAdUtils,
                                activity = activity,
                                layout = frameLayout
                            )
                        )
                        // The result of render comes back through ExpressRenderListener.
                        drawFeedAd?.render()
                    }
                }
            }
        )
    }

    /**
     * A nested class rather than inner, so it holds the loader explicitly and reads its private
     * state through utils.
     */
    private class ExpressRenderListener(
        private val utils: DrawNativeExpressVideoAdUtils,
        private val activity: Activity,
        private val layout: FrameLayout?,
    ) : MediationExpressRenderListener {
        /**
         * Reports the click with the shown eCPM, or an empty string when the mediation manager has
         * none.
         */
        override fun onAdClick() {
            // 埋点广告点击
            BuryingPointUtils.instance.reportAdEcpm(
                utils.fromType,
                "穿山甲",
                utils.adSpace?.advertsId ?: "",
                "信息流",
                utils.adSpace?.id.toString(),
                utils.adSpace?.advertsName ?: "",
                utils.drawFeedAd?.mediationManager?.showEcpm?.ecpm ?: "",
                utils.adSpace?.advertsMasterName ?: ""
            )
        }

        /**
         * onAdShow first clears the stored view, which is needed for the reload below to get past
         * the adView check in loadAd. The reload passes no container, so the new ad waits for the
         * next show call.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        override fun onAdShow() {
            // 埋点广告展示
            BuryingPointUtils.instance.reportAdShow(
                utils.fromType,
                "穿山甲",
                utils.adSpace?.advertsId ?: "",
                "信息流",
                utils.drawFeedAd?.mediationManager?.showEcpm?.slotId.toString(),
                utils.adSpace?.advertsName ?: "",
                utils.drawFeedAd?.mediationManager?.showEcpm?.ecpm ?: "",
                "展示成功"
            )
            // 上报展示的ecpm
            if (utils.drawFeedAd != null) AdEcpmLog.reportShowEcpm(
                utils.drawFeedAd!!.mediationManager,
                "2"
            )
            // 清除已展示的广告view
            utils.setAdView(null)
            // 继续请求广告
            utils.loadAd(activity, utils.fromType, utils.scene, null)
        }

        /**
         * A render failure is only reported: adView stays null and no retry starts, so the next
         * show call begins a new load.
         */
        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            // 埋点广告展示失败
            BuryingPointUtils.instance.reportAdShow(
                utils.fromType,
                "穿山甲",
                utils.adSpace?.advertsId ?: "",
                "信息流",
                utils.adSpace?.id.toString(),
                utils.adSpace?.advertsName ?: "",
                "",
                "展示失败"
            )
        }

        /**
         * The stored view comes from drawFeedAd.adView, not from the view parameter.
         */
        override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
            utils.setAdView(utils.drawFeedAd?.adView)// 获取广告view
            // 有容器时直接展示
            if (layout != null) utils.show(activity, layout, utils.fromType, utils.scene)
        }
    }

    /**
     * 设置广告view
     */
    fun setAdView(adView: View?) {
        // Setting null lets the next loadAd go ahead, because loadAd returns early while a view is
        // held.
        this.adView = adView
    }

    /**
     * 展示已加载的广告，未加载时先加载
     */
    fun show(
        activity: Activity,
        frameLayout: FrameLayout,
        fromType: String,
        sceneTemp: String,
    ) {
        // A local copy lets the null check smart-cast, since the field is a mutable var.
        val adView = this.adView
        if (adView != null) {
            // Overwriting these makes later show and click reports name the current caller and
            // scene.
            this.fromType = fromType
            this.scene = sceneTemp
            // 从原父布局中移除
            DensityUtils.removeFromParent(adView)
            // The container is emptied so the ad view is its only child.
            frameLayout.removeAllViews()
            // 显示view
            frameLayout.addView(adView)
        } else {
            // 加载广告
            loadAd(activity, fromType, sceneTemp, frameLayout)
        }
    }
}
