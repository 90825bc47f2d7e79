/*
 * Shows a refreshable, paged list of books for one channel module and opens the reader when an
 * item is tapped. lazyLoadData picks the start: a positive channelModuleId fetches a decision
 * first, and otherwise novels load straight from moduleBeanId. A decision with layout "3" fills a
 * row of selectable tags, and each tag reloads the list for its own id, while other layouts load
 * the list directly. Every list request asks for 20 items, and the novel observer ends refresh or
 * load-more and either replaces or appends adapter data.
 */
package com.renviza.ads.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.weight.SpacingSecondPageItemDecoration
import com.renviza.ads.databinding.FragmentBookSecondBinding
import com.renviza.ads.ui.adapter.BookListAdapter
import com.renviza.ads.viewmodel.BookSecondViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class BookSecondPageFragment : BaseDbFragment<BookSecondViewModel, FragmentBookSecondBinding>() {

    companion object

    /**
     * Zero when the argument is missing; only a positive value makes lazyLoadData go through
     * getDecision.
     */
    private var channelModuleId = 0L
    private var adapter: BookListAdapter? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Kept as a string and parsed with toLongOrNull on every request, so a null or non-numeric
     * value requests id 0; decisions and tag clicks overwrite it.
     */
    private var moduleBeanId: String? = ""
    private var moduleBeanName: String? = ""

    override fun createObserver() {
        super.createObserver()
        // Layout "3" shows the tag strip and loads labels instead of novels; any other layout
        // stores the bean id and loads its novels at once.
        mViewModel.decisionLiveData.observeInFragment(this) { bean ->
            if (bean.layout == "3") {
                requireView().findViewById<HorizontalScrollView>(R.id.hsv_tags).visibility = View.VISIBLE
                mViewModel.getMoreLabelList(bean.id.toLong())
            } else {
                this@BookSecondPageFragment.moduleBeanId = "${bean.id}"
                mViewModel.getNovelList(moduleBeanId?.toLongOrNull() ?: 0, 20)
            }
        }
        mViewModel.novelListLiveData.observeInFragment(this) { list ->
            val srl = requireView().findViewById<SmartRefreshLayout>(R.id.book_second_refresh)
            srl.finishRefresh()
            // Pages hold 20 items, so a shorter result, e.g. 12, closes load-more for good, while
            // exactly 20 leaves it open.
            if (list.size < 20) {
                srl.finishLoadMoreWithNoMoreData()
            } else {
                srl.finishLoadMore()
            }
            // Only when pageNum reads 1 is the adapter list replaced; any other value appends, so
            // the reset to 0 before a refresh or tag click is what gets the list replaced.
            if (mViewModel.pageNum == 1) {
                adapter?.submitList(list)
            } else {
                adapter?.addAll(list)
            }
        }
        mViewModel.labelListLiveData.observeInFragment(this) { list ->
            val ll = requireView().findViewById<LinearLayout>(R.id.ll_tags)
            // Clearing first stops a repeated label emission from stacking duplicate tags.
            ll.removeAllViews()
            list.forEachIndexed { index, bean ->
                val tagView =
                    createTagView(requireView().findViewById<LinearLayout>(R.id.ll_tags), bean.navigationName)
                requireView().findViewById<LinearLayout>(R.id.ll_tags).addView(tagView)
                (tagView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = SizeUtils.dp2px(6f)
                    tagView.layoutParams = this
                }
                // Deselecting all children first keeps exactly one tag selected; pageNum is reset
                // as in a refresh, so the new tag's list replaces the old one.
                tagView.setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.ll_tags).let { view ->
                        view.children.forEach { it.isSelected = false }
                    }
                    tagView.isSelected = true
                    mViewModel.pageNum = 0
                    this@BookSecondPageFragment.moduleBeanId = bean.id.toString()
                    mViewModel.getNovelList(moduleBeanId?.toLongOrNull() ?: 0, 20)
                }
                // The first tag is selected right away so its list loads
                if (index == 0) tagView.callOnClick()
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initData() {
        super.initData()
        moduleBeanId = arguments?.getString("channel_module_bean_id")
        moduleBeanName = arguments?.getString("channel_module_bean_name")
        // getLong gives 0 for a missing key, and the elvis covers absent arguments.
        channelModuleId = arguments?.getLong("channel_module_id") ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            nav().navigateUp()
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.book_second_list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.book_second_list).setAnimation(null)
        requireView().findViewById<RecyclerView>(R.id.book_second_list)
            .addItemDecoration(SpacingSecondPageItemDecoration(24f))
        adapter = BookListAdapter(this@BookSecondPageFragment)
        requireView().findViewById<RecyclerView>(R.id.book_second_list).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.book_second_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Refresh resets pageNum before fetching, while load more leaves it unchanged.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.pageNum = 0
                    mViewModel.getNovelList(moduleBeanId?.toLongOrNull() ?: 0, 20)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getNovelList(moduleBeanId?.toLongOrNull() ?: 0, 20)
                }
            })
        // A null item does nothing; otherwise the book id and start values are set on ReadFragment
        // before navigating, so they are in place when the reader opens.
        adapter?.setOnItemClickListener { _, _, position ->
            val model = adapter!!.getItem(position)
            model?.let {
                ReadFragment.apply {
                    this.bookId = it.id.toLong()
                    this.lastChapterId = 0L
                    this.pendingSegmentId = -1
                }
                nav().navigateAction(R.id.action_bookSecondPageFragment_to_readFragment)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (channelModuleId > 0) {
            mViewModel.getDecision(channelModuleId)
        } else {
            requireView().findViewById<HorizontalScrollView>(R.id.hsv_tags).visibility = View.GONE
            mViewModel.getNovelList(moduleBeanId?.toLongOrNull() ?: 0, 20)
        }
        // The title shows moduleBeanName on both paths, and stays blank if that argument is
        // missing.
        requireView().findViewById<TextView>(R.id.tv_head_title).text = moduleBeanName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view is inflated against the parent but not attached, so it gets LinearLayout params for
     * the margin cast, and the caller adds it itself.
     */
    private fun createTagView(parant: ViewGroup, item: String): View {
        return LayoutInflater.from(context).inflate(
            R.layout.item_label_novel,
            parant,
            false
        ).apply {
            findViewById<TextView>(R.id.tv_label_name).text = item
        }
    }
}
