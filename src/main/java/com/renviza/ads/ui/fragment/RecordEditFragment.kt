/*
 * Shows a paged list of watch records that the user can select, then add to collections or delete.
 * Results from lookRecordLiveData fill the adapter: page 1 replaces the list and later pages are
 * appended. Pull-to-refresh and load-more set pageNum and then call loadDramaHistory. Each item's
 * isSelect flag holds the selection, and selectCount keeps a running total that toggles,
 * select-all and page-1 loads update before updateSelectionUi redraws the footer. Both bottom
 * actions gather the selected items, pass them to the view model and navigate up when its callback
 * runs.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ToastHelper
import app.dialog.MessageDialog
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.AscribeResponseBean
import com.renviza.ads.app.bean.db.LookRecordBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.FragmentLookRecordEditBinding
import com.renviza.ads.ui.adapter.RecordEditAdapter
import com.renviza.ads.viewmodel.LookRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.ext.nav
import java.util.ArrayList

class RecordEditFragment : BaseDbFragment<LookRecordViewModel, FragmentLookRecordEditBinding>() {

    /**
     * Created in initView, and the listeners registered there dereference it with !!, so they
     * depend on that assignment having run.
     */
    private var adapter: RecordEditAdapter? = null
    /**
     * Running total of items whose isSelect is true. It is compared with items.size to tell
     * whether everything is selected, so it must change with every flag flip.
     */
    private var selectCount = 0


    override fun createObserver() {
        super.createObserver()
        mViewModel.lookRecordLiveData.observeInFragment(this) {
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_look_record_edit)
            refreshLayout.finishRefresh()
            // A short final page marks the footer as having no more data; otherwise load-more
            // stays available and any earlier no-more-data state is cleared.
            if (it.size < mViewModel.pageNum) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
                refreshLayout.setNoMoreData(false)
            }
            // Page 1 replaces the whole list and resets the count. Later pages are appended and
            // the existing count is kept, so earlier selections still count.
            if (mViewModel.pageNum == 1) {
                selectCount = 0
                adapter?.submitList(it)
            } else {
                adapter?.addAll(it)
            }
            updateSelectionUi()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The delete row is hidden only when ascribe data exists and ifAscribe is false; with no
        // ascribe value yet it is shown.
        val ascribeResponse: AscribeResponseBean? = getAppViewModel().ascribeLiveData.value
        val llDelete = requireView().findViewById<LinearLayout>(R.id.ll_record_edit_delete)
        if (ascribeResponse != null) {
            llDelete.visibility = if (ascribeResponse.ifAscribe) View.VISIBLE else View.GONE
        } else {
            llDelete.visibility = View.VISIBLE
        }
        val rlvRecordEditList = requireView().findViewById<RecyclerView>(R.id.rlv_record_edit_list)
        rlvRecordEditList.layoutManager = LinearLayoutManager(activity)
        // Without an item animator, notifyItemChanged redraws the toggled row at once instead of
        // cross-fading it.
        rlvRecordEditList.itemAnimator = null
        adapter = RecordEditAdapter()
        rlvRecordEditList.adapter = adapter
        // A tap flips the item's flag, moves selectCount by one in the same direction, and
        // refreshes just that row and the footer.
        adapter!!.setOnItemClickListener { _, _, position ->
            adapter!!.items[position].isSelect = !adapter!!.items[position].isSelect
            if (adapter!!.items[position].isSelect) {
                selectCount++
            } else {
                selectCount--
            }
            adapter!!.notifyItemChanged(position)
            updateSelectionUi()
        }

        // A long press toggles the same way as a tap; returning true marks the long press as
        // handled.
        adapter!!.setOnItemLongClickListener { _, _, position ->
            adapter!!.items[position].isSelect = !adapter!!.items[position].isSelect
            if (adapter!!.items[position].isSelect) {
                selectCount++
            } else {
                selectCount--
            }
            adapter!!.notifyItemChanged(position)
            updateSelectionUi()
            true
        }
        requireView().findViewById<TextView>(R.id.tv_record_select_all).setOnClickListener(View.OnClickListener {
            // For example, with 5 items and 3 selected the sizes differ, so all 5 become selected
            // and the count is 5; a second press clears them all. An empty list has 0 == 0, so it
            // takes the clearing branch.
            if (adapter?.items?.size == selectCount) {
                adapter!!.items.forEach {
                    it.isSelect = false
                }
                selectCount = 0
                adapter!!.notifyDataSetChanged()
                updateSelectionUi()
            } else {
                adapter!!.items.forEach {
                    it.isSelect = true
                }
                selectCount = adapter!!.items.size
                adapter!!.notifyDataSetChanged()
                updateSelectionUi()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_look_record_edit).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                mViewModel.pageNum = 1
                mViewModel.loadDramaHistory()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.pageNum++
                mViewModel.loadDramaHistory()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_record_edit_finish).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_record_edit_add_collect).setOnClickListener {
            // Only selected items whose collectSign is "0" are sent. Selected items with any other
            // sign only set a message, and that message is shown only when nothing can be sent.
            val items: ArrayList<Long> = ArrayList()
            var isSelectRecord = false
            var msg = ""
            adapter?.items?.forEach {
                if (it.isSelect) {
                    isSelectRecord = true
                    if (StringUtils.equals("0", it.collectSign)) {
                        items.add(it.shortId)
                    } else {
                        msg = "短剧已在收藏中"
                    }
                }
            }
            // No selection overrides any earlier message. The toast text is therefore always set,
            // because an empty list means either nothing was selected or every selected item was
            // already collected.
            if (!isSelectRecord) {
                msg = "请选择观看记录"
            }
            if (items.isEmpty()) {
                ToastHelper.helper.showToast(msg)
            } else {
                // For example, with three selected items of which two have sign "0", both of their
                // shortIds are sent and the remaining item is skipped silently.
                mViewModel.addCollect(items){
                    nav().navigateUp()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_record_edit_delete).setOnClickListener {
            // Every selected record is gathered; nothing is removed until the user confirms the
            // dialog and saveLookRecords then calls back.
            val del: ArrayList<LookRecordBean> = ArrayList()
            adapter?.items?.forEachIndexed { index, it ->
                if (it.isSelect) {
                    if (index == (adapter?.items?.size ?: 0) - 1) {
                        del.add(it)
                    } else {
                        del.add(it)
                    }
                }
            }
            if (del.isEmpty()) {
                ToastHelper.helper.showToast("请选择观看记录")
                return@setOnClickListener
            }
            MessageDialog(requireContext()).showMessageWithButton("确认删除所选短剧么", "删除") {
                mViewModel.saveLookRecords(del){
                    nav().navigateUp()
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.loadDramaHistory()
    }

    /**
     * Redraws the footer from selectCount and the adapter items, so it must run after each change
     * to the selection or the list.
     */
    private fun updateSelectionUi() {
        requireView().findViewById<TextView>(R.id.tv_record_select_num).text = String.format("已选中 %d 个短剧", selectCount)
        requireView().findViewById<TextView>(R.id.tv_record_select_all).apply {
            // The label and colour switch only when the count equals the item count; a list that
            // is empty and unloaded also counts as all selected.
            text = if (selectCount == adapter?.items?.size) "取消全选" else "全选"
            setTextColor(requireActivity().resources.getColor(if (selectCount == adapter?.items?.size) R.color.color_fd5f02 else R.color.color_4d4f5e))
        }
        // Any selected record that is not yet collected enables the add-collect action
        val one = adapter?.items?.find {
            return@find it.isSelect && StringUtils.equals("0", it.collectSign)

        }
        // When no selected item can be collected, the action is only restyled grey; it is not
        // disabled here.
        if (one == null) {
            requireView().findViewById<TextView>(R.id.tv_record_edit_add_collect).apply {
                setTextColor(resources.getColor(R.color.color_b5bcc9))
                val drawable = getResources().getDrawable(R.mipmap.collect_un_select)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                setCompoundDrawables(drawable, null, null, null)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_record_edit_add_collect).apply {
                isEnabled = true
                setTextColor(resources.getColor(R.color.color_fd5f02))
                val drawable = getResources().getDrawable(R.mipmap.theater_add_collect_icon)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                setCompoundDrawables(drawable, null, null, null)
            }
        }
    }
}
