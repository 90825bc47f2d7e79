/*
 * Shows a paged watch-history list in one RecyclerView and lets the user switch it between drama
 * records and book records. Tab clicks, pull-to-refresh, load-more, progress events and returning
 * to the page all set mViewModel.pageNum and then call loadLookRecords with the current tab flag.
 * The two LiveData observers attach the matching adapter, end the refresh and load indicators, and
 * then either replace the list (page 1) or append to it. pendingCollectPosition links a collect
 * tap on a drama row to the later verifyLiveData result. viewCreated and firstResume stop the
 * first resume from reloading, so the first load comes from lazyLoadData.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import app.dialog.MessageDialog

import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.db.NovelLookRecordBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.databinding.FragmentCollectHistoryTabBinding
import com.renviza.ads.ui.adapter.LookRecordAdapter
import com.renviza.ads.ui.adapter.NovelLookRecordAdapter
import com.renviza.ads.viewmodel.LookRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.ads.ToastHelper

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * HistoryTabFragment — 观看历史 Tab。
 *
 * 通过 [isDramaTab] 在两种记录之间切换：
 *   - 剧：使用 LookRecordAdapter，点击跳转 ChosenPlayFragment
 *   - 书：使用 NovelLookRecordAdapter，点击跳转 ReadFragment
 *
 * 两种记录共用同一个 RecyclerView 和 ViewModel，各自维护自己的 Adapter 实例。
 */
class HistoryTabFragment : BaseDbFragment<LookRecordViewModel, FragmentCollectHistoryTabBinding>() {

    /**
     * Both adapters are built once in initView and kept for the fragment's life; the observers
     * switch the RecyclerView between them instead of rebuilding either one.
     */
    private var lookRecordAdapter: LookRecordAdapter? = null
    private var novelLookRecordAdapter: NovelLookRecordAdapter? = null

    /**
     * Set in onCreateView; onResume does nothing until it is true.
     */
    private var viewCreated = false
    /**
     * Row index of the drama whose collect state was last requested, or -1 when none is pending.
     * It is set just before updateCollect, and the verifyLiveData observer resets it whatever the
     * result.
     */
    private var pendingCollectPosition = -1

    /** 当前是否为剧 Tab；false 表示书 Tab */
    var isDramaTab: Boolean = true

    /** 切换 Tab 样式：选中的 Tab 使用选中文字色与背景，另一个使用普通样式 */
    private fun updateTabStyles() {
        // Both branches use the same two style pairs and swap them, so exactly one tab looks
        // selected. This needs requireView, so it is only called from click listeners and from a
        // resume after the view exists.
        if (isDramaTab) {
            requireView().findViewById<TextView>(R.id.tv_history_tab_drama).apply {
                setTextColor(resources.getColor(R.color.color_fd5f02))
                setBackgroundResource(R.drawable.shape_rectangle_4_fff5f0)
            }
            requireView().findViewById<TextView>(R.id.tv_history_tab_book).apply {
                setTextColor(resources.getColor(R.color.color_23242F))
                setBackgroundResource(R.drawable.shape_rectangle_4_f6f7f9)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_history_tab_drama).apply {
                setTextColor(resources.getColor(R.color.color_23242F))
                setBackgroundResource(R.drawable.shape_rectangle_4_f6f7f9)
            }
            requireView().findViewById<TextView>(R.id.tv_history_tab_book).apply {
                setTextColor(resources.getColor(R.color.color_fd5f02))
                setBackgroundResource(R.drawable.shape_rectangle_4_fff5f0)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        // 剧 Tab：监听 LookRecordBean 列表
        mViewModel.lookRecordLiveData.observeInFragment(
            this,
            Observer {
                // The adapter is swapped only when the other tab's adapter is attached, so later
                // pages on the same tab keep the current adapter and scroll position.
                if (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_rlv_list).adapter != lookRecordAdapter) {
                    requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_rlv_list).adapter = lookRecordAdapter
                }
                // Both indicators are ended because either a refresh or a load-more may have
                // started this load. setNoMoreData(false) turns load-more back on before the
                // short-page checks below can turn it off again.
                requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).setNoMoreData(false)
                // Page 1 replaces the list with submitList; later pages append with addAll, so
                // pageNum must be reset to 1 before any reload that should start over.
                if (mViewModel.pageNum == 1) {
                    // An empty first page shows the empty view and hides the edit entry; the
                    // adapter is cleared in that case.
                    if (it.isEmpty()) {
                        lookRecordAdapter?.submitList(it)
                        requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_history_edit).visibility = View.GONE
                    } else {
                        // A first page shorter than pageSize is also the last page. For example,
                        // with a pageSize of 20, a result of 12 records turns load-more off.
                        if (it.size < mViewModel.pageSize) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishLoadMoreWithNoMoreData()
                        }
                        requireView().findViewById<RelativeLayout>(R.id.rl_history_edit).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.GONE
                        lookRecordAdapter?.submitList(it)
                    }
                } else {
                    // An empty later page adds nothing and is shorter than pageSize, so it also
                    // stops further load-more.
                    lookRecordAdapter?.addAll(it)
                    if (it.size < mViewModel.pageSize) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }
        )

        // 书 Tab：监听 NovelLookRecordBean 列表
        mViewModel.novelLookRecordLiveData.observeInFragment(
            this,
            Observer {
                // Same flow as the drama observer, applied to the book adapter and the book
                // LiveData.
                if (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_rlv_list).adapter != novelLookRecordAdapter) {
                    requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_rlv_list).adapter = novelLookRecordAdapter
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).setNoMoreData(false)
                if (mViewModel.pageNum == 1) {
                    if (it.isEmpty()) {
                        novelLookRecordAdapter?.submitList(it)
                        requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_history_edit).visibility = View.GONE
                    } else {
                        if (it.size < mViewModel.pageSize) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishLoadMoreWithNoMoreData()
                        }
                        requireView().findViewById<RelativeLayout>(R.id.rl_history_edit).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.GONE
                        novelLookRecordAdapter?.submitList(it)
                    }
                } else {
                    novelLookRecordAdapter?.addAll(it)
                    if (it.size < mViewModel.pageSize) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.history_tab_refreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }
        )

        // 收藏结果：刷新被操作的条目
        appViewModel.verifyLiveData.observeInFragment(
            this,
            Observer {
                // Only a result that follows a collect tap in this list is handled; any other
                // result arrives while the value is -1 and only triggers the reset below.
                if (pendingCollectPosition != -1) {
                    // The toast shows only on a true result, but the row is rebound in both cases.
                    if (it) {
                        ToastHelper.helper.showCollectSuccessToast()
                    }
                    lookRecordAdapter!!.notifyItemChanged(pendingCollectPosition)
                }
                pendingCollectPosition = -1
            }
        )

        // Any progress change reloads the current tab; pageNum is reset here, so the reload
        // starts from the first page.
        appViewModel.progressLiveData.observeInFragment(
            this,
            Observer {
                // Setting pageNum before loading sends the result to the page-1 branch, which
                // replaces the list instead of appending to it.
                mViewModel.pageNum = 1
                mViewModel.loadLookRecords(isDramaTab)
            }
        )
    }

    /**
     * True until the first resume that has a view, so that resume skips the reload.
     */
    private var firstResume = true

    /**
     * The tab buttons set isDramaTab before loading, because updateTabStyles and every later
     * reload read that flag.
     */
    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.tv_history_tab_drama).run {
            setOnClickListener {
                isDramaTab = true
                updateTabStyles()
                mViewModel.pageNum = 1
                mViewModel.loadLookRecords(true)
            }
        }

        requireView().findViewById<TextView>(R.id.tv_history_tab_book).run {
            setOnClickListener {
                isDramaTab = false
                updateTabStyles()
                mViewModel.pageNum = 1
                mViewModel.loadLookRecords(false)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_history_edit).run {
            setOnClickListener {
                if (isDramaTab) {
                    // The edit entry opens the record editor that matches the tab now shown.
                    nav().navigateAction(R.id.action_history_to_recordEditFragment)
                } else {
                    nav().navigateAction(R.id.action_homepage_to_novelRecordEdit)
                }
            }
        }

        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.history_tab_refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page 1 of the tab now shown.
                mViewModel.pageNum = 1
                mViewModel.loadLookRecords(isDramaTab)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载下一页
                mViewModel.pageNum += 1
                mViewModel.loadLookRecords(isDramaTab)
            }
        })

        // The layout manager and the animator are set once here; both adapters share them.
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_rlv_list).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)

        // 关闭条目动画
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_rlv_list).itemAnimator = null

        // Created before the listeners below, which call them with !!.
        lookRecordAdapter = LookRecordAdapter()
        novelLookRecordAdapter = NovelLookRecordAdapter()

        // 剧 Tab 点击：设置 ChosenPlayFragment 的参数并跳转
        lookRecordAdapter!!.setOnItemClickListener { _, _, position ->
            lookRecordAdapter!!.getItem(position)?.let {
                // The jump is reported first. Then static fields on ChosenPlayFragment are set,
                // because navigation passes only an empty Bundle, so the fields must be written
                // before navigating.
                BuryingPointUtils.getInstanceLazy().reportShortJump("观看记录", it.shortId.toString(), it.title ?: "", "")
                ChosenPlayFragment.lastDramaId = it.shortId.toLong()
                ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
                nav().navigateAction(R.id.action_homePageFragment_to_chosenPlayFragment, Bundle())
            }
        }
        // 书 Tab 点击：设置 ReadFragment 的参数并跳转
        novelLookRecordAdapter!!.setOnItemClickListener { _, _, position ->
            val record = novelLookRecordAdapter!!.items[position] as NovelLookRecordBean
            // Book parameters go through ReadFragment.stateHolder. Each tap writes lastChapterId 0
            // and pendingSegmentId -1 together with the new bookId before navigating.
            ReadFragment.stateHolder.bookId = record.novelId.toLong()
            ReadFragment.stateHolder.lastChapterId = 0L
            ReadFragment.stateHolder.pendingSegmentId = -1
            nav().navigateAction(R.id.action_homePageFragment_to_readFragment)
        }

        // 长按：跳转编辑页
        novelLookRecordAdapter!!.setOnItemLongClickListener { _, _, _ ->
            nav().navigateAction(R.id.action_homepage_to_novelRecordEdit)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // A drama long press works the same way as a book long press: it opens the drama record
        // editor and consumes the press.
        lookRecordAdapter!!.setOnItemLongClickListener { _, _, _ ->
            nav().navigateAction(R.id.action_history_to_recordEditFragment)
            true
        }

        // The collect button on a drama row checks collectSign. When it equals "1", a confirmation
        // dialog comes before the request with false. Otherwise the request with true is sent at
        // once.
        lookRecordAdapter!!.addOnItemChildClickListener(R.id.tvCollect) { _, _, position ->
            val drama = lookRecordAdapter!!.items[position]
            if (StringUtils.equals(drama.collectSign, "1")) {
                MessageDialog(requireContext()).showMessage("确认取消收藏么") {
                    // The position is stored only after the dialog is confirmed, so a cancelled
                    // dialog leaves no pending row.
                    pendingCollectPosition = position
                    appViewModel.updateCollect(
                        drama.shortId.toString(),
                        "观看记录",
                        false,
                        "观看记录收藏按钮",
                        drama.title ?: "",
                        ""
                    )
                }
            } else {
                pendingCollectPosition = position
                appViewModel.updateCollect(
                    drama.shortId.toString(),
                    "观看记录",
                    true,
                    "观看记录收藏按钮",
                    drama.title ?: "",
                    ""
                )
            }
        }

        // The button in the empty view switches the main tab to the drama page or the book page,
        // matching the tab now shown.
        requireView().findViewById<TextView>(R.id.tv_history_goto_look).run {
            setOnClickListener {
                if (isDramaTab) {
                    appViewModel.switchMainTab(R.id.newTheaterPage)
                } else {
                    appViewModel.switchMainTab(R.id.bookPage)
                }
            }
        }
    }

    /**
     * The first data load. It does not reset pageNum, so it loads whatever page the ViewModel
     * currently holds.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.loadLookRecords(isDramaTab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Marked before the base class inflates the view, so onResume knows a view exists.
        viewCreated = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Without a created view, requireView in updateTabStyles would throw, so the whole block
        // waits for one.
        if (viewCreated) {
            // After the first resume, each return reapplies the tab styles and reloads page 1 of
            // the current tab.
            if (!firstResume) {
                updateTabStyles()
                // 返回页面时刷新当前 Tab 内容
                mViewModel.pageNum = 1
                mViewModel.loadLookRecords(isDramaTab)
            }
            firstResume = false
            // The entry report is sent on every resume once a view exists, the first resume
            // included.
            BuryingPointUtils.getInstanceLazy().reportWatchRecordEntry()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
