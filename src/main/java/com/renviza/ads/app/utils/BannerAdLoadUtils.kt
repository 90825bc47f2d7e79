/*
 * Loads one banner ad through the TTAdSdk and places it in a caller's FrameLayout, reporting each
 * request, fill, show and click to BuryingPointUtils. loadBanner picks an ad space from
 * GetAdSpaceUtils, rebuilds the listeners through initListeners, then starts the SDK load. A
 * failed or empty load raises retryCount and calls loadBanner again, while a filled one goes to
 * showAd. All callers share one instance from getInstance, so retryCount and the held ad are
 * shared too.
 */
package com.renviza.ads.app.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.renviza.ads.app.bean.AdSpaceBean
import com.renviza.ads.app.bean.AdVertBean
import app.ads.AdEcpmLog
import app.listener.AdLoadListener
import app.listener.AdShowListener
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class BannerAdLoadUtils {

    /**
     * Passed to getAdSpaceAt on each attempt. It is raised by one after every failed or empty
     * fill, and reset to 0 on success or when no ad space is left.
     */
    private var retryCount: Int = 0
    private var adSpace: AdSpaceBean? = null
    private var adVert: AdVertBean? = null
    /**
     * Loaded ad awaiting display. While it is non-null, loadBanner does nothing; it is cleared
     * once the ad is shown or destroyed.
     */
    private var expressAd: TTNativeExpressAd? = null
    private var fromType: String = ""

    private var loadListener: TTAdNative.NativeExpressAdListener? = null
    private var interactionListener: TTNativeExpressAd.ExpressAdInteractionListener? = null
    private var dislikeCallback: TTAdDislike.DislikeInteractionCallback? = null

    /**
     * Frees a loaded but not yet shown ad and clears it, which lets the next loadBanner proceed.
     */
    fun destroyAd() {
        if (expressAd != null) {
            expressAd!!.destroy()
        }
        expressAd = null
    }

    /**
     * Builds fresh callback objects on every load so they capture the current activity, container,
     * scene and listeners, replacing those from an earlier load.
     */
    fun initListeners(
        activity: Activity, fromType: String, scene: String,
        onAdShowListener: AdShowListener,
        onAdLoadListener: AdLoadListener,
        bannerContainer: FrameLayout
    ) {
        loadListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {

                BuryingPointUtils.instance.reportAdLoadResult(
                    fromType, "穿山甲",
                    adSpace?.advertsId.toString(),
                    "banner",
                    adSpace?.id.toString(),
                    adSpace?.advertsName ?: "",
                    message, "填充失败"
                )

                // 失败后增加重试次数并重新加载
                retryCount += 1
                // Re-entering loadBanner with the raised retryCount makes the next attempt; e.g. a
                // failure at 0 asks getAdSpaceAt for 1, and the chain ends when it returns null.
                loadBanner(
                    activity,
                    fromType,
                    scene,
                    onAdShowListener,
                    onAdLoadListener,
                    bannerContainer
                )
            }

            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                if (list.isEmpty()) {
                    BuryingPointUtils.instance.reportAdLoadResult(
                        fromType, "穿山甲",
                        adSpace?.advertsId.toString(),
                        "banner",
                        adSpace?.id.toString(),
                        adSpace?.advertsName ?: "",
                        "banner广告数量为空", "填充失败"
                    )
                    // An empty list is handled like an error, with the same report and the same
                    // retry.
                    retryCount += 1
                    loadBanner(
                        activity, fromType, scene,
                        onAdShowListener, onAdLoadListener, bannerContainer
                    )
                } else {
                    LogUtils.d("banner load success")
                    // Success resets the retry position to 0, and only the first returned ad is
                    // kept.
                    retryCount = 0
                    expressAd = list[0]

                    showAd(activity, bannerContainer)

                }
            }
        }

        interactionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                BuryingPointUtils.instance.reportAdEcpm(
                    fromType, "穿山甲", adSpace?.advertsId ?: "",
                    "banner广告",
                    adSpace?.id.toString(),
                    adSpace?.advertsName ?: "",
                    expressAd?.mediationManager?.showEcpm?.ecpm ?: "",
                    adSpace?.advertsMasterName ?: "",
                )
                onAdShowListener.onClick()
            }

            override fun onAdShow(view: View?, type: Int) {
                BuryingPointUtils.instance.reportAdShow(
                    fromType, "穿山甲", adSpace?.advertsId ?: "",
                    "banner广告",
                    expressAd?.mediationManager?.showEcpm?.slotId.toString(),
                    adSpace?.advertsName ?: "",
                    expressAd?.mediationManager?.showEcpm?.ecpm ?: "",
                    "展示成功"
                )
                AdEcpmLog.reportShowEcpm(
                    expressAd?.mediationManager,
                    "7",
                )
                // Cleared only after both reports above, since they read the ad's mediation data.
                // Clearing it reopens the guard in loadBanner so a new banner can be requested.
                expressAd = null


                onAdShowListener.onShow()
            }

            // A render failure is reported and logged only; no retry or caller callback follows.
            override fun onRenderFail(view: View, message: String, code: Int) {
                BuryingPointUtils.instance.reportAdShow(
                    fromType, "穿山甲", adSpace?.advertsId ?: "",
                    "banner广告",
                    expressAd?.mediationManager?.showEcpm?.slotId.toString(),
                    adSpace?.advertsName ?: "",
                    expressAd?.mediationManager?.showEcpm?.ecpm ?: "",
                    "展示失败"
                )
                LogUtils.d("banner renderFail, errCode$code, errMsg: $message")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {

            }

        }
        // Closing through the dislike dialog only logs; this code does not remove the banner view
        // itself.
        dislikeCallback = object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                LogUtils.d("banner closed")
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }

        }
    }

    fun loadBanner(
        activity: Activity, fromType: String, scene: String,
        onAdShowListener: AdShowListener,
        onAdLoadListener: AdLoadListener,
        bannerContainer: FrameLayout
    ) {
        // An ad that is loaded but not yet shown blocks new requests, so repeated calls do not
        // stack loads.
        if (expressAd != null) {
            return
        }
        this.fromType = fromType
        // Ad type "2" together with the current retryCount picks the candidate. Null means none is
        // left, so the position is reset and the caller is told the load failed.
        adSpace = GetAdSpaceUtils.getInstance().getAdSpaceAt("2", retryCount, scene)
        if (adSpace == null) {
            retryCount = 0
            onAdLoadListener.onLoadFail()
            return
        }
        adVert = GetAdSpaceUtils.getInstance().findAdVertBean("2", scene)

        // 在创建 AdSlot 之前调用上报方法
        BuryingPointUtils.instance.reportAdRequest(
            fromType,
            "穿山甲",
            adSpace?.advertsId.toString(),
            "banner广告",
            adSpace?.id.toString(),
            adSpace?.advertsName ?: ""
        )

        // Requests a banner as wide as the screen and 50dp tall, e.g. 1080 by 150 pixels on a
        // 1080-pixel-wide screen at density 3.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adSpace?.advertsId)
            .setImageAcceptedSize(
                ScreenUtils.getScreenSize(activity)[0],
                AutoSizeUtils.dp2px(activity, 50f)
            )
            .build()

        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)


        // Must run before the load call, because loadListener is read there and would be null on
        // the first load.
        initListeners(
            activity,
            fromType,
            scene,
            onAdShowListener,
            onAdLoadListener,
            bannerContainer
        )

        mTTAdNative.loadBannerExpressAd(adSlot, loadListener)
    }

    /**
     * Attaches the interaction and dislike callbacks, then swaps the ad's view into the container.
     * If the SDK gives no view, the container is left as it was.
     */
    private fun showAd(activity: Activity, bannerContainer: FrameLayout) {

        if (expressAd != null) {
            expressAd!!.setExpressInteractionListener(interactionListener)
            expressAd!!.setDislikeCallback(activity, dislikeCallback)
            val ad: View? = expressAd!!.expressAdView
            if (ad != null) {
                bannerContainer.visibility = View.VISIBLE
                bannerContainer.removeAllViews()
                bannerContainer.addView(ad)
                // Posted so that centering runs after the view has been added, on a later pass of
                // the main loop.
                bannerContainer.post { centerBanner(bannerContainer) }
            }
        }
    }


    companion object {
        /**
         * Synchronized lazy init creates the shared instance once, even under concurrent calls.
         */
        private val instanceLazy: Lazy<BannerAdLoadUtils> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { BannerAdLoadUtils() }

        fun getInstance(): BannerAdLoadUtils = instanceLazy.value

        /**
         * Replaces the container's layout params with wrap-content ones centered by gravity, then
         * asks the parent to lay out again so the change takes effect.
         */
        fun centerBanner(bannerContainer: FrameLayout) {
            val params: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.gravity = Gravity.CENTER
            bannerContainer.layoutParams = params
            bannerContainer.parent.requestLayout()
        }
    }
}
