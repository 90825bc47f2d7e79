/*
 * Loads one feed ad through the ad SDK and renders it so that callers can read adView and attach
 * it. loadAd picks an ad space by scene and retryCount and requests a single ad sized from the
 * screen width. On an error or an empty result it raises retryCount and calls itself, until the
 * space lookup returns null and onLoadFail fires. A successful load passes to renderAd, which sets
 * the dislike and render callbacks and triggers render; adView is set on render success and
 * cleared when the ad is shown. The loading flag, shared by both methods and the callbacks, blocks
 * overlapping requests from request start until rendering ends.
 */
package com.renviza.ads.app.utils

import android.app.Activity
import android.view.View
import app.ads.AdEcpmLog
import app.ext.DensityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.renviza.ads.app.bean.AdSpaceBean
import app.listener.AdDislikeShowListener
import app.listener.AdLoadListener
import app.listener.AdShowListener
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.ScreenUtils
import java.util.concurrent.atomic.AtomicBoolean

class FeedAdLoadUtils {
    companion object{
        //懒加载方式创建并发安全的单例对象
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FeedAdLoadUtils()
        }
    }

    /**
     * Index passed to the ad-space lookup; it rises by one per failed fill and returns to 0 on a
     * successful load or when no space is left.
     */
    private var retryCount = 0
    private var adSpaceBean: AdSpaceBean? = null
    private var feedAd: TTFeedAd? = null
    /**
     * Set only after a template ad renders successfully, and reset to null once that ad is shown;
     * while it is non-null, loadAd does nothing.
     */
    var adView: View? = null
        private set
    private var fromType = ""

    //是否正在加载
    private val loading: AtomicBoolean = AtomicBoolean(false)

    /**
     *feed信息流广告，自由掌控广告的尺寸，通过expressView的render接口触发广告的渲染
     */
    fun loadAd(activity: Activity, fromType: String, scene: String, onAdLoadListener: AdLoadListener, onAdShowListener: AdShowListener, onAdDislikeShowListener: AdDislikeShowListener) {
        // A rendered ad is still waiting to be shown, so this call returns without notifying any
        // listener.
        if (adView != null) {
            return
        }
        // Calls made while a request or render is under way fail this check and are dropped
        // silently, so their listeners are never called.
        if (loading.compareAndSet(false, true)) {
            this.fromType = fromType
            adSpaceBean = GetAdSpaceUtils.getInstance().getAdSpaceAt("1", retryCount, scene)
            if (adSpaceBean == null) {
                loading.set(false)
                // Resetting here makes the next loadAd start again from the first ad space.
                retryCount = 0
                onAdLoadListener.onLoadFail()
                return
            }
            BuryingPointUtils.getInstanceLazy().reportAdRequest(fromType, "穿山甲", adSpaceBean?.advertsId.toString(), "feed信息流广告", adSpaceBean?.id.toString(), adSpaceBean?.advertsName ?: "")
            // Requested width is the screen width less 60dp, and the height is 16:9 of it; for
            // example, a 1080 px screen where 60dp is 180 px gives 900 wide and 900 * 16 / 9 =
            // 1600 high.
            val width = ScreenUtils.getScreenSize(appContext)[0] - DensityUtils.dp2px(activity, 60f)
            // Only one ad is requested, and onFeedAdLoad uses just the first entry.
            val adSlot = AdSlot.Builder().setCodeId(adSpaceBean?.advertsId).setImageAcceptedSize(width, width * 16 / 9).setAdCount(1).build()
            TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    loading.set(false)
                    BuryingPointUtils.getInstanceLazy().reportAdLoadResult(fromType, "穿山甲", adSpaceBean?.advertsId.toString(), "feed信息流广告", adSpaceBean?.id.toString(), adSpaceBean?.advertsName ?: "", message ?: "", "填充失败")
                    ++retryCount
                    // Clearing loading first is what lets this nested call pass the compareAndSet
                    // gate. The higher retryCount is passed to getAdSpaceAt, so retrying stops only
                    // when that lookup returns null, which then reports onLoadFail.
                    loadAd(activity, fromType, scene, onAdLoadListener, onAdShowListener, onAdDislikeShowListener)
                }

                override fun onFeedAdLoad(list: MutableList<TTFeedAd>) {
                    //错误判断
                    if (list.size > 0) {
                        //代表成功，进行资源渲染等
                        retryCount = 0
                        // loading is left true here; renderAd or its render callbacks release it.
                        feedAd = list[0]
                        renderAd(activity, onAdDislikeShowListener, onAdShowListener)
                    } else {
                        // An empty list is handled the same way as onError: release the gate,
                        // report, and retry with the next space.
                        loading.set(false)
                        //代表失败，重新做请求尝试等
                        BuryingPointUtils.getInstanceLazy().reportAdLoadResult(fromType, "穿山甲", adSpaceBean?.advertsId.toString(), "feed信息流广告", adSpaceBean?.id.toString(), adSpaceBean?.advertsName ?: "", "feed信息流广告数量为空", "填充失败")
                        ++retryCount
                        loadAd(activity, fromType, scene, onAdLoadListener, onAdShowListener, onAdDislikeShowListener)
                    }
                }
            })
        }
    }

    /**
     * Needs feedAd from a successful load; the listener given as onAdLoadListener is wrapped in
     * DislikeCallback so that dislike cancel and show events reach it.
     */
    fun renderAd(activity: Activity, onAdLoadListener: AdDislikeShowListener, onAdShowListener: AdShowListener) {
        if (feedAd != null) {
            feedAd?.setDislikeCallback(activity, DislikeCallback(onAdLoadListener))
            //模板渲染
            if (feedAd?.mediationManager?.isExpress == true) {
                feedAd?.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onAdClick() {
                        BuryingPointUtils.getInstanceLazy()
                            .reportAdEcpm(fromType, "穿山甲", adSpaceBean?.advertsId ?: "", "feed信息流广告", adSpaceBean?.id.toString(), adSpaceBean?.advertsName ?: "",
                                feedAd?.mediationManager?.showEcpm?.ecpm ?: "",
                                adSpaceBean?.advertsMasterName ?: "")

                    }

                    override fun onAdShow() {
                        BuryingPointUtils.getInstanceLazy()
                            .reportAdShow(fromType, "穿山甲", adSpaceBean?.advertsId ?: "", "feed信息流广告", feedAd?.mediationManager?.showEcpm?.slotId.toString(), adSpaceBean?.advertsName ?: "",
                                feedAd?.mediationManager?.showEcpm?.ecpm ?: "", "展示成功")
                        AdEcpmLog.reportShowEcpm(feedAd?.mediationManager, "2")

                        // Clearing adView lets the next loadAd request a fresh ad instead of
                        // returning early.
                        adView = null
                        onAdShowListener.onShow()
                    }

                    // None of the listeners passed in is notified; adView stays null, so a later
                    // loadAd starts a new request.
                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        loading.set(false)
                        BuryingPointUtils.getInstanceLazy()
                            .reportAdShow(fromType, "穿山甲", adSpaceBean?.advertsId ?: "", "feed信息流广告", feedAd?.mediationManager?.showEcpm?.slotId.toString(), adSpaceBean?.advertsName ?: "",
                                feedAd?.mediationManager?.showEcpm?.ecpm ?: "", "展示失败")
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float, value: Boolean) {
                        if (feedAd != null) {
                            // loading stays true from the request through rendering and is
                            // released only here, in onRenderFail, on a load failure, or at once
                            // for an ad that is not template rendered.
                            loading.set(false)
                            adView = feedAd!!.adView
                        }
                    }
                })
                // The outcome arrives through onRenderSuccess or onRenderFail above.
                feedAd?.render()
            } else {
                // A non-template ad releases the gate without setting adView, so no view is
                // offered for it.
                loading.set(false)
            }
        }
    }
}
