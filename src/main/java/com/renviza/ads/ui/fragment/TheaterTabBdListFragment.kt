/*
 * Shows one channel of short dramas from Baidu's content SDK as a vertical list, and opens the
 * SDK's drama detail screen when a row is tapped. initView builds the RecyclerView, the
 * CPUManager, a user id kept per install and the shared request parameters. lazyLoadData then
 * requests the first page for the channel and submits it to the adapter, so it depends on initView
 * having run first. Unlocking episodes inside the detail screen goes through DramaListener, which
 * plays a rewarded ad and reports the result back to the SDK through RewardResultHandler.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.cpu.api.CPUAdType
import com.baidu.mobads.cpu.api.CPUDramaDetailConfig
import com.baidu.mobads.cpu.api.CPUDramaListener
import com.baidu.mobads.cpu.api.CPUDramaRequestParams
import com.baidu.mobads.cpu.api.CPUDramaResponse
import com.baidu.mobads.cpu.api.CPUDramaRewardCallback
import com.baidu.mobads.cpu.api.CPUManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentTheaterListBinding
import com.renviza.ads.ui.adapter.TheaterBdListAdapter
import app.ads.RewardAds
import app.ads.ToastHelper
import java.util.UUID
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.listener.RewardListener

class TheaterTabBdListFragment(): BaseDbFragment<BaseViewModel, FragmentTheaterListBinding>() {                  // 视图绑定类
    /**
     * The channel id is stored in the arguments bundle, so it survives when the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(mChannelId: String) : this() { arguments = bundleOf("mChannelId" to mChannelId) }
    /**
     * The value is read on every access. A missing key gives an empty string, and requireArguments
     * throws if no bundle was ever set.
     */
    private val mChannelId: String get() = requireArguments().getString("mChannelId", "")
    private var cpuManager: CPUManager? = null
    private var requestParams: CPUDramaRequestParams? = null

    private var adapter: TheaterBdListAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun initView(savedInstanceState: Bundle?) {
        /*
         * 设置布局管理器
         */
        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.theater_list).layoutManager = linearLayoutManager
        /**
         * 列表的刷新动画：关闭
         */
        requireView().findViewById<RecyclerView>(R.id.theater_list).itemAnimator = null
        /*
         * 设置适配器
         */
        adapter = TheaterBdListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.theater_list).adapter = adapter

        /**
         * 实例化 CPUManager 对象
         */
        cpuManager = CPUManager(requireContext())
        // The user id is created once and then stored. On the first run the dashes are removed
        // from a random UUID, leaving 32 hex characters, and the first 16 are kept and saved.
        // Later runs reuse the saved value, so the SDK sees the same custom user across sessions.
        var outerId = SPUtils.getInstance().getString("outerId", "")
        if (StringUtils.isEmpty(outerId)) {
            val uuid = UUID.randomUUID()
            outerId = uuid.toString().replace("-", "").substring(0, 16)
            SPUtils.getInstance().put("outerId", outerId)
        }

        // 单独设置解锁窗口
        val config = CPUDramaDetailConfig()
        // This config is attached to requestParams below, so its unlock settings apply to every
        // detail screen opened from this list.
        config.setUnLockDialogBuilder(
            CPUDramaDetailConfig.UnLockDialogBuilder(5000).setUnLockTipsType(1)
        )
        config.mFreeCount = 5
        config.mUnLockCount = 3

        // requestParams is built once here and reused by the channel request in lazyLoadData and
        // by every detail launch.
        requestParams = CPUDramaRequestParams.Builder()
            .setAppSid("YOUR_APP_SID") // 必填参数，如需获得收益请填入从流量主后台申请到的AppSid
            .setSubChannelId("YOUR_SUB_CHANNEL_ID") // 必填参数，子渠道id也获取自流量主后台
            .setCustomUserId(outerId)
            .setDetailConfig(config)
            .build()
        // position indexes the adapter's current items, which each non-empty successful load
        // replaces. Every tap creates a new DramaListener that holds this fragment.
        adapter!!.setOnItemClickListener { _, _, position ->
            /**
             * 跳转到短剧详情页
             */
            cpuManager!!.showDramaDetailActivity(
                requestParams,
                adapter!!.items[position] as CPUDramaResponse,
                DramaListener(this@TheaterTabBdListFragment)
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The request asks for page 1 with 20 items for this fragment's channel. cpuManager!!
        // throws if this runs before initView has created the manager.
        cpuManager!!.requestDramaByTab(
            requestParams,
            1,
            20,
            mChannelId,
            object : CPUManager.DramaCallback {
                override fun onSuccess(response: List<CPUDramaResponse>?) {
                    response?.run {
                        // A null or empty response leaves the rows already shown in place.
                        if (response.isNotEmpty()) adapter?.submitList(response)
                    }

                }

                override fun onError(code: Int, msg: String?) {
                    /**
                     * 根据错误码/错误信息，处理请求失败的场景
                     */
                    LogUtils.e("bd load error code = $code" + "message = $msg")
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The listener holds the fragment only so showRewardAd can reach its activity. Most of the
     * callbacks below are empty or only write a log line.
     */
    class DramaListener(private val value:TheaterTabBdListFragment) : CPUDramaListener {

        override fun onContentLoaded() {
            // 创作者内容已加载
        }

        override fun onDramaTabListLoaded() {
            // 短剧频道页已加载
        }

        override fun onFragmentShow() {
            // 频道页面展现
        }

        override fun onVideoContinue(response: CPUDramaResponse) {
            // 进入下一集
            LogUtils.d("onVideoContinue getCurrent:" + response.getCurrent() + "; title:" + response.getDramaTitle())
        }

        override fun handleVideoContinuation(response: CPUDramaResponse): CPUDramaResponse? {
            return null
        }

        /**
         * requireActivity throws if the fragment is no longer attached when the SDK asks for a
         * reward ad.
         */
        override fun showRewardAd(response: CPUDramaResponse, callback: CPUDramaRewardCallback) {
            // 动态激励
            RewardAds.requestReward(
                value.requireActivity(),
                RewardResultHandler(callback),
                "短剧广告解锁", "4"
            )
        }

        override fun onADExposed(adType: CPUAdType) {
            // adType 的广告在短剧组件内展现
        }

        override fun onADExposureFailed(adType: CPUAdType) {
            // adType 的广告在短剧组件内展现失败
        }

        override fun onAdClick(adType: CPUAdType) {
            // adType 的广告在短剧组件内被点击
        }

        override fun onContentFailed(errorCode: Int, message: String) {
            // 创作者内容加载失败
        }

        override fun onVideCompletion(response: CPUDramaResponse) {
            // 播放完毕
            LogUtils.d("onVideCompletion getCurrent:" + response.getCurrent() + "; title:" + response.getDramaTitle())
        }

        override fun onVideoPause(response: CPUDramaResponse) {
            // 视频暂停
            LogUtils.d("onVideoPause getCurrent:" + response.getCurrent() + "; title:" + response.getDramaTitle())
        }

        override fun onVideoPlay(response: CPUDramaResponse) {
            // 视频播放（包括开始、以及从暂停恢复播放的回调）
        }

        override fun onVideoCollect(response: CPUDramaResponse) {
            // 视频收藏
        }

        /**
         * 动态激励视频回调，封装成kotlin接口处理
         */
        class RewardResultHandler(private val rewardCallback: CPUDramaRewardCallback) :
            RewardListener {
            /**
             * Each path calls onDramaRewardArrived exactly once. An error reports false and shows
             * a load-failure toast. Otherwise a reward that arrived reports true, and one that did
             * not shows a toast and reports false.
             */
            override fun onResult(
                type: String?,
                isRewardClose: Boolean,
                isRewardArrived: Boolean,
                isRewardError: Boolean,
                isRewardShow: Boolean
            ) {
                // The error check comes first and returns early. For example, with isRewardError
                // and isRewardArrived both true, the SDK is still told false.
                if (isRewardError) {
                    // 广告播放异常，直接结束；
                    rewardCallback.onDramaRewardArrived(false)
                    ToastHelper.show("广告加载失败")
                    return
                }
                if (isRewardArrived) {
                    // 发放奖励
                    rewardCallback.onDramaRewardArrived(true)
                } else {
                    // 未完成激励视频
                    ToastHelper.show("未完整观看广告，解锁失败")
                    rewardCallback.onDramaRewardArrived(false)
                }
            }
        }
    }
}
