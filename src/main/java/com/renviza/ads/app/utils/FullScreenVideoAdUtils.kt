/*
 * Loads full-screen video ads through TTAdSdk, keeps the loaded ads in lists grouped by scene, and
 * shows the front ad of a scene's list. loadFullScreenAd gets an ad space from GetAdSpaceUtils at
 * position retryCount, reports the request and starts an async load. Each error moves on to the
 * next position by calling itself again. A cached video is filed under the scene that
 * findMatchingScene resolves. showFullScreenAd reads the same resolved scene, removes the ad once
 * it is shown, and reloads when that scene's list runs empty. One shared instance holds retryCount
 * and cacheList for every scene.
 */
package com.renviza.ads.app.utils

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.renviza.ads.app.bean.FullScreenAdPreBean
import com.renviza.ads.app.bean.FullScreenCacheBean
import app.listener.AdShowListener
import app.ads.AdEcpmLog

class FullScreenVideoAdUtils {
    companion object {
        /**
         * Created on first access under a lock, so every caller shares one cacheList and one
         * retryCount.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FullScreenVideoAdUtils()
        }
    }

    /**
     * Replaced on each load call by a loader built from that call's activity.
     */
    private var nativeAdLoader: TTAdNative? = null
    /**
     * Position passed to getAdSpaceAt. It goes up on each load error and returns to 0 when a
     * video is cached or no ad space is left at that position, so a failure in one scene also
     * shifts the position used for the next request in any other scene.
     */
    private var retryCount = 0
    private var lastFromType = ""
    /**
     * Passed to every GetAdSpaceUtils lookup, so ad spaces, scene resolution and the scene list
     * all come from this one slot type.
     */
    private var slotType = "10"
    /**
     * Holds one entry per resolved scene. In each entry's adList, index 0 is the ad that
     * showFullScreenAd plays next.
     */
    private val cacheList = mutableListOf<FullScreenCacheBean>()
    /**
     * Runs a linear scan and returns the first entry whose scene equals the argument, or null when
     * none does.
     */
    private fun findCacheOf(scene: String): FullScreenCacheBean? {
        for (bean in cacheList) {
            if (StringUtils.equals(bean.scene, scene)) {
                return bean
            }
        }
        return null
    }

    /**
     * Returns at once and does its work in the SDK callbacks. On error it keeps calling itself
     * until an ad is cached or no ad space is left at the current retryCount.
     */
    fun loadFullScreenAd(activity: Activity, fromType: String, scene: String) {
        // A var because the callbacks below capture it and onError clears it before it recurses.
        var bean = GetAdSpaceUtils.getInstance().getAdSpaceAt(slotType, retryCount, scene)
        val adsCode = bean?.advertsId ?: ""
        // When StringUtils.isEmpty(adsCode) holds, no request is reported and nothing is loaded.
        if (StringUtils.isEmpty(adsCode)) {
            bean = null
            retryCount = 0
            return
        }
        BuryingPointUtils.getInstanceLazy().reportAdRequest(
            fromType,
            "穿山甲",
            adsCode,
            "插全屏",
            bean?.id.toString(),
            bean?.advertsName ?: ""
        )
        nativeAdLoader = TTAdSdk.getAdManager().createAdNative(activity)
        // Asks for a preloaded vertical ad, with mediation set to muted, volume 0.7 and bid
        // notification on.
        val adSlot = AdSlot.Builder()
            .setCodeId(adsCode)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true)
                    .build()
            )
            .build()
        nativeAdLoader?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                BuryingPointUtils.getInstanceLazy().reportAdLoadResult(
                    fromType,
                    "穿山甲",
                    adsCode,
                    "插全屏",
                    bean?.id.toString(),
                    bean?.advertsName ?: "",
                    message ?: "",
                    "填充失败"
                )
                // Retry with the next ad space for this scene
                retryCount += 1
                bean = null
                // The recursion ends when getAdSpaceAt has no code at the raised position.
                // Example: if spaces 0 and 1 both fail, retryCount reaches 2, the lookup comes
                // back empty and retryCount returns to 0.
                loadFullScreenAd(activity, "加载失败", scene)
                LogUtils.d("loadFullScreenVideoAd onError code == $code message == $message")
            }

            // Nothing is stored here. The ad is filed only in the cached overload that carries it.
            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {

            }

            override fun onFullScreenVideoCached() {

            }

            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                // Resets the position so the next request in any scene starts again from the first
                // ad space.
                retryCount = 0
                BuryingPointUtils.getInstanceLazy().reportAdLoadResult(
                    fromType,
                    "穿山甲",
                    adsCode,
                    "插全屏",
                    bean?.id.toString(),
                    bean?.advertsName ?: "",
                    "",
                    "填充成功"
                )
                val time = System.currentTimeMillis()
                // Records the cache time, which the 30-minute age check reads, and the ad space,
                // whose weight sets the order in the list.
                val it = FullScreenAdPreBean(time, bean!!, ttFullScreenVideoAd)
                if (cacheList.isEmpty()) {
                    val list = mutableListOf<FullScreenAdPreBean>()
                    list.add(it)
                    // The key is the scene as findMatchingScene resolves it, not the raw scene.
                    // showFullScreenAd resolves scenes the same way, so it finds this entry.
                    cacheList.add(
                        FullScreenCacheBean(
                            GetAdSpaceUtils.getInstance().findMatchingScene(slotType, scene),
                            list
                        )
                    )
                } else {
                    val cache = findCacheOf(
                        GetAdSpaceUtils.getInstance().findMatchingScene(
                            slotType,
                            scene
                        )
                    )
                    if (cache == null) {
                        val list = mutableListOf<FullScreenAdPreBean>()
                        list.add(it)
                        cacheList.add(
                            FullScreenCacheBean(
                                GetAdSpaceUtils.getInstance().findMatchingScene(
                                    slotType,
                                    scene
                                ), list
                            )
                        )
                    } else {
                        // An emptied entry is removed and a new one is added at the end of
                        // cacheList instead of being refilled in place.
                        if (cache.adList.isEmpty()) {
                            cacheList.remove(cache)
                            val list = mutableListOf<FullScreenAdPreBean>()
                            list.add(it)
                            cacheList.add(
                                FullScreenCacheBean(
                                    GetAdSpaceUtils.getInstance().findMatchingScene(
                                        slotType,
                                        scene
                                    ), list
                                )
                            )
                        } else {
                            // Only the head ad's age is checked. Example: if the head was cached
                            // 31 minutes ago, the whole list is cleared and holds just the new ad.
                            val first = cache.adList[0]
                            // Cached ads older than 30 minutes are discarded
                            if (System.currentTimeMillis() - first.cacheTimestamp > 30L * 60L * 1000L) {
                                cache.adList.clear()
                                cache.adList.add(it)
                            } else {
                                // The new ad is compared only with the head. Example: if the head
                                // has weight 5, a new ad of weight 8 goes to the front, while a
                                // new ad of weight 5 goes to the end. The list is therefore not
                                // fully sorted.
                                val firstWeight = first.adSpaceBean.weight
                                if (firstWeight < bean!!.weight) {
                                    cache.adList.add(0, it)
                                } else {
                                    cache.adList.add(it)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Starts one independent async load for each scene of this slot type. All of these loads share
     * retryCount, so a failure in one scene shifts the position used by the others.
     */
    fun loadAllScenes(activity: Activity, fromType: String) {
        val scenes = GetAdSpaceUtils.getInstance().getAdVertsByType(slotType)
        for (it in scenes) {
            loadFullScreenAd(activity, fromType, it.scene)
        }
    }

    fun showFullScreenAd(
        activity: Activity,
        fromType: String,
        scene: String,
        onAdShowListener: AdShowListener?
    ) {
        // Returns without calling the listener when the scene has no entry or no ads.
        val cache = findCacheOf(
            GetAdSpaceUtils.getInstance().findMatchingScene(slotType, scene)
        ) ?: return
        if (cache.adList.isEmpty()) {
            return
        }
        // The ad stays at the head of the list until onAdShow fires. If it never shows, the next
        // call picks the same ad.
        var ad = cache.adList[0].adBean as TTFullScreenVideoAd?
        val code = cache.adList[0].adSpaceBean
        lastFromType = fromType
        ad!!.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                onAdShowListener?.onShow()
                // The ecpm comes from the mediation manager's show ecpm and falls back to an empty
                // string.
                BuryingPointUtils.getInstanceLazy().reportAdShow(
                    fromType,
                    "穿山甲",
                    code.advertsId ?: "",
                    "插全屏",
                    code.id.toString(),
                    code.advertsName ?: "",
                    ad?.mediationManager?.showEcpm?.ecpm ?: "",
                    "展示成功"
                )
                AdEcpmLog.reportShowEcpm(ad?.mediationManager, "6")
                cache.adList.removeAt(0)
                ad = null
                // Reloads only when this show leaves the scene's list empty, so a scene with more
                // ads still cached triggers no request.
                if (cache.adList.isEmpty()) {
                    loadFullScreenAd(activity, "展示成功后本地缓存", scene)
                }
            }

            override fun onAdVideoBarClick() {
                onAdShowListener?.onClick()
                // Clicks are reported through reportAdEcpm and carry the ad space's master name.
                BuryingPointUtils.getInstanceLazy().reportAdEcpm(
                    fromType,
                    "穿山甲",
                    code.advertsId ?: "",
                    "插全屏",
                    code.id.toString(),
                    code.advertsName ?: "",
                    ad?.mediationManager?.showEcpm?.ecpm ?: "",
                    code.advertsMasterName ?: ""
                )
            }

            override fun onAdClose() {
                onAdShowListener?.onClose()
                BuryingPointUtils.getInstanceLazy().reportAdComplete(
                    fromType,
                    "穿山甲",
                    code.advertsId.toString(),
                    "插全屏",
                    code.id.toString(),
                    code.advertsName ?: "",
                    ad?.mediationManager?.showEcpm?.ecpm ?: "",
                    code.advertsMasterName ?: "",
                    "",
                    "",
                    ""
                )
            }

            override fun onSkippedVideo() {
                onAdShowListener?.onSkippedVideo()
            }

            override fun onVideoComplete() {
                onAdShowListener?.onVideoComplete()
            }

        })
        // Called after the interaction listener is set, so onAdShow can remove the ad and report
        // the show.
        ad!!.showFullScreenVideoAd(activity)
    }
}
