/*
 * Shows one channel's dramas as a paged list, with pull-to-refresh, load-more, collect toggling
 * and a tap that opens the play screen. initData reads the channel id and name from the arguments.
 * initView wires the list, adapter and listeners. lazyLoadData asks TheaterSecondViewModel for the
 * first page of 20 and sets the header title. Pages come back through theaterList, and collect
 * results come back through the app view model's verifyLiveData. selectedPosition links a collect
 * tap to the later result, so the right row can be updated.
 */
package com.renviza.ads.ui.fragment

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.weight.SpacingSecondPageItemDecoration
import com.renviza.ads.databinding.FragmentTheaterSecondBinding
import com.renviza.ads.ui.adapter.TheaterListAdapter
import com.renviza.ads.viewmodel.TheaterSecondViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dialog.MessageDialog
import app.ads.ToastHelper
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class TheaterSecondPageFragment :
    BaseDbFragment<TheaterSecondViewModel, FragmentTheaterSecondBinding>() {

    /**
     * Created in initView. Both observers depend on it being set before data or collect results
     * arrive.
     */
    private var adapter: TheaterListAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var channelId: String? = ""
    private var channelName: String? = ""
    /**
     * Holds -1 when no collect result is pending. Otherwise it is the adapter index of the row
     * whose collectSign the next verifyLiveData value will overwrite.
     */
    private var selectedPosition = -1

    override fun createObserver() {
        super.createObserver()
        mViewModel.theaterList.observeInFragment(this@TheaterSecondPageFragment) { data ->
            requireView().findViewById<SmartRefreshLayout>(R.id.theater_second_refresh)
                .finishRefresh()
            // Every request asks for 20 items, so a short page marks the end. For example, 13 rows
            // shows the no-more-data footer, while exactly 20 leaves load-more enabled.
            if (data.size < 20) {
                requireView().findViewById<SmartRefreshLayout>(R.id.theater_second_refresh)
                    .finishLoadMoreWithNoMoreData()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.theater_second_refresh)
                    .finishLoadMore()
            }
            // The view model's pageNum decides whether the page replaces the list (first page) or
            // is appended.
            if (mViewModel.pageNum == 1) {
                adapter?.submitList(data)
            } else adapter?.addAll(data)
        }
        getAppViewModel().verifyLiveData.observeInFragment(this@TheaterSecondPageFragment) {
            //点击收藏处理
            if (selectedPosition != -1) {
                // True marks the row collected ("1") and shows a toast. False marks it not
                // collected ("0").
                if (it) {
                    ToastHelper.showCollectSuccessToast()
                    (adapter!!.items[selectedPosition] as FengMaDPDramaBean).collectSign = "1"
                } else {
                    (adapter!!.items[selectedPosition] as FengMaDPDramaBean).collectSign = "0"
                }
                adapter!!.notifyItemChanged(selectedPosition)
                // Reset so that a later emission of verifyLiveData cannot rewrite a row that was
                // not just tapped.
                selectedPosition = -1
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initData() {
        super.initData()
        // Either value is null if the key is absent. channelId is passed to loadTheaterList
        // unchanged.
        channelId = arguments?.getString("channel_module_bean_id")
        channelName = arguments?.getString("channel_module_bean_name")
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            nav().navigateUp()
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.theater_second_list).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.theater_second_list).animation =
            null
        requireView().findViewById<RecyclerView>(R.id.theater_second_list)
            .addItemDecoration(
                SpacingSecondPageItemDecoration(
                    10f
                )
            )
        adapter = TheaterListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.theater_second_list).adapter =
            adapter
        // The tap records the position. It then looks up the adapter's drama element map using
        // dpdId converted with toInt(). Reporting and navigation only happen when that map has an
        // entry.
        adapter!!.setOnItemClickListener { _, _, position ->
            val can = adapter!!.getItem(position) as FengMaDPDramaBean?
            can?.let {
                selectedPosition = position
                val djExtra = adapter!!.getDramaElementMap()[can.dpdId.toInt()]
                djExtra?.let {
                    BuryingPointUtils.getInstanceLazy().reportShortJump("二级页面",can.shortId.toString(),can.title,can.type)
                    // These are set on ChosenPlayFragment's companion before navigating. The
                    // bundle then carries the card flag and the entry's gid.
                    ChosenPlayFragment.lastDramaId = can.id
                    ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                    val mBundle = Bundle()
                    mBundle.putBoolean("is_from_card", true)
                    mBundle.putLong("from_gid", it.gid)
                    nav().navigateAction(
                        R.id.action_theaterSecondPageFragment_to_chosenPlayFragment,
                        mBundle
                    )
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.theater_second_list)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //newState状态有静止/滑动中/停止
                    //如果停止了
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops, this picks the row that should play. If the first
                        // visible row's top edge is fully on screen, that row is chosen; otherwise
                        // the next one is. Example: first visible row 3 with 40px scrolled off
                        // gives rect.top 40, so row 4 plays. If no view is found, rect stays all
                        // zero and the first visible position is used.
                        var bindingAdapterPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        val firstView =
                            linearLayoutManager.findViewByPosition(bindingAdapterPosition)
                        //获取滑出屏幕的高度
                        val rect = Rect()
                        firstView?.getLocalVisibleRect(rect)
                        if (rect.top == 0) {
                            this@TheaterSecondPageFragment.adapter!!.setPlayPosition(
                                bindingAdapterPosition
                            )
                        } else {
                            bindingAdapterPosition += 1
                            this@TheaterSecondPageFragment.adapter!!.setPlayPosition(
                                bindingAdapterPosition
                            )
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        // Refresh passes true and load-more passes false, both with a page size of 20. Page
        // numbering is left to the view model.
        requireView().findViewById<SmartRefreshLayout>(R.id.theater_second_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.loadTheaterList(true, channelId, 20)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.loadTheaterList(false, channelId, 20)
                }
            })
        // The position is stored first so the verifyLiveData observer knows which row to update.
        // Removing a collection ("1") goes through a confirmation dialog and calls updateCollect
        // with false only on confirm. Any other value, including null under StringUtils.equals,
        // adds the collection at once with true.
        adapter!!.addOnItemChildClickListener(R.id.collect_icon) { _, _, pos ->
            selectedPosition = pos
            if (StringUtils.equals((adapter!!.items[pos] as FengMaDPDramaBean).collectSign, "1")){
                MessageDialog(requireContext()).showMessage("确认取消收藏么"){
                    getAppViewModel().updateCollect(
                        (adapter!!.items[pos] as FengMaDPDramaBean).id.toString(),
                        "剧场二级列表",
                        false,
                        "剧场二级列表收藏按钮",
                        (adapter!!.items[pos] as FengMaDPDramaBean).title,
                        (adapter!!.items[pos] as FengMaDPDramaBean).type,
                    )
                }
            }else getAppViewModel().updateCollect(
                (adapter!!.items[pos] as FengMaDPDramaBean).id.toString(),
                "剧场二级列表",
                true,
                "剧场二级列表收藏按钮",
                (adapter!!.items[pos] as FengMaDPDramaBean).title,
                (adapter!!.items[pos] as FengMaDPDramaBean).type,
            )
        }
    }

    /**
     * Triggers the first-page load and shows the channel name read in initData as the header
     * title.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.loadTheaterList(true, channelId, 20)
        requireView().findViewById<TextView>(R.id.tv_head_title).text = channelName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
