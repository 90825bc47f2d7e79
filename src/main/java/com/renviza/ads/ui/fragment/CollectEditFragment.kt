/*
 * Shows collected items in a three-column grid, loaded page by page from the view model, and lets
 * the user select items and delete them. Each item's isSelect flag and the running selectedCount
 * are changed together by the tap, long-press and select-all handlers. Every change ends in
 * updateSelectionUi, which shows the count and sets the select-all label and color. The page field
 * is shared by the refresh and load-more listeners and the observer, which uses it to decide
 * whether to replace or append. Deletion asks for confirmation, passes the selected ids to the
 * view model, then navigates up.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ToastHelper
import app.dialog.MessageDialog
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentCollectEditPageBinding
import com.renviza.ads.ui.adapter.CollectEditItemAdapter
import com.renviza.ads.viewmodel.CollectEditViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav

class CollectEditFragment:BaseDbFragment<CollectEditViewModel,FragmentCollectEditPageBinding>() {
    /**
     * Starts at 1, is reset to 1 on refresh and is incremented before each load-more request.
     */
    private var page = 1
    private var adapter: CollectEditItemAdapter? = null
    /**
     * Number of items with isSelect true; each toggle moves it by one, and select-all sets it to 0
     * or to the list size.
     */
    private var selectedCount = 0

    override fun createObserver() {
        super.createObserver()
        mViewModel.dramaListLiveData.observeInFragment(this) { list ->
            requireView().findViewById<SmartRefreshLayout>(R.id.collect_edit_refreshLayout).run {
                finishRefresh()
                // fewer than a full page means there is nothing more to load
                if (list.size < 20) finishLoadMoreWithNoMoreData() else {
                    finishLoadMore()
                    // Turns loading more back on after an earlier short page marked the end.
                    setNoMoreData(false)
                }
            }
            // A first page replaces the list, so the count restarts at 0; later pages are appended
            // and the count is kept.
            if (page==1){
                selectedCount = 0
                adapter?.submitList(list)
            }else{
                adapter?.addAll(list)
            }
            updateSelectionUi()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(appContext, 3)
        requireView().findViewById<RecyclerView>(R.id.rlv_collect_edit_list).run {
            this.layoutManager = layoutManager
            itemAnimator = null
            adapter = CollectEditItemAdapter().also { this@CollectEditFragment.adapter = it }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.collect_edit_refreshLayout).run {
            setOnRefreshListener { page = 1;mViewModel.getList(page.toString()) }
            setOnLoadMoreListener { page++;mViewModel.getList(page.toString()) }
        }

        adapter?.run {
            addOnItemChildClickListener(R.id.tv_color) { a, v, pos ->
                val item = getItem(pos)
                item?.run {
                    this.isSelect = !this.isSelect
                    notifyItemChanged(pos)
                    // Keeps the count in step with the flag just flipped, e.g. deselecting one of
                    // 2 selected items leaves 1.
                    if (this.isSelect) selectedCount++ else selectedCount--
                    updateSelectionUi()
                }
            }
            setOnItemLongClickListener { a, v, pos ->
                val item = getItem(pos)
                item?.run {
                    this.isSelect = !this.isSelect
                    notifyItemChanged(pos)
                    if (this.isSelect) selectedCount++ else selectedCount--
                    updateSelectionUi()
                }
                // Returning true marks the long press as handled.
                true
            }
        }

        //全选
        requireView().findViewById<TextView>(R.id.tv_select_all).setOnClickListener {

            adapter?.items?.let { list ->
                if (selectedCount == list.size) {
                    list.forEach { it.isSelect = false }
                    selectedCount = 0
                } else {
                    list.forEach { it.isSelect = true }
                    selectedCount = list.size
                }
                // Refreshes the whole list because any item's flag may have changed.
                adapter?.notifyDataSetChanged()
                updateSelectionUi()
            }
        }
        //完成
        requireView().findViewById<TextView>(R.id.tv_edit_finish).setOnClickListener {

            nav().navigateUp()
        }
        //删除
        requireView().findViewById<TextView>(R.id.tv_collect_delete).setOnClickListener {
            if (selectedCount == 0) {
                ToastHelper.show("请选择要删除的短剧")
            } else {
                // Filled only when the dialog's delete button runs the callback; navigation
                // happens once deleteList calls back.
                val deleteIds = mutableListOf<Long>()
                MessageDialog(requireContext()).showMessageWithButton(
                    "确认删除所选收藏么", "删除",

                    { _ ->
                        adapter?.items?.forEach { if (it.isSelect) deleteIds.add(it.shortId) }
                        mViewModel.deleteList(deleteIds) {
                            nav().navigateUp()
                        }
                    })
            }
        }

    }

    private fun updateSelectionUi() {
       requireView().findViewById<TextView>(R.id.tv_select_num).text = String.format("已选中 %d 个短剧", selectedCount)
        val selectAll = requireView().findViewById<TextView>(R.id.tv_select_all)
        // With no adapter this is false; an empty list with a count of 0 counts as all selected.
        val isAllSelected = adapter?.items?.let { selectedCount == it.size } ?: false
        selectAll.text = if (isAllSelected) "取消全选" else "全选"
        selectAll.setTextColor(requireActivity().resources.getColor(if (isAllSelected) R.color.color_fd5f02 else R.color.color_4d4f5e))
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load requests the current page, which is 1 unless a listener changed it.
        mViewModel.getList(page.toString())
    }
}
