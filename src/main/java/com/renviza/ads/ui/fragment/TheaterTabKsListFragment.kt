/*
 * Loads pages of tube items through KsTubePage and shows them in a refreshable list. initView
 * builds the KSTubeParam, with free and unlock episode counts and the user's id and name from the
 * app view model, and opens the tube page. lazyLoadData requests the current page of 20. A
 * successful result is saved as JSON in SPUtils and then either replaces or extends the adapter
 * list. Pull-to-refresh resets the local page counter to 1 and load-more increments it, and both
 * re-run lazyLoadData. The tube page is destroyed in onDestroy.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.FragmentTheaterKsListBinding
import com.renviza.ads.ui.adapter.TheaterKsListAdapter
import com.google.gson.Gson
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeParam
import com.kwad.sdk.api.tube.request.KSTubeLoadListener
import com.kwad.sdk.api.tube.request.KSTubeResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ks.KsTubeManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//快手列表
class TheaterTabKsListFragment() :
    BaseDbFragment<BaseViewModel, FragmentTheaterKsListBinding>() {
    /**
     * Puts the channel id into the arguments, so a fragment re-created through the no-argument
     * constructor can still read it.
     */
    constructor(mChannelId: String) : this() { arguments = bundleOf("channelId" to mChannelId) }
    private var tubeParam: KSTubeParam? = null
    private var tubePage: KsTubePage? = null
    private var adapter: TheaterKsListAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Read from the arguments on each access, with "" when the key is missing. requireArguments
     * throws if no arguments were set.
     */
    private val channelId: String get() = requireArguments().getString("channelId", "")
    /**
     * A 1-based page number shared by the refresh handlers and the success callback. Page 1 means
     * replace the list; anything higher means append.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.theater_list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.theater_list).itemAnimator = null
        adapter = TheaterKsListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.theater_list).adapter = adapter
        // tube scene position id
        val scene: KsScene = KsScene.Builder(0L).build()
        val param = KSTubeParam.obtain()
            .setFreeEpisodeCount(5)
            .setUnlockEpisodeCount(3)
            .setShowTitleBar(false)
            .setUserId(getAppViewModel().tourist?.userId)
            .setUserName(getAppViewModel().tourist?.bean?.name)
            .setDisableUnLockTipDialog(true)
            .setDisableAutoOpenPlayPage(false)
            .setDisableShowTubePanelEntry(false)
        tubeParam = param
        // lazyLoadData dereferences tubePage with !!, so it relies on this line having run first.
        tubePage = KsTubeManager.getInstance().loadTubePage(scene, tubeParam)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_theater_ks_list)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    lazyLoadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    lazyLoadData()
                }
            })
        adapter!!.setOnItemClickListener { _, _, _ ->
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        tubePage!!.requestTube(page, 20, object : KSTubeLoadListener {
            override fun onError(code: Int, msg: String) {
                LogUtils.d("onError code:$code, msg:$msg")
                // view may already be gone when the callback arrives, hence the null-safe lookup.
                // Both refresh and load-more are finished as failed.
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_theater_ks_list)?.run {
                    finishRefresh(false)
                    finishLoadMore(false)
                }
            }

            override fun onSuccess(tubeResult: KSTubeResult) {
                val ksDataJson = Gson().toJson(tubeResult)
                // Each page gets its own key; for example, page 2 is stored under "ksdata2". A
                // later success for the same page overwrites it.
                SPUtils.getInstance().put("ksdata$page",ksDataJson)
                // Returns before touching the adapter if the view no longer exists. The result is
                // still saved.
                val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.refresh_theater_ks_list) ?: return
                refreshLayout.finishRefresh()
                if (!tubeResult.hasMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }
                tubeResult.tubeList?.let {
                    if (page == 1)adapter!!.submitList(it) else adapter!!.addAll(it)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy, not onDestroyView, so the same tube page outlives view
        // recreation.
        tubePage?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
