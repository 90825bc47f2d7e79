/*
 * Shows the user's book collection in an edit mode where items can be picked one by one or all at
 * once, then deleted. The layout style read from SPUtils at startup decides whether the list
 * adapter or the grid adapter is created. Every later handler branches on that same value to reach
 * the one adapter that exists. Selection lives in each item's isSelect flag, mirrored by the
 * selectedCount counter, which updateSelectionState turns into the header text and select-all
 * label. lazyLoadData requests page 1, the refresh layout requests further pages through the view
 * model's pageNum, and createObserver either replaces or appends the loaded page.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentBookCollectEditBinding
import com.renviza.ads.ui.adapter.BookCollectGridEditItemAdapter
import com.renviza.ads.ui.adapter.BookCollectListEditItemAdapter
import com.renviza.ads.viewmodel.BookCollectViewModel
import app.dialog.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_book_collect_edit.*
import me.hgj.jetpackmvvm.ext.nav
import app.ads.ToastHelper
import com.renviza.ads.R

//书籍收藏编辑
class BookCollectEditFragment : BaseDbFragment<BookCollectViewModel, FragmentBookCollectEditBinding>() {
    // 删除列表适配器
    private var listAdapter: BookCollectListEditItemAdapter? = null
    /**
     * Only one of listAdapter and gridAdapter is created, chosen by layoutStyle; the other stays
     * null, so the safe calls on it do nothing.
     */
    private var gridAdapter: BookCollectGridEditItemAdapter? = null

    /**
     * Number of items whose isSelect is true; it changes together with every flag toggle, so it
     * never has to be recounted from the items.
     */
    private var selectedCount = 0

    //布局样式
    private var layoutStyle = 1

    // 更新选中状态
    private fun updateSelectionState() {
        //判断是否全选
        val selectAllState = when (layoutStyle) {
            // Everything counts as selected when the counter equals the item count, e.g. 5 of 5;
            // with no adapter the result is false.
            1 -> {
                listAdapter?.items?.let { selectedCount == it.size } ?: false
            }

            else -> {
                gridAdapter?.items?.let { selectedCount == it.size } ?: false
            }
        }

        // The counter is formatted into the header, so 3 selected shows 已选中 3 个书籍.
        tv_book_select_num.text = String.format("已选中 %d 个书籍", selectedCount)
        tv_book_select_all.text = if (selectAllState) "取消全选" else "全选"
        tv_book_select_all.setTextColor(
            requireActivity().resources.getColor(if (selectAllState) R.color.color_fd5f02 else R.color.color_4d4f5e)
        )
    }

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        //根据Key获取列表样式
        layoutStyle = SPUtils.getInstance().getInt("user_book_collect_style", 1)
        // Style 1 builds a single-column list; any other stored value falls to the three-column
        // grid branch.
        when (layoutStyle) {
            1 -> {
                //列表布局
                val layoutManager = LinearLayoutManager(requireContext())
                listAdapter = BookCollectListEditItemAdapter()

                rlv_book_collect_edit_list.apply {
                    this.layoutManager = layoutManager
                    itemAnimator = null
                    adapter = listAdapter
                    // Tapping the select icon flips the item's flag and moves the counter by one
                    // in the same direction, so the two stay in step.
                    listAdapter!!.addOnItemChildClickListener(R.id.iv_book_collect_edit_list_select) { adapter, view, position ->
                        listAdapter!!.getItem(position)?.let { item ->
                            item.isSelect = !item.isSelect
                            // Only the touched row is rebound; itemAnimator was cleared just
                            // above, so the rebind plays no change animation.
                            listAdapter!!.notifyItemChanged(position)
                            if (item.isSelect) {
                                selectedCount++
                            } else {
                                selectedCount--
                            }
                            updateSelectionState()
                        }
                    }
                    // A long press does the same toggle as the select icon; returning true
                    // consumes the press so the ordinary item click does not also run.
                    listAdapter!!.setOnItemLongClickListener { adapter, view, position ->
                        listAdapter!!.getItem(position)?.let { item ->
                            //切换反向选中
                            item.isSelect = !item.isSelect
                            listAdapter!!.notifyItemChanged(position)
                            if (item.isSelect) {
                                selectedCount++
                            } else {
                                selectedCount--
                            }
                            updateSelectionState()
                        }
                        //返回ture是不在执行OnItemCLick
                        true
                    }
                }
            }

            else -> {
                //grid布局
                val layoutManager = GridLayoutManager(requireContext(), 3)
                // The grid branch wires its own select icon id but keeps the same toggle and
                // counter rules as the list branch.
                gridAdapter = BookCollectGridEditItemAdapter()

                rlv_book_collect_edit_list.apply {
                    this.layoutManager = layoutManager
                    itemAnimator = null
                    adapter = gridAdapter
                    gridAdapter!!.addOnItemChildClickListener(R.id.iv_book_collect_edit_select_icon) { adapter, view, position ->
                        gridAdapter!!.getItem(position)?.let { item ->
                            item.isSelect = !item.isSelect
                            gridAdapter!!.notifyItemChanged(position)
                            if (item.isSelect) {
                                selectedCount++
                            } else {
                                selectedCount--
                            }
                            updateSelectionState()
                        }
                    }
                    gridAdapter!!.setOnItemLongClickListener { adapter, view, position ->
                        gridAdapter!!.getItem(position)?.let { item ->
                            //切换反向选中
                            item.isSelect = !item.isSelect
                            gridAdapter!!.notifyItemChanged(position)
                            if (item.isSelect) {
                                selectedCount++
                            } else {
                                selectedCount--
                            }
                            updateSelectionState()
                        }

                        //返回ture是不在执行OnItemCLick
                        true
                    }
                }
            }
        }

        //全选按钮
        tv_book_select_all.setOnClickListener {
            // Select-all acts as a toggle: if every item is selected it clears all flags,
            // otherwise it sets all of them, e.g. 3 of 5 selected becomes 5 of 5.
            when (layoutStyle) {
                1 -> {
                    //列表布局
                    listAdapter?.items?.let { bookList ->
                        //如果已经全选
                        if (selectedCount == bookList.size) {
                            // Setting the counter directly to 0 or to the list size keeps it equal
                            // to the number of set flags without counting them.
                            bookList.forEach { bookCollect -> bookCollect.isSelect = false }
                            selectedCount = 0
                        } else {//全选
                            bookList.forEach { bookCollect -> bookCollect.isSelect = true }
                            selectedCount = bookList.size
                        }
                        //更新数据
                        listAdapter?.notifyDataSetChanged()
                        updateSelectionState()
                    }
                }

                else -> {
                    //Grid布局
                    gridAdapter?.items?.let { bookList ->
                        //如果已经全选
                        if (selectedCount == bookList.size) {
                            bookList.forEach { bookCollect -> bookCollect.isSelect = false }
                            selectedCount = 0
                        } else {//全选
                            bookList.forEach { bookCollect -> bookCollect.isSelect = true }
                            selectedCount = bookList.size
                        }
                        //更新数据
                        gridAdapter?.notifyDataSetChanged()
                        updateSelectionState()
                    }
                }
            }
        }

        //完成按钮
        tv_book_edit_finish.setOnClickListener {
            // Leaving edit mode without deleting only pops the navigation stack.
            nav().navigateUp()
        }

        //删除按钮
        tv_book_collect_delete.setOnClickListener {
            //判空
            if (selectedCount == 0) {
                // With nothing selected the toast is shown and the confirm dialog never opens.
                ToastHelper.helper.showToast("请选择要删除的书籍")
                return@setOnClickListener
            }
            //不为空
            //需要删除的id集合
            val deleteList = arrayListOf<String>()
            //确认弹窗
            MessageDialog(requireContext()).showMessageWithButton("确认删除所选收藏么", "删除") {
                //收集为选中项的id
                //判断当前状态是哪个rlv
                when (layoutStyle) {
                    1 -> {
                        // The ids are gathered inside the confirm callback, so the selection as it
                        // stands when the user presses 删除 is what gets sent.
                        listAdapter?.items?.forEach { bookCollect ->
                            if (bookCollect.isSelect) {
                                deleteList.add(bookCollect.novelId)
                            }
                        }
                    }

                    else -> {
                        gridAdapter?.items?.forEach { bookCollect ->
                            if (bookCollect.isSelect) {
                                deleteList.add(bookCollect.novelId)
                            }
                        }
                    }
                }

                //调用删除方法
                mViewModel.deleteBookCollectList(deleteList) {
                    // Once the view model reports the deletion done, the fragment navigates back
                    // out of edit mode.
                    nav().navigateUp()
                }
            }
        }

        // 设置下拉刷新和上拉加载
        collect_book_edit_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh resets to page 1, which makes the observer replace the adapter's
            // items and zero the counter.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.pageNum = 1
                mViewModel.loadBookCollectList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loading more bumps the page before the request, so the observer sees pageNum
                // above 1 and appends.
                mViewModel.pageNum++
                mViewModel.loadBookCollectList()
            }
        })
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //请求列表数据
        mViewModel.pageNum = 1
        // The first request is made here rather than in initView, so it runs when the fragment's
        // lazy load fires.
        mViewModel.loadBookCollectList()
    }

    /**
     * 创建 LiveData 数据观察者
     * 将数据 进行监听
     */
    override fun createObserver() {
        super.createObserver()
        // Each result ends the refresh indicator and the load-more indicator before the items are
        // applied.
        mViewModel.bookCollectResult.observeInFragment(this) { dataBean ->
            collect_book_edit_refreshLayout.finishRefresh()
            // A page shorter than pageSize is taken as the last one, e.g. 12 items when pageSize
            // is 20 disables further loading; a full page turns loading back on.
            if (dataBean.collectList.size < mViewModel.pageSize) {
                collect_book_edit_refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                collect_book_edit_refreshLayout.finishLoadMore()
                collect_book_edit_refreshLayout.setNoMoreData(false)
            }
            // Page 1 replaces the whole list and zeroes the counter because the old flags leave
            // with the old items; later pages are appended and the counter is kept.
            if (mViewModel.pageNum == 1) {
                //第一页
                selectedCount = 0
                when (layoutStyle) {
                    1 -> {
                        listAdapter?.submitList(dataBean.collectList)
                    }

                    else -> {
                        gridAdapter?.submitList(dataBean.collectList)
                    }
                }
            } else {
                //加载下一页的数据
                when (layoutStyle) {
                    1 -> {
                        listAdapter?.addAll(dataBean.collectList)
                    }

                    else -> {
                        gridAdapter?.addAll(dataBean.collectList)
                    }
                }
            }

            // The header and select-all label are refreshed after every result, since appended
            // items change the total that the counter is compared with.
            updateSelectionState()
        }
    }
}
