/*
 * Collects ad-space ids from the app view model's ad configuration, groups them by ad type and
 * hands them to the CSJ mediation manager as one preload batch. A process-wide singleton holds the
 * state: loadedSpaces remembers every ad space already grouped, and preloaded turns later calls of
 * preloadAds into no-ops. Each type with at least one id becomes one MediationPreloadRequestInfo,
 * whose AdSlot is sized or configured for that type. Types with no ids are left out, and the SDK
 * is called only if some request was built. The Activity passed in supplies the screen width for
 * type 7 and is the preload context.
 */
package com.renviza.ads.app.utils

import android.app.Activity
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.bean.AdSpaceBean
import com.qq.e.ads.cfg.VideoOption
import app.ext.DensityUtils
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class CsjAdPreLoadUtils {

    companion object {
        /**
         * Created on first access; the SYNCHRONIZED lazy makes concurrent first callers share one
         * instance.
         */
        val instance: CsjAdPreLoadUtils
            get() {
                return instanceLazy.value
            }

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CsjAdPreLoadUtils() }
    }

    /**
     * Ad spaces already sorted into an id list; contains does a linear scan per ad space.
     */
    private val loadedSpaces = ArrayList<AdSpaceBean>()
    /**
     * Set at the end of preloadAds even when no request was sent, so if the ad list is null or
     * empty on the first call, nothing is preloaded on later calls.
     */
    private var preloaded = false

    fun preloadAds(activity: Activity) {
        if (preloaded) return
        // 按广告类型收集尚未处理过的广告位id
        val type1Ids = ArrayList<String>()
        val type3Ids = ArrayList<String>()
        val type5Ids = ArrayList<String>()//所有激励广告id
        val type7Ids = ArrayList<String>()
        val type10Ids = ArrayList<String>()
        val requestInfos = ArrayList<IMediationPreloadRequestInfo>()
        // A null LiveData value or a null child list is skipped. Within one type, an advertsId
        // seen twice is added once. Spaces of types other than 1, 3, 5, 7 and 10 are still
        // recorded in loadedSpaces but get no id list.
        getAppViewModel().adVertLiveData.value?.forEach {
            it.child?.forEach { adSpace ->
                if (!loadedSpaces.contains(adSpace)) {
                    when (adSpace.advertsType) {
                        "1" -> {
                            if (!type1Ids.contains(adSpace.advertsId)) {
                                type1Ids.add(adSpace.advertsId)
                            }
                        }

                        "3" -> {
                            if (!type3Ids.contains(adSpace.advertsId)) {
                                type3Ids.add(adSpace.advertsId)
                            }
                        }

                        "5" -> {//激励视频
                            if (!type5Ids.contains(adSpace.advertsId)) {
                                type5Ids.add(adSpace.advertsId)
                            }
                        }

                        "7" -> {
                            if (!type7Ids.contains(adSpace.advertsId)) {
                                type7Ids.add(adSpace.advertsId)
                            }
                        }

                        "10" -> {
                            if (!type10Ids.contains(adSpace.advertsId)) {
                                type10Ids.add(adSpace.advertsId)
                            }
                        }
                    }
                    loadedSpaces.add(adSpace)
                }
            }
        }

        // Type 5 ids go out under request code 7, with per-network extra objects for pangle, gdt
        // and baidu attached to the mediation slot.
        if (type5Ids.isNotEmpty()) {
            // 激励视频预加载
            val slot = AdSlot.Builder()
                .setOrientation(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangleRewardCustomData")
                        .setExtraObject("gdt", "gdtRewardCustomData")
                        .setExtraObject("baidu", "baiduRewardCustomData")
                        .build()
                )
                .build()
            requestInfos += MediationPreloadRequestInfo(7, slot, type5Ids)
        }

        // Type 3 ids use the full screen size from appContext as the accepted image size and are
        // sent under request code 3.
        if (type3Ids.isNotEmpty()) {
            // 按屏幕尺寸预加载
            val slot = AdSlot.Builder()
                .setImageAcceptedSize(
                    ScreenUtils.getScreenSize(appContext)[0],
                    ScreenUtils.getScreenSize(appContext)[1]
                )
                .build()
            requestInfos += MediationPreloadRequestInfo(3, slot, type3Ids)
        }

        // Type 7 ids ask for one ad at screen width by a 16:9 portrait height with integer
        // division, so 1080 px wide gives 1080 * 16 / 9 = 1920 px. The gdt option mutes autoplay,
        // the baidu parameters set a download-confirm policy, and the request goes out as code 9.
        if (type7Ids.isNotEmpty()) {
            val slot = AdSlot.Builder()
                .setImageAcceptedSize(
                    DensityUtils.screenWidth(activity),
                    DensityUtils.screenWidth(activity) * 16 / 9
                )
                .setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot
                        .Builder()
                        .setExtraObject(
                            "key_gdt_video_option", VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build()
                        )
                        .setExtraObject(
                            "key_baidu_request_parameters",
                            RequestParameters
                                .Builder()
                                .downloadAppConfirmPolicy(2)
                                .build()
                        )
                        .build()
                )
                .build()
            requestInfos += MediationPreloadRequestInfo(9, slot, type7Ids)
        }
        // Type 10 ids become a PRELOAD-type slot that plays muted at volume 0.7 with bid
        // notification on, sent as request code 8.
        if (type10Ids.isNotEmpty()) {
            val feedSlot = AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(true) //静音播放
                        .setVolume(0.7f) //视频播放音量
                        .setBidNotify(true)
                        .build()
                )
                .build()
            requestInfos += MediationPreloadRequestInfo(
                8,
                feedSlot,
                type10Ids
            )
        }
        if (type1Ids.isNotEmpty()) {
            // Type 1 width is the screen width less 60 dp; at 1080 px where 60 dp is 180 px, that
            // is 900 px, giving an accepted size of 900 by 1600, sent as request code 5.
            val width = ScreenUtils.getScreenSize(appContext)[0] - AutoSizeUtils.dp2px(
                appContext,
                60f
            )
            val feedSlot = AdSlot.Builder()
                .setImageAcceptedSize(width, width * 16 / 9)
                .setAdCount(1)
                .build()
            requestInfos += MediationPreloadRequestInfo(
                5,
                feedSlot,
                type1Ids
            )
        }
        // Skipped when every id list is empty, for example when all ad spaces were already seen.
        if (requestInfos.isNotEmpty()) {
            TTAdSdk.getMediationManager().preload(activity, requestInfos, 2, 2)
        }
        preloaded = true
    }

}
