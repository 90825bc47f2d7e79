/*
 * Shows one theater channel as a vertical list of module headers and drama cards, and lets the
 * user page, open dramas and toggle favourites. lazyLoadData asks the view model for the channel's
 * modules. The channelModules observer rebuilds the rows and then requests 20 dramas for the last
 * module. The moduleDramas observer merges those dramas into the list and settles the refresh and
 * load-more state. A favourite click stores the row in clickedPosition before calling
 * updateCollect, so the verifyLiveData observer knows which row to update when the result arrives.
 */
package com.renviza.ads.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.ads.ToastHelper
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.eventViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.ChannelModuleBean
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.bean.TheaterFlexBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.weight.SpacingItemDecoration
import com.renviza.ads.databinding.FragmentTheaterFlexBinding
import com.renviza.ads.ui.adapter.TheaterFlexAdapter
import com.renviza.ads.viewmodel.TheaterModuleViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_theater_flex.*
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.jessyan.autosize.utils.AutoSizeUtils

class TheaterTabFlexFragment() :
    BaseDbFragment<TheaterModuleViewModel, FragmentTheaterFlexBinding>() {
    /**
     * Puts the id into the arguments bundle, so the channelId getter can read it back after the
     * fragment is recreated through the no-argument constructor; requireArguments throws if no
     * arguments were ever set.
     */
    constructor(mChannelId: Long) : this() { arguments = bundleOf("channelId" to mChannelId) }

    private val channelId: Long get() = requireArguments().getLong("channelId")
    private var adapter: TheaterFlexAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the last module of the latest module list; load-more and the drama observer page only
     * this module, and it stays null until a non-empty module list arrives.
     */
    private var channelModule: ChannelModuleBean? = null
    private var channelModules = mutableListOf<ChannelModuleBean>()


    /**
     * Holds the flattened rows; page 1 submits this same list instance to the adapter.
     */
    private val flexItems = mutableListOf<TheaterFlexBean>()

    /**
     * Adapter position waiting for a favourite result; -1 means none is pending, and the result
     * observer resets it to -1 in both branches.
     */
    private var clickedPosition = -1


    /**
     * 创建数据观察者
     */
    override fun createObserver() {

        super.createObserver()
        mViewModel.channelModules.observeInFragment(this) {
            // An empty module list stops both indicators and marks no more data; the lists are
            // then cleared and the early return below skips the drama request.
            if (it.size == 0) {
                refresh_theater_module.finishRefresh()
                refresh_theater_module.finishLoadMoreWithNoMoreData()
            }
            channelModules.clear()
            flexItems.clear()
            channelModules.addAll(it)
            channelModules.forEach {
                // Each module contributes its head row plus rows built from whatever shortList it
                // already carries.
                flexItems.addAll(buildFlexItems(it, true))
            }
            if (channelModules.size == 0) {
                return@observeInFragment
            }
            channelModule = channelModules.get(channelModules.size - 1)

            // The list gets a 16dp bottom margin when the last module uses layout 0 and none
            // otherwise.
            if (channelModule?.layout == 0) {
                val layoutParams = theater_flex.getLayoutParams()
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.bottomMargin =
                    AutoSizeUtils.dp2px(appContext, 16.0f)
            } else {
                val layoutParams = theater_flex.getLayoutParams()
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.bottomMargin =
                    AutoSizeUtils.dp2px(appContext, 0f)
            }
            // The page number is not passed here; the view model's pageNum decides which page
            // comes back.
            mViewModel.loadModuleShortList(channelModule!!.id, 20)
        }

        mViewModel.moduleDramas.observeInFragment(this) {
            refresh_theater_module.finishRefresh()
            // A page shorter than 20 is treated as the last one, e.g. 12 items disables load-more;
            // a full page of 20 finishes load-more and clears any earlier no-more-data flag.
            if (it.size < 20) {
                refresh_theater_module.finishLoadMoreWithNoMoreData()
            } else {
                refresh_theater_module.finishLoadMore()
                refresh_theater_module.setNoMoreData(false)
            }
            // shortList is replaced by the newest page only, so buildFlexItems below builds rows
            // for just that page.
            channelModule?.shortList?.clear()
            channelModule?.shortList?.addAll(it)
            // Page 1 puts the last module's dramas in place of those it came with, after the head
            // items built from all modules, and resubmits the whole list; later pages only append
            // the new items to the adapter.
            if (mViewModel.pageNum == 1) {
                // Matches by identity with the current module and keeps its head row (type 4), so
                // the rebuild below passes isAddHead false and does not add a second head.
                flexItems.removeAll { it.channelModuleBean === channelModule && it.itemType != 4 }
                flexItems.addAll(buildFlexItems(channelModule!!, false))
                adapter?.submitList(flexItems)
                adapter!!.notifyDataSetChanged()
            } else {
                // Later pages are appended to the adapter directly and are not added to flexItems.
                adapter?.addAll(buildFlexItems(channelModule!!, false))
                adapter!!.notifyDataSetChanged()
            }
        }

        // 监听收藏状态变化
        appViewModel.verifyLiveData.observeInFragment(this) { success ->
            if (clickedPosition != -1) {
                if (success) {
                    LogUtils.d("收藏成功")
                    ToastHelper.showCollectSuccessToast()
                    adapter!!.items[clickedPosition].mDataList[0].collectSign = "1"
                } else {
                    adapter!!.items[clickedPosition].mDataList[0].collectSign = "0"
                }
                // Only the recorded row is redrawn, after its first drama's collectSign has been
                // written, and the pending position is then cleared.
                adapter!!.notifyItemChanged(clickedPosition)
                clickedPosition = -1
            } else {
                clickedPosition = -1
            }
        }

        // An unlock event reloads the channel's modules, which rebuilds the whole list through the
        // observers above.
        eventViewModel.novelUnlock.observeInFragment(this) {
            mViewModel.loadChannelModules(channelId)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(requireContext())
        theater_flex.layoutManager = linearLayoutManager
        // With no item animator, the notifyItemChanged and notifyDataSetChanged calls redraw rows
        // without change animations.
        theater_flex.itemAnimator = null
        theater_flex.addItemDecoration(SpacingItemDecoration())
        adapter = TheaterFlexAdapter(this)
        theater_flex.adapter = adapter
        refresh_theater_module.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshView) {
                // Clears the local lists and re-enables load-more before reloading, because the
                // drama observer may have switched load-more off.
                flexItems.clear()
                channelModules.clear()
                refresh_theater_module.setEnableLoadMore(true)

                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshView) {
                // Load-more does nothing until a module list has set channelModule.
                if (channelModule != null) {
                    mViewModel.loadModuleShortList(channelModule!!.id, 20)
                }
            }
        })
        theater_flex.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is re-targeted only when scrolling stops: if the first visible row's
                // top edge is on screen (local rect top 0) it plays, otherwise the next row plays;
                // e.g. a row half scrolled off the top hands playback to position + 1. With no
                // child view the rect stays zero and the first position is used.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = linearLayoutManager.findFirstVisibleItemPosition()
                    val child: View? = linearLayoutManager.findViewByPosition(position)

                    //得到该View的矩形
                    val rect = Rect()
                    if (child != null) {
                        //判断得到的矩形中是不是所有内容都显示到屏幕上
                        child.getLocalVisibleRect(rect)
                    }
                    if (rect.top == 0) {
                        //刚好播放刚刚好显示出来的
                        adapter!!.switchPlayback(position)
                    } else {
                        //重新给 可以播放的位置+1
                        adapter!!.switchPlayback(position + 1)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        adapter!!.setOnItemClickListener { _, _, p ->
            if (adapter!!.items[p].itemType == 3) {
                val bean = adapter!!.items[p].mDataList[0] as FengMaDPDramaBean
                if (StringUtils.equals("1", bean.copyright)) {
                    ChosenPlayFragment.lastDramaId = bean.id
                    ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                    BuryingPointUtils.getInstanceLazy().reportModuleExpose(
                        adapter!!.items[p].channelModuleBean.id.toString(),
                        adapter!!.items[p].channelModuleBean.type,
                        adapter!!.items[p].channelModuleBean.mkName
                    )
                    nav().navigateAction(
                        R.id.action_homePageFragment_to_chosenPlayFragment, bundleOf(
                            Pair("is_from_card", false),
                            Pair("from_gid", -1L)
                        )
                    )
                } else {
                    // If the adapter has no element for this dpdId, the click does nothing.
                    var iDjxElement = adapter!!.elements[bean.dpdId.toInt()]
                    if (iDjxElement != null) {
                        val channelModuleBean = adapter!!.items[p].channelModuleBean
                        ChosenPlayFragment.lastDramaId = bean.id
                        ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                        BuryingPointUtils.getInstanceLazy().reportModuleExpose(
                            channelModuleBean.id.toString(),
                            channelModuleBean.type,
                            channelModuleBean.mkName
                        )
                        nav().navigateAction(
                            R.id.action_homePageFragment_to_chosenPlayFragment, bundleOf(
                                Pair("is_from_card", true),
                                Pair("from_gid", iDjxElement.gid)
                            )
                        )

                    }
                }
            }
        }

        // 设置收藏点击事件
        adapter!!.addOnItemChildClickListener(R.id.theater_more_collect) { _, _, k ->
            val fengMaDPDramaBean = adapter!!.items[k].mDataList[0] as FengMaDPDramaBean
            // A drama already collected ("1") first asks for confirmation, and cancelling goes
            // through confirmCancelCollect; otherwise the row is marked pending and collected at
            // once, and verifyLiveData reports the result.
            if (StringUtils.equals(fengMaDPDramaBean.collectSign, "1")) {
                // 已收藏，确认取消收藏
                ConfirmDialog(requireContext())
                    .apply { showConfirm("确认取消收藏么", "取消", "确定", { dismiss() }, { dismiss(); confirmCancelCollect(k) }) }

            } else {
                // 未收藏，直接收藏
                clickedPosition = k
                appViewModel.updateCollect(
                    adapter!!.items[k].mDataList[0].id.toString(),
                    "剧场频道",
                    true,
                    "剧场频道收藏按钮",
                    adapter!!.items[k].mDataList[0].title,
                    adapter!!.items[k].mDataList[0].type
                )
            }

        }

        // 设置收藏按钮点击事件
        adapter!!.addOnItemChildClickListener(R.id.iv_collect_button) { _, _, k ->
            val fengMaDPDramaBean = adapter!!.items[k].mDataList[0] as FengMaDPDramaBean
            // Same flow for the second collect button; only the confirm callback differs, which
            // calls confirmCancelCollectFromButton.
            if (StringUtils.equals(fengMaDPDramaBean.collectSign, "1")) {
                // 已收藏，确认取消收藏
                ConfirmDialog(requireContext())
                    .apply { showConfirm("确认取消收藏么", "取消", "确定", { dismiss() }, { dismiss(); confirmCancelCollectFromButton(k) }) };
            } else {
                // 未收藏，直接收藏
                clickedPosition = k
                appViewModel.updateCollect(
                    adapter!!.items[k].mDataList[0].id.toString(),
                    "剧场频道",
                    true,
                    "剧场频道收藏按钮",
                    adapter!!.items[k].mDataList[0].title,
                    adapter!!.items[k].mDataList[0].type
                )
            }

        }


    }

    /**
     * Turns one module into rows: type 4 head when isAddHead is set and the module has a name or
     * button text, then rows by layout. Layout 1 gives one type 3 row per drama. Layout 0 gives
     * type 1 big cards holding one drama and type 2 rows holding up to 3 dramas. A null shortList
     * or any other layout yields only the head.
     */
    fun buildFlexItems(
        channelModuleBean: ChannelModuleBean,
        isAddHead: Boolean
    ): List<TheaterFlexBean> {

        val items = mutableListOf<TheaterFlexBean>()
        if (isAddHead) {
            if (!StringUtils.isEmpty(channelModuleBean.mkName) || !StringUtils.isEmpty(channelModuleBean.button)) {
                items.add(TheaterFlexBean(4, channelModuleBean))
            }
        }
        if (channelModuleBean.shortList == null) {
            return items;
        }
        if (channelModuleBean.layout == 0) {
            var flexGroup = mutableListOf<FengMaDPDramaBean>()
            // show 2 repeats a big card every 1 + 3 * interval dramas. E.g. interval 1 and 10
            // dramas gives big 0, group 1–3, big 4, group 5–7, big 8, then group of 9 alone.
            // Interval 0 makes every drama a big card.
            if (channelModuleBean.show == 2) {
                for ((index, item) in channelModuleBean.shortList.withIndex()) {
                    if (index % (1 + 3 * channelModuleBean.interval) == 0) {
                        // A partial group is flushed before each new big card, so a group row can
                        // hold one to three dramas.
                        if (flexGroup.isNotEmpty()) {
                            var fengMaDPDramaBean = TheaterFlexBean(2, channelModuleBean);
                            fengMaDPDramaBean.mDataList.addAll(flexGroup)
                            items.add(fengMaDPDramaBean)
                            flexGroup.clear()
                        }
                        var groupLeader = mutableListOf<FengMaDPDramaBean>();
                        groupLeader.add(item)
                        var bigCard = TheaterFlexBean(1, channelModuleBean)
                        bigCard.mDataList.add(item)
                        items.add(bigCard)
                    } else {
                        flexGroup.add(item)
                        if (flexGroup.size == 3) {
                            var fengMaDPDramaBean = TheaterFlexBean(2, channelModuleBean);
                            fengMaDPDramaBean.mDataList.addAll(flexGroup)
                            items.add(fengMaDPDramaBean)
                            flexGroup.clear()
                        }
                    }
                }
                // Flushes the last partial group, e.g. the single drama at index 9 in the example
                // above.
                if (flexGroup.size > 0) {
                    var fengMaDPDramaBean = TheaterFlexBean(2, channelModuleBean);
                    fengMaDPDramaBean.mDataList.addAll(flexGroup)
                    items.add(fengMaDPDramaBean)
                    flexGroup.clear()
                }


            } else if (channelModuleBean.show == 1) {
                for ((index, item) in channelModuleBean.shortList.withIndex()) {
                    if (index == 0) {
                        var groupLeader = mutableListOf<FengMaDPDramaBean>();
                        groupLeader.add(item)
                        var bigCard = TheaterFlexBean(1, channelModuleBean)
                        bigCard.mDataList.add(item)
                        items.add(bigCard)
                    } else {
                        flexGroup.add(item)
                        if (flexGroup.size == 3) {
                            var fengMaDPDramaBean = TheaterFlexBean(2, channelModuleBean);
                            fengMaDPDramaBean.mDataList.addAll(flexGroup)
                            items.add(fengMaDPDramaBean)
                            flexGroup.clear()
                        }
                    }
                }
                if (flexGroup.size > 0) {
                    var fengMaDPDramaBean = TheaterFlexBean(2, channelModuleBean);
                    fengMaDPDramaBean.mDataList.addAll(flexGroup)
                    items.add(fengMaDPDramaBean)
                    flexGroup.clear()
                }
            } else {
                for (item in channelModuleBean.shortList) {
                    flexGroup.add(item)
                    if (flexGroup.size == 3) {
                        var fengMaDPDramaBean = TheaterFlexBean(2, channelModuleBean);
                        fengMaDPDramaBean.mDataList.addAll(flexGroup)
                        items.add(fengMaDPDramaBean)
                        flexGroup.clear()
                    }

                }
                if (flexGroup.size > 0) {
                    var fengMaDPDramaBean = TheaterFlexBean(2, channelModuleBean);
                    fengMaDPDramaBean.mDataList.addAll(flexGroup)
                    items.add(fengMaDPDramaBean)
                    flexGroup.clear()
                }
            }
            return items
        } else if (channelModuleBean.layout == 1) {
            channelModuleBean.shortList.forEach {
                var fengMaDPDramaBean = TheaterFlexBean(3, channelModuleBean)
                fengMaDPDramaBean.mDataList.add(it)
                items.add(fengMaDPDramaBean)
            }
            return items

        }
        return items
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Nothing is requested until the drama SDK reports a successful start, so the list stays
        // as it is before that.
        if (DJXSdk.isStartSuccess()) {
            mViewModel.loadChannelModules(channelId)
        }

    }


    // 确认取消收藏
    private fun confirmCancelCollect(k: Int) {
        // Marks the row as pending before requesting removal, so the verifyLiveData observer
        // updates and redraws this row when the result arrives.
        clickedPosition = k
        appViewModel.updateCollect(
            adapter!!.items[k].mDataList[0].id.toString(),
            "剧场频道",
            false,
            "剧场频道收藏按钮",
            adapter!!.items[k].mDataList[0].title,
            adapter!!.items[k].mDataList[0].type
        )
    }


    // 从收藏按钮确认取消收藏
    private fun confirmCancelCollectFromButton(k: Int) {
        // Same removal request as confirmCancelCollect, reached from the second collect button's
        // dialog.
        clickedPosition = k


        appViewModel.updateCollect(
            adapter!!.items[k].mDataList[0].id.toString(),
            "剧场频道",
            false,
            "剧场频道收藏按钮",
            adapter!!.items[k].mDataList[0].title,
            adapter!!.items[k].mDataList[0].type
        )
    }


}
