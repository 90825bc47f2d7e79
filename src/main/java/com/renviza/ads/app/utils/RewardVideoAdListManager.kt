/*
 * Preloads rewarded video ads by trying a list of ad space IDs one at a time until one caches.
 * startLoading resets the cursor and calls preloadNextAd, which takes the next slot and hands it
 * to loadRewardVideo. A load error moves on to the following slot, while a cached ad goes into
 * adPool, after which preloadNextAd stops because the pool is non-empty. The loading flag lets
 * only one request run at a time, and a ten-second timer clears that flag if no callback arrives.
 * The activity is held only while loading continues.
 */
package com.renviza.ads.app.utils

import android.app.Activity
import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.renviza.ads.app.bean.AdSpaceBean
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class RewardVideoAdListManager {
  companion object {
    private val instance: Lazy<RewardVideoAdListManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {RewardVideoAdListManager()}
    fun getInstance(): RewardVideoAdListManager {
      return instance.value
    }
  }

  /**
   * Cached ads ready to show; any ad here stops further preloading.
   */
  private val adPool: ConcurrentLinkedQueue<TTRewardVideoAd> = ConcurrentLinkedQueue()
  private var activity: Activity? = null
  private var adList: MutableList<AdSpaceBean> = mutableListOf()
  private val loading = AtomicBoolean(false)
  private var countDownTimer: CountDownTimer? = null
  /**
   * Position of the next slot to try in adList, advanced before each load request.
   */
  private var currentIndex = 0
  // 开始加载广告
  fun startLoading(activity: Activity, adList: List<AdSpaceBean>) {
    // Each new list starts from its first slot.
    currentIndex = 0
    this.adList.clear()
    this.activity = activity
    this.adList.addAll(adList)
    preloadNextAd() // 开始加载第一个广告
  }

  @Synchronized
  fun preloadNextAd() {
    // 广告池中已有广告时重置索引，不再继续加载
    if (adPool.size > 0) {
      currentIndex = 0
      activity = null
      return
    }

    synchronized(adPool) {
      // Runs out after adList.size attempts. With three slots, indexes 0, 1 and 2 are tried, and
      // the next call takes the else branch and drops the activity.
      if (adList.isNotEmpty() && adList.size > currentIndex) {
        val it = adList[currentIndex]
        LogUtils.i("===========准备拉取广告 ：广告位id：${it.advertsId}")
        currentIndex++
        loadRewardVideo(it)
      } else {
        activity = null
      }
    }
  }

  fun loadRewardVideo(adSpaceBean: AdSpaceBean) {
    // If a request is already in flight, this call does nothing.
    if (loading.compareAndSet(false, true)) {
      val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
      ttAdNative.loadRewardVideoAd(
        AdSlot.Builder()
          .setCodeId(adSpaceBean.advertsId)
          .setOrientation(1)
          .setMediationAdSlot(
            MediationAdSlot.Builder()
              .setExtraObject("pangle", "pangleRewardCustomData")
              .setExtraObject("gdt", "gdtRewardCustomData")
              .setExtraObject("baidu", "baiduRewardCustomData")
              .build()
          )
          .build(),
        object : TTAdNative.RewardVideoAdListener {
          override fun onError(code: Int, message: String?) {
            loading.set(false)
            countDownTimer?.cancel()
            // On error the next slot in the list is tried, so failures fall through in order.
            preloadNextAd()
            LogUtils.e("错误码 ：$code" + "msg = $message")
          }

          override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            loading.set(false)
            countDownTimer?.cancel()
            ad?.let {
              LogUtils.i("onRewardVideoCached() adid:${adSpaceBean.advertsId}")
              adPool.offer(it)
            }
            LogUtils.i("广告缓存完成() adid:${adSpaceBean.advertsId}" + "广告池数量 == ${adPool.size}")
            // With the pool now holding an ad, this call resets the index and ends the chain.
            preloadNextAd()
          }

          override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

          }

          override fun onRewardVideoCached() {

          }
        })
      // 启动计时器
      countDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        // Only clears the flag so that a later load may start. It does not move on to the next
        // slot itself.
        override fun onFinish() {
          if (loading.get()) {
            loading.set(false)
          }
        }
      }
      countDownTimer?.start()
    }
  }
}
