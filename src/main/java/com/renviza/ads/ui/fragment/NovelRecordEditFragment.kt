/*
 * Screen for picking reading-history records to delete, with a paged list, tap or long-press
 * selection, a select-all toggle and a confirmed delete that hands the chosen records to the view
 * model and closes the screen. Each record's isSelect flag holds the selection, and selectedCount
 * mirrors how many are set so labels update without rescanning. The view model's pageNum drives
 * paging: refresh sets it to 1, load-more raises it, and the observer uses it to choose between
 * replacing and appending the list. Data first loads in lazyLoadData, and each change to selection
 * or list ends in updateSelectionUi.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ToastHelper
import app.dialog.MessageDialog
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.db.NovelLookRecordBean
import com.renviza.ads.databinding.FragmentNovelLookRecordEditBinding
import com.renviza.ads.ui.adapter.NovelRecordEditAdapter
import com.renviza.ads.viewmodel.LookRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.ext.nav

class NovelRecordEditFragment :
    BaseDbFragment<LookRecordViewModel, FragmentNovelLookRecordEditBinding>() {

    /**
     * Null until initView runs; the handlers use !! because they can only fire after it is set.
     */
    private var adapter: NovelRecordEditAdapter? = null
    /**
     * Number of items with isSelect true, adjusted by every handler and reset to 0 when page 1
     * replaces the list.
     */
    private var selectedCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        val list = requireView().findViewById<RecyclerView>(R.id.rlv_record_edit_list)
        list.layoutManager = LinearLayoutManager(activity)
        // With no item animator, notifyItemChanged redraws a toggled row without a change
        // animation.
        list.itemAnimator = null
        adapter = NovelRecordEditAdapter()
        list.adapter = adapter
        // A tap flips isSelect and moves the count by one in the same direction, so selecting one
        // row when none were selected makes the count 1.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter!!.items[position]
            item.isSelect = !adapter!!.items[position].isSelect
            selectedCount = if (adapter!!.items[position].isSelect) {
                selectedCount + 1
            } else {
                selectedCount - 1
            }
            adapter!!.notifyItemChanged(position)
            updateSelectionUi()
        }
        // A long press does the same toggle as a tap and returns true to consume the event.
        adapter?.setOnItemLongClickListener { _, _, position ->
            val item = adapter!!.items[position]
            item.isSelect = !adapter!!.items[position].isSelect
            selectedCount = if (adapter!!.items[position].isSelect) {
                selectedCount + 1
            } else {
                selectedCount - 1
            }
            adapter!!.notifyItemChanged(position)
            updateSelectionUi()
            true
        }
        requireView().findViewById<TextView>(R.id.tv_record_select_all).setOnClickListener {
            // An empty list with a count of 0 also counts as all selected, so a tap there clears
            // rather than selects.
            val allSelected = adapter != null && selectedCount == adapter!!.items.size
            if (allSelected) {
                adapter!!.items.forEach { item -> item.isSelect = false }
                selectedCount = 0
                adapter!!.notifyDataSetChanged()
                updateSelectionUi()
            } else {
                adapter!!.items.forEach { item -> item.isSelect = true }
                selectedCount = adapter!!.items.size
                adapter!!.notifyDataSetChanged()
                updateSelectionUi()
            }
        }
        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_look_record_edit)
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 so the observer replaces the list instead of
                // appending to it.
                mViewModel.pageNum = 1
                mViewModel.loadLookRecords(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum rises before the load, so the observer sees a page above 1 and appends
                // the new records.
                mViewModel.pageNum++
                mViewModel.loadLookRecords(false)
            }
        })
        requireView().findViewById<TextView>(R.id.tv_record_edit_finish).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_record_edit_delete).setOnClickListener {
            // Selected records are gathered by scanning every item's flag rather than relying on
            // selectedCount.
            val selectedRecords = ArrayList<NovelLookRecordBean>()
            if (adapter != null) {
                val iterator = adapter!!.items.iterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    if (record.isSelect) {
                        selectedRecords.add(record)
                    }
                }
            }
            if (selectedRecords.isEmpty()) {
                ToastHelper.helper.showToast("请选择观看记录")
            } else {
                // Records reach saveNovelLookRecords only after the user confirms, and its
                // callback then leaves the screen.
                MessageDialog(requireContext()).showMessageWithButton("确认删除所选书籍么", "删除") {
                    mViewModel.saveNovelLookRecords(selectedRecords) {
                        nav().navigateUp()
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.novelLookRecordLiveData.observeInFragment(this, Observer { records ->
            val refresh =
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_look_record_edit)
            refresh.finishRefresh()
            if (records.size < mViewModel.pageNum) {
                refresh.finishLoadMoreWithNoMoreData()
            } else {
                refresh.finishLoadMore()
            }
            // Page 1 replaces the list, so the count is reset to 0 to stop it counting rows no
            // longer shown; later pages append.
            if (mViewModel.pageNum == 1) {
                selectedCount = 0
                adapter?.submitList(records)
            } else {
                adapter?.addAll(records)
            }
            updateSelectionUi()
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.loadLookRecords(false)
    }

    private fun updateSelectionUi() {
        val count = requireView().findViewById<TextView>(R.id.tv_record_select_num)
        count.text = "已选中 %d 个书籍".format(selectedCount)
        val selectAll = requireView().findViewById<TextView>(R.id.tv_record_select_all)
        // This uses the same all-selected test as the select-all handler, so the label and colour
        // match what the next tap will do.
        val allSelected = adapter != null && selectedCount == adapter!!.items.size
        selectAll.text = if (allSelected) "取消全选" else "全选"
        selectAll.setTextColor(
            requireActivity().resources.getColor(
                if (allSelected) R.color.color_fd5f02 else R.color.color_4d4f5e
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
