/*
 * Shows a three-column grid of dramas that is either the favourites list or the purchased list,
 * picked by two tab labels that flip isCollectMode. Every reload sets mViewModel.pages to 1 and
 * calls loadList with the current mode, while load-more raises pages first. Results come back
 * through the observer on mViewModel.liveData. That observer stops both spinners, then reads pages
 * to choose between replacing and appending and to decide whether more pages may follow. Tapping
 * an item logs a jump and opens the player, while a long press or the edit button opens the edit
 * screen.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.databinding.FragmentCollectTabBinding
import com.renviza.ads.ui.adapter.CollectItemAdapter
import com.renviza.ads.viewmodel.CollectTabViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

//我的收藏模块
class CollectTabFragment : BaseDbFragment<CollectTabViewModel, FragmentCollectTabBinding>() {

    /**
     * Stays null until initView creates it, and the observer reaches it only through ?. calls, so
     * a result that arrives while it is null changes no list.
     */
    private var adapter: CollectItemAdapter? = null
    /**
     * Set in onCreateView and never cleared in this class, so once a view exists every onResume
     * reloads page 1.
     */
    private var viewCreated = false // 添加标志位
    /**
     * True means favourites and false means purchased. It is passed to every loadList call and
     * copied into adapter.showPayTag.
     */
    private var isCollectMode = true // 默认是收藏模式

    override fun createObserver() {
        super.createObserver()
        // The same callback serves refresh, load-more, tab switches and resume reloads, so both
        // spinners are finished whichever one started the request.
        mViewModel.liveData.observeInFragment(this) {

            requireView().findViewById<SmartRefreshLayout>(R.id.collect_tab_refreshLayout)
                .finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.collect_tab_refreshLayout)
                .finishLoadMore()

            // Page 1 replaces the whole list; any later page is appended through addAll.
            if (mViewModel.pages == 1) {
                // An empty first page shows the empty panel, with text chosen by the current tab,
                // and clears the adapter's old items.
                if (it.size == 0) {
                    adapter?.submitList(it)
                    requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility =
                        View.VISIBLE
                    if (isCollectMode) {
                        requireView().findViewById<TextView>(R.id.tv_empty_text).text =
                            "还没有收藏短剧"
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_empty_text).text =
                            "还没有购买短剧"
                    }
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility =
                        View.GONE
                    // A page of fewer than 20 items is taken as the last one, so
                    // finishLoadMoreWithNoMoreData() stops further load-more; a full page of 20
                    // calls setNoMoreData(false) to keep it open.
                    if (it.size < 20) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.collect_tab_refreshLayout)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.collect_tab_refreshLayout)
                            .setNoMoreData(false)
                    }

                    adapter?.submitList(it)
                }
            } else {
                // Later pages use the same 20-item test. For example, with pages at 3, a result of
                // 7 items is appended and closes load-more, while a result of 20 keeps it open.
                adapter?.addAll(it)
                if (it.size < 20) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.collect_tab_refreshLayout)
                        .finishLoadMoreWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.collect_tab_refreshLayout)
                        .setNoMoreData(false)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        updateTabStyles() // 初始化样式

        val layoutManager = GridLayoutManager(appContext, 3)
        requireView().findViewById<RecyclerView>(R.id.collect_rlv_list)
            .setLayoutManager(layoutManager)
        // With no item animator, the changes from submitList and addAll show up at once instead of
        // animating.
        requireView().findViewById<RecyclerView>(R.id.collect_rlv_list).setItemAnimator(null)
        adapter = CollectItemAdapter()
        requireView().findViewById<RecyclerView>(R.id.collect_rlv_list).setAdapter(adapter)

        // Each click reports the jump, then stores the drama's shortId and the history enter-from
        // value in ChosenPlayFragment's static fields before navigating. The Bundle passed is
        // empty, so those fields are the only data this click hands over.
        adapter!!.setOnItemClickListener { _, _, position ->
            BuryingPointUtils.instanceLazy.reportShortJump("收藏列表",
                adapter!!.getItem(position)!!.shortId.toString(),
                (adapter!!.getItem(position) as FengMaDPDramaBean).title,
                (adapter!!.getItem(position) as FengMaDPDramaBean).type)
            ChosenPlayFragment.lastDramaId =
                (adapter!!.getItem(position) as FengMaDPDramaBean).shortId
            ChosenPlayFragment.enterFrom =
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
            nav().navigateAction(
                R.id.action_homePageFragment_to_chosenPlayFragment,
                Bundle()
            )
        }
        // Any item opens the same edit screen, whichever position was pressed, and returning true
        // consumes the long press.
        adapter!!.setOnItemLongClickListener { _, _, _ ->
            nav().navigateAction(R.id.action_collectTabFragment_to_collectEditFragment)
            true
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.collect_tab_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Resetting to page 1 makes the observer replace the list rather than append to
                // it.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.pages = 1
                    mViewModel.loadList(isCollectMode)
                }

                // Pages is raised before the request, so the observer sees a value above 1 and
                // appends. For example, after the first page, load-more asks for page 2.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.pages += 1
                    mViewModel.loadList(isCollectMode)
                }

            })

        // A click on the tab that is already selected does nothing. A switch updates the mode, the
        // pay tag and the styles, then reloads from page 1 through lazyLoadData.
        requireView().findViewById<TextView>(R.id.tv_collect_tab_view).setOnClickListener {
            if (!isCollectMode) {
                isCollectMode = true
                adapter?.showPayTag = true
                updateTabStyles()
                lazyLoadData() // 重新加载数据
            }
        }

        requireView().findViewById<TextView>(R.id.tv_collect_purchased).setOnClickListener {
            if (isCollectMode) {
                isCollectMode = false
                adapter?.showPayTag = false
                updateTabStyles()
                lazyLoadData() // 重新加载数据
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_collect_edit).setOnClickListener {
            nav().navigateAction(R.id.action_collectTabFragment_to_collectEditFragment)
        }

        // Leaves this list by asking appViewModel to switch the main tab to newTheaterPage.
        requireView().findViewById<TextView>(R.id.tv_goto_look).setOnClickListener {
            appViewModel.switchMainTab(R.id.newTheaterPage)
        }
    }

    /**
     * Gives the active tab the text_00c0ff colour and the selected background and greys the other
     * one. The edit button is shown only in favourites mode.
     */
    private fun updateTabStyles() {
        if (isCollectMode) {
            requireView().findViewById<RelativeLayout>(R.id.rl_collect_edit).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_collect_tab_view)
                .setTextColor(resources.getColor(R.color.text_00c0ff))
            requireView().findViewById<TextView>(R.id.tv_collect_tab_view)
                .setBackgroundResource(R.drawable.shape_collect_tab_selected_bg)
            requireView().findViewById<TextView>(R.id.tv_collect_purchased)
                .setTextColor(resources.getColor(R.color.text_797979))
            requireView().findViewById<TextView>(R.id.tv_collect_purchased)
                .setBackgroundResource(R.drawable.shape_collect_tab_bg)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_collect_edit).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_collect_purchased)
                .setTextColor(resources.getColor(R.color.text_00c0ff))
            requireView().findViewById<TextView>(R.id.tv_collect_purchased)
                .setBackgroundResource(R.drawable.shape_collect_tab_selected_bg)
            requireView().findViewById<TextView>(R.id.tv_collect_tab_view)
                .setTextColor(resources.getColor(R.color.text_797979))
            requireView().findViewById<TextView>(R.id.tv_collect_tab_view)
                .setBackgroundResource(R.drawable.shape_collect_tab_bg)
        }
    }

    /**
     * Also called by both tab clicks, so any mode change restarts paging at 1 before loading.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.pages = 1
        mViewModel.loadList(isCollectMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewCreated = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Fetches page 1 again each time the fragment resumes after its view was created, and resyncs
     * showPayTag with the mode first.
     */
    override fun onResume() {
        super.onResume()
        if (viewCreated) {
            adapter?.showPayTag = isCollectMode
            mViewModel.pages = 1
            mViewModel.loadList(isCollectMode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
