/*
 * Shows the user's collected books either as a list or as a three-column grid, with a toggle whose
 * choice is saved in SPUtils under "user_book_collect_style". Loading is paged. Refresh, login
 * emissions and lazy loading set pageNum to 1, and load-more increments it before
 * loadBookCollectList runs. The bookCollectResult observer uses pageNum to decide whether to
 * replace or extend the lists. Both adapters are fed the same pages, so switching style needs no
 * reload. A trailing placeholder item with isEmptyData true sends taps to the book tab, while taps
 * on real books fill ReadFragment.stateHolder and open the reader.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.BookCollectBean
import com.renviza.ads.databinding.FragmentBookCollectBinding
import com.renviza.ads.ui.adapter.BookCollectGridItemAdapter
import com.renviza.ads.ui.adapter.BookCollectListItemAdapter
import com.renviza.ads.viewmodel.BookCollectViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_book_collect.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class BookCollectFragment : BaseDbFragment<BookCollectViewModel,
        FragmentBookCollectBinding>() {

    private var listAdapter: BookCollectListItemAdapter? = null
    private var gridAdapter: BookCollectGridItemAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var listLayoutManager: LinearLayoutManager? = null

    /**
     * Set in onCreateView and read in onResume; while it is true, each onResume runs lazyLoadData
     * and reloads page 1.
     */
    private var lazyLoadPending = false

    /**
     * 1 means list and 2 means grid; any other value matches neither branch of updateDisplayStyle.
     */
    private var displayStyle = 1

    /**
     * Makes exactly one RecyclerView visible and sets the icon and label to the other style, which
     * is what a tap on the switch will change to.
     */
    private fun updateDisplayStyle() {
        when (displayStyle) {
            1 -> {//List   2 grid
                iv_book_collect_switch.setImageResource(R.mipmap.book_collect_switch_grid_icon)
                tv_book_list_or_grid.text = "宫格"
                book_collect_rlv_list.visibility = View.VISIBLE
                book_collect_rlv_grid.visibility = View.GONE
            }

            2 -> {
                iv_book_collect_switch.setImageResource(R.mipmap.book_collect_switch_list_icon)
                tv_book_list_or_grid.text = "列表"
                book_collect_rlv_list.visibility = View.GONE
                book_collect_rlv_grid.visibility = View.VISIBLE
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.bookCollectResult.observeInFragment(this, {
            tv_read_time.text = it.readDuration

            book_collect_refreshLayout.finishRefresh()
            book_collect_refreshLayout.finishLoadMore()
            // A page shorter than pageSize counts as the last one. For example, with pageSize 20,
            // a page of 7 stops load-more, while a full page of 20 clears an earlier no-more
            // state.
            if (it.collectList.size < mViewModel.pageSize) {
                book_collect_refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                book_collect_refreshLayout.setNoMoreData(false)
            }
            // Page 1 replaces both lists, with the placeholder appended last. An adapter holding
            // only the placeholder therefore has size 1, which is why the checks below and in the
            // click handlers use size > 1 to mean "has real books". Each adapter receives its own
            // copy of the list.
            if (mViewModel.pageNum == 1) {
                (it.collectList as MutableList<BookCollectBean>).add(
                    BookCollectBean("", "", 0, 0, "",
                        "", "", "", 0, true)
                )
                listAdapter?.submitList(it.collectList.toMutableList())
                gridAdapter?.submitList(it.collectList.toMutableList())
            } else {
                // Later pages are inserted at size - 1, before the trailing placeholder, so it
                // stays last; both adapters are updated so either style shows every page.
                if (listAdapter!!.items.size > 1) {
                    listAdapter?.addAll(
                        listAdapter!!.items.size - 1,
                        it.collectList
                    )
                }
                // Because of the size > 1 guard, an adapter holding only the placeholder is not
                // extended by later pages.
                if (gridAdapter!!.items.size > 1) {
                    gridAdapter?.addAll(
                        gridAdapter!!.items.size - 1,
                        it.collectList
                    )
                }
            }
        })
        // Each emission of loggedInLiveData reloads the first page, so the observer above replaces
        // both lists.
        appViewModel.loggedInLiveData.observeInFragment(this, {
            mViewModel.pageNum = 1
            mViewModel.loadBookCollectList()
        })

    }

    override fun initData() {
        super.initData()
        // Falls back to 1, the list style, when nothing has been saved; it must be restored before
        // updateDisplayStyle reads it.
        displayStyle = SPUtils.getInstance().getInt("user_book_collect_style", 1)
        updateDisplayStyle()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Evaluated once when the view is built, so a later change to isWelfareEnabled is not
        // reflected here.
        ll_read_welfare_view.visibility =
            if (appViewModel.isWelfareEnabled) View.VISIBLE else View.GONE

        // -------------------- 初始化Adapter --------------------
        gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridAdapter = BookCollectGridItemAdapter()
        book_collect_rlv_grid.layoutManager = gridLayoutManager
        // With no item animator, submitList and addAll changes appear without animation.
        book_collect_rlv_grid.itemAnimator = null

        book_collect_rlv_grid.adapter = gridAdapter

        listLayoutManager = LinearLayoutManager(requireContext())
        listAdapter = BookCollectListItemAdapter()
        book_collect_rlv_list.layoutManager = listLayoutManager
        book_collect_rlv_list.itemAnimator = null

        book_collect_rlv_list.adapter = listAdapter

        rl_book_collect_switch_list.setOnClickListener {
            // Cycles 1 → 2 → 1. The prefix increment turns 1 into 2, and the result is saved
            // before the views are updated.
            displayStyle = if (displayStyle == 2) 1 else ++displayStyle
            SPUtils.getInstance().put("user_book_collect_style", displayStyle)
            updateDisplayStyle()
        }
        // -------------------- 下拉刷新监听 --------------------
        book_collect_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Resetting pageNum before loading makes the observer treat the result as a fresh
            // first page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.pageNum = 1
                mViewModel.loadBookCollectList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the load so the observer sees pageNum > 1 and inserts the
                // page before the placeholder.
                mViewModel.pageNum++
                mViewModel.loadBookCollectList()
            }
        })


        // Opens the edit screen only when real books exist; returning true consumes the long press
        // either way.
        gridAdapter?.setOnItemLongClickListener { _, _, _ ->
            if (gridAdapter!!.items.size > 1) {
                nav().navigateAction(R.id.action_bookCollect_to_bookCollectEdit)
            }
            true
        }
        listAdapter?.setOnItemLongClickListener { _, _, _ ->
            if (listAdapter!!.items.size > 1) {
                nav().navigateAction(R.id.action_bookCollect_to_bookCollectEdit)
            }
            true
        }
        // On the placeholder row, this button switches to the book tab. On a real book, it opens
        // the reader at that novelId with lastChapterId 0 and pendingSegmentId -1.
        listAdapter?.addOnItemChildClickListener(R.id.iv_book_list_item_continue_read) { _, _, position ->
            if (listAdapter!!.items[position].isEmptyData) {
                appViewModel.switchMainTab(R.id.bookPage)
            } else {
                ReadFragment.stateHolder.bookId = listAdapter!!.items[position].novelId.toLong()
                ReadFragment.stateHolder.lastChapterId = 0
                ReadFragment.stateHolder.pendingSegmentId = -1
                nav().navigateAction(R.id.action_homePageFragment_to_readFragment)
            }
        }
        // In list style, tapping the placeholder row does nothing, whereas the grid handler below
        // switches to the book tab.
        listAdapter?.setOnItemClickListener { _, _, position ->
            if (!listAdapter!!.items[position].isEmptyData) {
                ReadFragment.stateHolder.bookId = listAdapter!!.items[position].novelId.toLong()
                ReadFragment.stateHolder.lastChapterId = 0
                ReadFragment.stateHolder.pendingSegmentId = -1
                nav().navigateAction(R.id.action_homePageFragment_to_readFragment)
            }
        }
        gridAdapter?.setOnItemClickListener { _, _, position ->
            if (!gridAdapter!!.items[position].isEmptyData) {
                ReadFragment.stateHolder.bookId = gridAdapter!!.items[position].novelId.toLong()
                ReadFragment.stateHolder.lastChapterId = 0
                ReadFragment.stateHolder.pendingSegmentId = -1
                nav().navigateAction(R.id.action_homePageFragment_to_readFragment)
            } else {
                appViewModel.switchMainTab(R.id.bookPage)
            }
        }

        ll_read_welfare_view.setOnClickListener {
            appViewModel.switchMainTab(R.id.welfarePage)
        }

        // Both branches check listAdapter, which holds the same pages as gridAdapter, so the edit
        // screen opens only when at least one real book is loaded.
        rl_book_collect_edit.setOnClickListener {
            if (displayStyle == 1) {
                if (listAdapter!!.items.size > 1) {
                    nav().navigateAction(R.id.action_bookCollect_to_bookCollectEdit)
                }
            } else {
                if (listAdapter!!.items.size > 1) {
                    nav().navigateAction(R.id.action_bookCollect_to_bookCollectEdit)
                }
            }
        }
    }

    /**
     * Always starts from page 1 so the observer replaces the lists instead of appending to them.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.pageNum = 1
        mViewModel.loadBookCollectList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each view creation marks a load as pending, so the next onResume fetches fresh data.
        lazyLoadPending = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoadPending) {
            lazyLoadData()
        }
    }
}
