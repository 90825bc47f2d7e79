/*
 * Shows the user's watch history as a paged list with pull-to-refresh and load-more. Refresh sets
 * the view model's pageNum to 1 and load-more increments it, and both then call loadDramaHistory.
 * The lookRecordLiveData observer reads pageNum to choose between replacing the list (page 1) and
 * appending to it. Collect taps go through the shared app view model, and pendingPosition keeps
 * the tapped row until verifyLiveData reports back. The first request comes from lazyLoadData, and
 * every later onResume reloads page 1.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.dialog.MessageDialog

import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.db.LookRecordBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.databinding.FragmentLookRecordBinding
import com.renviza.ads.ui.adapter.LookRecordAdapter
import com.renviza.ads.viewmodel.LookRecordViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.ads.ToastHelper

import kotlinx.android.synthetic.main.fragment_look_record.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 观看记录
 */
class LookRecordFragment : BaseDbFragment<LookRecordViewModel, FragmentLookRecordBinding>() {

    private var lookRecordAdapter: LookRecordAdapter? = null
    /**
     * -1 means no collect request is waiting. It is set to the row index just before updateCollect
     * and reset to -1 by the verifyLiveData observer.
     */
    private var pendingPosition = -1
    /**
     * 首次 onResume 不触发加载，首次请求由 lazyLoadData() 发起
     */
    private var firstResumePending = true


    override fun initView(savedInstanceState: Bundle?) {

        tv_head_title.text = "观看记录"
        // The edit button is hidden only when an ascribe value exists and its ifAscribe is false.
        // A null value leaves the button visible.
        if(getAppViewModel()!!.ascribeLiveData.value != null && !getAppViewModel()!!.ascribeLiveData.value!!.ifAscribe){
            tv_head_right.visibility =View.GONE
        }
        iv_head_back.setOnClickListener { nav().navigateUp() }

        tv_head_right.setOnClickListener {
            //观看记录
            nav().navigateAction(R.id.action_lookRecordFragment_to_recordEditFragment)
        }
        refresh_look_record
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes the observer replace the whole list instead of
                    // appending to it.
                    mViewModel.pageNum = 1
                    mViewModel!!.loadDramaHistory()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number is raised before the request, so the observer sees pageNum >
                    // 1 and appends the result.
                    mViewModel.pageNum++
                    mViewModel!!.loadDramaHistory()
                }
            })
        //记录列表
        rlv_look_record.layoutManager = LinearLayoutManager(activity)
        // With no item animator, notifyItemChanged after a collect toggle rebinds the row without
        // a change animation.
        rlv_look_record.itemAnimator = null
        lookRecordAdapter = LookRecordAdapter()
        rlv_look_record.adapter = lookRecordAdapter
        lookRecordAdapter!!.setOnItemClickListener { _, _, position ->
            //跳转追剧
            val model = lookRecordAdapter!!.getItem(position) as LookRecordBean?
            model?.let {
                BuryingPointUtils.instanceLazy.reportShortJump(
                    "观看记录",
                    it.shortId.toString(),
                    it.title ?: "",
                    ""
                )
                // The drama id and entry source go through ChosenPlayFragment's companion fields,
                // and the bundle passed below is empty. The target screen therefore depends on
                // these fields being set before navigation.
                ChosenPlayFragment.lastDramaId = it.shortId.toLong()
                ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
                val bundle = Bundle()
                nav().navigateAction(R.id.action_lookRecordFragment_to_chosenPlayFragment, bundle)
            }
        }
        lookRecordAdapter!!.setOnItemLongClickListener { _, _, _ ->
            nav().navigateAction(R.id.action_lookRecordFragment_to_recordEditFragment)
            false
        }

        lookRecordAdapter!!.addOnItemChildClickListener(R.id.tv_look_record_collect) { _, _, p ->
            val model = lookRecordAdapter!!.items[p] as LookRecordBean
            // A collectSign of "1" marks an already collected drama. Un-collecting asks for
            // confirmation first, while collecting goes straight through.
            if (StringUtils.equals(model.collectSign, "1")) {//已经收藏，取消收藏
                MessageDialog(requireContext()).showMessage("确认取消收藏么", View.OnClickListener { v ->
                    pendingPosition = p
                    getAppViewModel()!!.updateCollect(
                        model.shortId.toString(), "观看记录", false,
                        "观看记录收藏按钮",  model.title?:"", "")
                })
            } else { //未收藏，收藏
                pendingPosition = p
                getAppViewModel()!!.updateCollect(
                        model.shortId.toString(), "观看记录", true,
                        "观看记录收藏按钮", model.title?:"", "")

            }
        }

        // 前往观看按钮
        tv_record_go_look.setOnClickListener {
            //返回并切换首页 tab
            nav().popBackStack()
            getAppViewModel()!!.switchMainTab(R.id.newTheaterPage)
        }


    }


    override fun createObserver() {
        super.createObserver()

        mViewModel!!.lookRecordLiveData.observeInFragment(this) { list ->
            refresh_look_record.finishRefresh()
            // Page 1 replaces the adapter contents. For example, with pageSize 10, a first page of
            // 7 items is shown and load-more is closed with no more data, while exactly 10 items
            // keeps load-more open.
            if(mViewModel.pageNum == 1){
                // An empty first page shows the empty layout and hides both the list and the edit
                // button.
                if(list.size == 0){//页面空布局
                    ll_record_empty_page.visibility = View.VISIBLE
                    tv_head_right.visibility = View.GONE
                    rlv_look_record.visibility = View.GONE
                }else{//页面不空
                    if(list.size < mViewModel.pageSize){
                        refresh_look_record.finishLoadMoreWithNoMoreData()
                    }else{
                        refresh_look_record.setNoMoreData(false)
                    }
                    rlv_look_record.visibility = View.VISIBLE
                    tv_head_right.visibility = if(getAppViewModel()!!.ascribeLiveData.value != null && !getAppViewModel()!!.ascribeLiveData.value!!.ifAscribe) View.GONE else View.VISIBLE
                    ll_record_empty_page.visibility = View.GONE
                    lookRecordAdapter?.submitList(list)
                }
            }else{
                // Later pages are appended. A short page, such as 4 items when pageSize is 10,
                // marks the end of the data.
                lookRecordAdapter?.addAll(list)
                if(list.size < mViewModel.pageSize){
                    refresh_look_record.finishLoadMoreWithNoMoreData()
                }else{
                    refresh_look_record.finishLoadMore()
                    refresh_look_record.setNoMoreData(false)
                }
            }
        }
        // When a collect request is pending, a true value shows the success toast and the tapped
        // row is rebound to show the new collect state. The position is always cleared afterwards,
        // so emissions caused by other screens do not touch this list.
        getAppViewModel()!!.verifyLiveData.observeInFragment(this) { isHideDialog ->
            if (pendingPosition != -1) {
                if (isHideDialog) {
                    ToastHelper.helper.showCollectSuccessToast()
                }
                lookRecordAdapter!!.notifyItemChanged(pendingPosition)
            }
            pendingPosition = -1
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Issues the first request for this fragment, and onResume skips its own reload on the
        // first pass.
        mViewModel!!.loadDramaHistory()
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, such as returning from the edit or player screen, the list is reloaded
        // from page 1 so changes made there appear here.
        if (!firstResumePending) {
            mViewModel.pageNum = 1
            mViewModel!!.loadDramaHistory()
        }
        firstResumePending = false
        // Reported on every resume, including the first one.
        BuryingPointUtils.instanceLazy.reportWatchRecordEntry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
