/*
 * Shows one book channel as a list of mixed module sections. lazyLoadData requests the channel's
 * modules, and their observer fills flexList with one placeholder per module. It then starts one
 * section request per module, chosen by the module's type and layout. Each section result carries
 * its module index back and is written into that slot. It also bumps a shared counter that
 * updateListIfReady compares with the module count before handing flexList to the adapter.
 */
package com.renviza.ads.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.bytedance.sdk.djx.DJXSdk
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.BookFlexBean
import com.renviza.ads.app.bean.NovelModuleBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.weight.SpacingItemDecoration
import com.renviza.ads.databinding.FragmentBookFlexBinding
import com.renviza.ads.ui.adapter.BookFlexAdapter
import com.renviza.ads.viewmodel.BookModuleViewModel
import com.renviza.ads.app.event.RefreshEvent
import kotlinx.android.synthetic.main.fragment_book_flex.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ads.ToastHelper
import com.renviza.ads.R

class BookTabFlexFragment() :
    BaseDbFragment<BookModuleViewModel, FragmentBookFlexBinding>() {
    /**
     * Stores the channel id in the arguments bundle, not a field, so it is still there when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(channelId: Long) : this() { arguments = bundleOf("channelId" to channelId) }
    /**
     * Read on every access; requireArguments throws if no arguments were ever set, and getLong
     * yields 0 when the key is absent.
     */
    private val channelId: Long get() = requireArguments().getLong("channelId")
    private var moduleList: MutableList<NovelModuleBean> = ArrayList()
    private var flexList: MutableList<BookFlexBean> = ArrayList()
    private var adapter: BookFlexAdapter? = null
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        var itemSize = 0
        var requestCount = 1
        mViewModel.novelModuleLiveData.observeInFragment(this) { data ->
            //将该分频道下的所有模块搜集在moduleList中，
            //根据模块加载方式获取所有模块列表项目，并添加至flexList中
            if (data.size == 0){
                refresh_book_module.finishRefresh()
                refresh_book_module.finishLoadMore()
            }
            moduleList.clear()
            moduleList.addAll(data)
            // A fresh list is built on each module load, with one placeholder of view type 1 per
            // module, so every result can be written by index. Modules that match no branch below
            // keep their placeholder.
            flexList = MutableList(moduleList.size) { BookFlexBean(1, null) }
            itemSize = moduleList.size
            // Example: a module with type "0" and layout "4" at index 2 goes to
            // loadChannelModuleMoreList, and its result later lands in flexList[2] as a type-4
            // item.
            moduleList.forEachIndexed { index, novelModuleBean ->
                when {
                    novelModuleBean.type == "0" && (novelModuleBean.layout == "1" || novelModuleBean.layout == "2") -> {
                        mViewModel.loadNovelList(novelModuleBean.id, novelModuleBean, index)
                    }
                    novelModuleBean.type == "0" && (novelModuleBean.layout == "3" || novelModuleBean.layout == "4") -> {
                        mViewModel.loadChannelModuleMoreList(novelModuleBean.id, novelModuleBean, index)
                    }
                    novelModuleBean.type == "1" -> {
                        mViewModel.loadCarouselList(novelModuleBean.id, novelModuleBean, index)
                    }
                }
            }
        }
        // 监听数据状态变化
        mViewModel.novelListLiveData.observeInFragment(this) {
            // third is the module index echoed back by the request, second is the module and first
            // is the loaded items; the entry becomes view type 2.
            setFlexItem(it.third.toInt(), BookFlexBean(2, it.second, it.first))
            updateListIfReady(++requestCount, itemSize)
        }
        mViewModel.carouselLiveData.observeInFragment(this) {
            requestCount++
            refresh_book_module.finishRefresh()
            setFlexItem(it.third.toInt(), BookFlexBean(1, it.second, carouselList = it.first))
            updateListIfReady(++requestCount, itemSize)

        }
        mViewModel.channelModuleMoreLiveData.observeInFragment(this) {
            refresh_book_module.finishRefresh()
            // Layout "4" maps to view type 4 and any other layout on this path to view type 3.
            if (it.second.layout == "4") {
                setFlexItem(it.third.toInt(), BookFlexBean(4, it.second, channelModuleMoreList = it.first))

            } else {
                setFlexItem(it.third.toInt(), BookFlexBean(3, it.second, channelModuleMoreList = it.first))
            }
            updateListIfReady(++requestCount, itemSize)
        }

    }

    /**
     * An index outside the current list, such as 5 when only 3 modules were loaded, is dropped
     * instead of throwing.
     */
    private fun setFlexItem(index: Int, item: BookFlexBean) {
        if (index in flexList.indices) flexList[index] = item
    }

    /**
     * Called after each section result with the incremented counter; once the counter reaches the
     * module count, the whole list is pushed and redrawn in one pass.
     */
    private fun updateListIfReady(requestCount: Int, itemSize: Int) {
        if (requestCount >= itemSize) {
            refresh_book_module.finishRefresh()
            // 所有数据处理完毕后，更新适配器
            adapter?.submitList(flexList)
            adapter?.notifyDataSetChanged()//全部刷新
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        book_flex.layoutManager = LinearLayoutManager(requireContext())
        flexList.clear()
        adapter = BookFlexAdapter(this,flexList)
        book_flex.itemAnimator = null
        context?.let { book_flex.addItemDecoration(SpacingItemDecoration(8f)) }
        book_flex.adapter = adapter
        refresh_book_module.setEnableLoadMore(false)
        refresh_book_module.setOnRefreshLoadMoreListener (object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // When embedded, the reload is left to whatever subscribes to RefreshEvent;
                // otherwise both lists are emptied and the modules are requested again.
                if (getAppViewModel().isEmbedded()){
                    EventBus.getDefault().post(RefreshEvent())
                }else{
                    flexList.clear()
                    moduleList.clear()
                    lazyLoadData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        })
        if (getAppViewModel().isEmbedded()){
            // Resource id 0 removes the background, so the host's background shows through.
            lay_book_flex.setBackgroundResource(0)
            view_book_flex.setBackgroundResource(0)
        }else{
            lay_book_flex.setBackgroundResource(R.color.color_f7f7f7)
            view_book_flex.setBackgroundResource(R.color.color_fbfcfe)
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Modules are requested only once DJXSdk reports a successful start; otherwise a toast is
        // shown and nothing is loaded.
        if (DJXSdk.isStartSuccess()) {
            mViewModel.loadNovelModuleList(channelId)
        }else{
            ToastHelper.show("sdk还未初始化")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
