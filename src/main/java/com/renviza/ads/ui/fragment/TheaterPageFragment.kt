/*
 * Shows a theater screen with one pager page and tab per channel from the view model's channel
 * list. lazyLoadData, or a true reload event, calls loadChannelList only when the DJX SDK reports
 * a successful start. The observed channelList then refills titles, ids and fragments, rebuilds
 * the adapter and styles the custom tabs. Selecting a page reports its channel id and title for
 * analytics, and the search bar opens the search page.
 */
package com.renviza.ads.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.DJXSdk
import com.renviza.ads.R
import com.renviza.ads.app.getEventViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.ChannelBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.databinding.FragmentTheaterPageBinding
import com.renviza.ads.viewmodel.TheaterPageViewModel
import com.google.android.material.tabs.TabLayout

import me.hgj.jetpackmvvm.ext.nav

/**
 * 剧场页：由 Tab+ViewPager 承载各频道的剧集列表
 */
class TheaterPageFragment : BaseDbFragment<TheaterPageViewModel, FragmentTheaterPageBinding>() {

    /**
     * titles, ids and fragments are parallel lists: index i in each belongs to the same channel.
     * The adapter and the page listener index them by pager position, so they must be cleared and
     * filled together.
     */
    private var titles: MutableList<String> = mutableListOf()
    private var ids: MutableList<String> = mutableListOf()
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Read by getPageSource and by the page listener, which sends an empty string while it is
     * null.
     */
    private var pageSource: String? = null
    fun getPageSource(): String? {
        return pageSource
    }

    private fun createTabView(title: String): View {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.tab_theater_custom_view, null)
        view.findViewById<TextView>(R.id.tv_theater_tab_name).text = title
        return view
    }

    /**
     * Tabs without a custom view are skipped. A selected tab uses color_fd5f02 at 20sp, the others
     * color_4d4f5e at 16sp, and both stay fake-bold.
     */
    private fun styleTab(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView ?: return
        val tv = customView.findViewById<TextView>(R.id.tv_theater_tab_name)
        tv.setTextColor(ContextCompat.getColor(requireContext(), if (isSelect) R.color.color_fd5f02 else R.color.color_4d4f5e))
        tv.textSize = if (isSelect) 20f else 16f
        tv.paint.isFakeBoldText = true
        tv.text = tab.text
    }

    /**
     * Runs on every channelList emission and replaces all pages. A null list leaves an empty pager
     * and stops at the tabCount check.
     */
    private fun buildTabs(list: List<ChannelBean>?) {
        titles.clear()
        ids.clear()
        fragments.clear()
        list?.forEach { bean ->
            val f: BaseDbFragment<*, *> = if (StringUtils.equals("ks", bean.channelType))
                TheaterTabKsListFragment(bean.id.toString())
            else
                TheaterTabFlexFragment(bean.id)
            fragments.add(f)
            ids.add(bean.id.toString())
            titles.add(bean.name)
        }

        // childFragmentManager keeps the pages nested in this fragment's lifecycle.
        val adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }

        val viewPager = requireView().findViewById<ViewPager>(R.id.theater_viewpage)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.theater_tab_layout)
        viewPager.adapter = adapter
        // setupWithViewPager recreates the tabs from the adapter's titles, so custom views can
        // only be set after this call.
        tabLayout.setupWithViewPager(viewPager, true)

        // With no channels there is no tab at currentItem, and the !! below would throw.
        if (tabLayout.tabCount == 0) return

        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.customView =
                createTabView(adapter.getPageTitle(i).toString())
        }
        // The selection listener only fires on later changes, so the first selected tab is styled
        // here by hand.
        styleTab(tabLayout.getTabAt(viewPager.currentItem)!!, true)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { styleTab(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { styleTab(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 禁用 TabLayout 的长按及 tooltip
        tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onGlobalLayout() {
                // Removing the listener first means it runs once, on the first layout after this
                // build.
                tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                for (i in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(i)?.view?.isLongClickable = false
                    // tooltipText exists only from API 26.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tabLayout.getTabAt(i)?.view?.tooltipText = null
                }
            }
        })
    }

    private fun onReadyChanged(ready: Boolean) {
        // A false event is ignored, so only a true reload triggers loading.
        if (ready) lazyLoadData()
    }

    private fun openSearch(view: View) {
        nav().navigate(R.id.action_theaterPage_to_searchHomePageFragment)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.channelList.observeInFragment(this) { buildTabs(it) }
        getEventViewModel().reloadEvent.observeInFragment(this) { onReadyChanged(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TabLayout>(R.id.theater_tab_layout).tabMode = TabLayout.MODE_SCROLLABLE
        requireView().findViewById<ViewPager>(R.id.theater_viewpage).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Position matches list order, for example page 2 reports ids[2] and titles[2].
            override fun onPageSelected(position: Int) {
                BuryingPointUtils.getInstanceLazy().reportTabClick(pageSource ?: "", ids[position], titles[position])
            }
        })
        requireView().findViewById<LinearLayout>(R.id.ll_theater_search_bar).setOnClickListener { openSearch(it) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // If the SDK has not started, nothing loads; a later true reloadEvent retries through
        // onReadyChanged.
        if (DJXSdk.isStartSuccess()) {
            mViewModel.loadChannelList()
        } else {
            LogUtils.e("SDK未初始化")
        }
    }
}
