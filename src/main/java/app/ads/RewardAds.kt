/*
 * Requests, loads and shows one rewarded video through TTAdSdk with mediation, reports each stage
 * through BuryingPointUtils and passes the outcome to a RewardListener. requestReward picks an ad
 * space by retry count and checks its id, a 10-second cooldown stored in SPUtils, and the network.
 * It then clears the result flags and calls loadRewardVideo. A load error bumps the retry count
 * and calls requestReward again, while a cached ad goes to showRewardVideo. All flags and
 * timestamps sit in the companion object, so every request shares them, and the interaction
 * callbacks write what onResult later reads.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.renviza.ads.app.bean.AdSpaceBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.GetAdSpaceUtils
import app.listener.RewardListener

/**
 * Has no instance members; callers use only the companion object.
 */
class RewardAds {

    companion object {

        /**
         * The four flags are cleared together in requestReward before each load and set by
         * showRewardVideo's callbacks. onResult takes them in the order closed, rewarded, video
         * error, bar clicked.
         */
        private var adClosed = false
        private var rewarded = false
        private var videoError = false
        private var barClicked = false
        /**
         * Serves as the index passed to getAdSpaceAt. It is reset to 0 when the ad space id is
         * empty and when an ad starts showing.
         */
        private var retryCount = 0 // 加载重试次数
        /**
         * A value of 0 means no show is being timed. onAdClose reports a duration of 0 in that
         * case and sets it back to 0 after reporting.
         */
        private var showTime = 0L // 开始展示时间，计算播放时长


        fun isClosed() = adClosed

        fun isRewarded() = rewarded

        fun hasVideoError() = videoError

        fun isBarClicked() = barClicked

        fun setClosed(adClosed: Boolean) {
            this.adClosed = adClosed
        }

        fun setRewarded(rewarded: Boolean) {
            this.rewarded = rewarded
        }

        fun setVideoError(videoError: Boolean) {
            this.videoError = videoError
        }

        fun setBarClicked(barClicked: Boolean) {
            this.barClicked = barClicked
        }

        fun getRetryCount(): Int {
            return retryCount
        }

        fun setRetryCount(retryCount: Int) {
            this.retryCount = retryCount
        }

        fun getShowTime(): Long {
            return showTime
        }

        fun setShowTime(showTime: Long) {
            this.showTime = showTime
        }

        /**
         * The checks run in order: empty id, cooldown, then network. Each early return calls
         * onResult with closed and rewarded false, and a toast explains why.
         */
        fun requestReward(
            activity: Activity,
            onGetRewardListener: RewardListener?,
            fromType: String,
            scene: String,
        ) {


            // 根据激励视频getRetryCount的次数选取广告位
            val adSpaceBean =
                GetAdSpaceUtils.getInstance().getAdSpaceAt("5", getRetryCount(), scene)
            //      如果激励视频广告位为空,不展示广告并弹出提示
            val id = adSpaceBean?.advertsId ?: ""
            // An ad space that is missing or has no ID stops the request before any cooldown or
            // network check; the retry count goes back to the first ad space and the listener
            // gets a result with the error flag set.
            if (StringUtils.isEmpty(id)) {
                ToastHelper.show("广告位ID为空")
                setRetryCount(0)
                onGetRewardListener?.onResult(id, false, false, true, false)
                return
            }
            // 判断距离上次播放视频的时间是否小于10秒
            val remainingCooldown = getRemainingCooldown()
            // Unlike the other two early returns, the cooldown path passes false as the error flag
            // and leaves retryCount unchanged.
            if (remainingCooldown > 0) {
                ToastHelper.show("不能频繁观看视频，请${remainingCooldown}秒后继续")
                onGetRewardListener?.onResult(id, false, false, false, false)
                return
            }
            // 判断网络
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("网络异常,请检查网络设置")
                onGetRewardListener?.onResult(id, false, false, true, false)
                return
            }
            // These flags are shared, so they must be cleared before loading; otherwise the next
            // onResult could carry a reward or close left over from the previous ad.
            setBarClicked(false)
            setRewarded(false)
            setClosed(false)
            setVideoError(false)
            // 上报激励视频广告请求
            BuryingPointUtils.getInstanceLazy().reportAdRequest(
                fromType,
                "穿山甲",
                id,
                "激励视频",
                adSpaceBean?.id.toString(),
                adSpaceBean?.advertsName ?: ""
            )
            // adSpaceBean is non-null by this point, because a null bean gives an empty id and
            // returns above.
            loadRewardVideo(activity, id, onGetRewardListener, fromType, adSpaceBean, scene)
        }

        fun loadRewardVideo(
            activity: Activity,
            adId: String,
            onGetRewardListener: RewardListener?,
            fromType: String,
            adSpaceBean: AdSpaceBean?,
            scene: String,
        ) {
            // The slot asks for a vertical video and attaches one mediation extra object per
            // network key. Only onError and the cached callback that receives the ad act on the
            // result.
            val tTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            val adSlot = AdSlot.Builder()
                .setCodeId(adId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangleRewardCustomData")
                        .setExtraObject("gdt", "gdtRewardCustomData")
                        .setExtraObject("baidu", "baiduRewardCustomData")
                        .build()
                )
                .build()
            tTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                // The failure is reported with this attempt's ad space before the retry replaces
                // it, so each failed ad space is logged separately.
                override fun onError(code: Int, msg: String?) {
                    // 上报加载失败
                    BuryingPointUtils.getInstanceLazy().reportAdLoadResult(
                        fromType,
                        "穿山甲",
                        adId,
                        "激励视频",
                        adSpaceBean?.id.toString(),
                        adSpaceBean?.advertsName ?: "",
                        msg ?: "",
                        "填充失败"
                    )
                    // Each load failure advances the retry count before re-requesting, so
                    // getAdSpaceAt("5", retryCount, scene) can pick a different ad space on the
                    // next attempt; nothing here caps the count, so repeated failures keep re-entering
                    // requestReward until the cooldown, empty-id or network check returns.
                    setRetryCount(getRetryCount() + 1)
                    // 请求失败重试
                    requestReward(activity, onGetRewardListener, fromType, scene)
                }

                // Showing waits for the cached callback, so the load callback does nothing.
                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {

                }

                // Only the overload that receives the ad starts showing; this no-argument form is
                // ignored.
                override fun onRewardVideoCached() {

                }

                // Success is reported before showing, so every shown ad has a matching "filled"
                // record.
                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                    // 加载成功
                    BuryingPointUtils.getInstanceLazy().reportAdLoadResult(
                        fromType,
                        "穿山甲",
                        adId,
                        "激励视频",
                        adSpaceBean?.id.toString(),
                        adSpaceBean?.advertsName ?: "",
                        "",
                        "填充成功"
                    )
                    showRewardVideo(
                        ttRewardVideoAd,
                        activity,
                        adId,
                        onGetRewardListener,
                        fromType,
                        adSpaceBean

                    )
                }
            })

        }


        // 判断距离上一次播放视频的间隔时长
        fun getRemainingCooldown(): Int {
            // A missing key gives 0, so the elapsed time is huge and the result is negative, which
            // means no cooldown on first use.
            var playTime = SPUtils.getInstance().getLong("videoAdPlaySpace", 0)
            // Worked example: last play at 1,000,000 ms and now 1,003,500 ms gives 3 seconds
            // (integer division drops the .5), so 7 is returned. At 10 seconds or more the result
            // is 0 or less, and requestReward goes ahead.
            var second = 10 - ((System.currentTimeMillis() - playTime) / 1000).toInt()
            return second
        }


        fun showRewardVideo(
            ttRewardVideoAd: TTRewardVideoAd?,
            activity: Activity,
            adId: String,
            onGetRewardListener: RewardListener?,
            fromType: String,
            adSpaceBean: AdSpaceBean?,
        ) {
            // A null ad gets no listener, and the safe call at the end then shows nothing.
            if (ttRewardVideoAd != null) {
                ttRewardVideoAd!!.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // Resetting here makes the next request start again from the first ad
                        // space. The stored timestamp starts the cooldown from when the show
                        // began, not from when it closed.
                        setRetryCount(0)
                        onGetRewardListener?.onShow(ttRewardVideoAd.mediationManager.showEcpm.ecpm)
                        // 上报开始播放
                        BuryingPointUtils.getInstanceLazy().reportAdShow(
                            fromType,
                            "穿山甲",
                            adId.toString(),
                            "激励视频",
                            ttRewardVideoAd.mediationManager.showEcpm.slotId,
                            adSpaceBean?.advertsName ?: "",
                            ttRewardVideoAd.mediationManager.showEcpm.ecpm,
                            "展示成功"
                        )
                        setShowTime(System.currentTimeMillis())
                        // 激励视频开始播放，更新开始时间戳
                        SPUtils.getInstance().put(
                            "videoAdPlaySpace",
                            System.currentTimeMillis()
                        )
                    }

                    // Only sets the flag and reports the click with the ad's eCPM and master name;
                    // the listener learns of it through the flag on close or error.
                    override fun onAdVideoBarClick() {
                        setBarClicked(true)
                        BuryingPointUtils.getInstanceLazy().reportAdEcpm(
                            fromType,
                            "穿山甲",
                            adId.toString(),
                            "激励视频",
                            ttRewardVideoAd.mediationManager.showEcpm.slotId,
                            adSpaceBean?.advertsName ?: "",
                            ttRewardVideoAd.mediationManager.showEcpm.ecpm,
                            adSpaceBean?.advertsMasterName ?: ""
                        )
                    }

                    // Worked example: showTime 5,000 and close at 35,000 gives 30,000 ms reported.
                    // The reward label reads the flag that onRewardArrived set during playback.
                    override fun onAdClose() {
                        setClosed(true)
                        val adShowTime =
                            if (getShowTime() != 0L) System.currentTimeMillis() - getShowTime() else 0
                        // 上报展示完成
                        BuryingPointUtils.getInstanceLazy().reportAdComplete(
                            fromType,
                            "穿山甲",
                            adId.toString(),
                            "激励视频",
                            ttRewardVideoAd.mediationManager.showEcpm.slotId,
                            adSpaceBean?.advertsName ?: "",
                            ttRewardVideoAd.mediationManager.showEcpm.ecpm,
                            adSpaceBean?.advertsMasterName ?: "",
                            "",
                            adShowTime.toString(),
                            if (isRewarded()) "发奖励" else "未发奖"
                        )

                        // Flags are read at close time, so a reward or click recorded earlier in
                        // the same show is included.
                        onGetRewardListener?.onResult(
                            adId,
                            isClosed(),
                            isRewarded(),
                            hasVideoError(),
                            isBarClicked()
                        )
                        // Clearing this means a later close with no matching show reports a
                        // duration of 0.
                        setShowTime(0)
                    }

                    override fun onVideoComplete() {

                    }

                    // Reports the failure and calls onResult at once, with closed still as it
                    // stands rather than forced true.
                    override fun onVideoError() {
                        setVideoError(true)
                        // 上报展示失败
                        BuryingPointUtils.getInstanceLazy().reportAdShow(
                            fromType,
                            "穿山甲",
                            adId.toString(),
                            "激励视频",
                            ttRewardVideoAd.mediationManager.showEcpm.slotId,
                            adSpaceBean?.advertsName ?: "",
                            "",
                            "展示失败"
                        )
                        onGetRewardListener?.onResult(
                            adId,
                            isClosed(),
                            isRewarded(),
                            hasVideoError(),
                            isBarClicked()
                        )
                    }

                    // The rewarded flag follows isRewardValid, so an invalid reward leaves it
                    // false. onRewardVerify below is not used for this.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        setRewarded(isRewardValid)
                        AdEcpmLog.reportShowEcpm(ttRewardVideoAd.mediationManager, "4")
                    }

                    override fun onRewardVerify(
                        isRewardValid: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {

                    }

                    override fun onSkippedVideo() {

                    }
                })
            }

            // Called after the listener is attached, so onAdShow and the later callbacks reach the
            // handlers above.
            ttRewardVideoAd?.showRewardVideoAd(activity)
        }
    }

}
