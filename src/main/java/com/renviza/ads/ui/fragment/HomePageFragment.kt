/*
 * Builds a swipeable home screen. Its first page is a fixed ChosenTabFragment, and each remaining
 * page is one TheaterTabFlexFragment per channel emitted by the view model's channelList. Channel
 * loading starts in lazyLoadData and runs again whenever the app-wide userLiveData emits. Each
 * emission removes the old child fragments, refills three index-aligned lists and installs a new
 * FragmentPagerAdapter over them. Page selection goes through a ViewPager listener that updates
 * shared flags on the app view model, restyles the custom tab views and switches the search icon,
 * while a separate TabLayout listener tracks whether the first tab is unselected. The fragment
 * also passes its own pause and resume to the current child page by hand.
 */
package com.renviza.ads.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.databinding.FragmentHomePageBinding
import com.renviza.ads.viewmodel.HomePageViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_home_page.*
import me.hgj.jetpackmvvm.ext.nav

/**
 * tabName is kept in the arguments, so the system can recreate this fragment; it is used in click
 * reports. The callback receives every selected page index.
 */
class HomePageFragment() : BaseDbFragment<HomePageViewModel, FragmentHomePageBinding>() {
    /**
     * Only tabName survives recreation, because it is stored in arguments. The callback lives in a
     * plain field, so a fragment rebuilt through the no-argument constructor has a null callback
     * and page changes are not forwarded.
     */
    constructor(tabName: String, mOnPageChangeCallback: (Int) -> Unit) : this() {
        arguments = bundleOf("tabName" to tabName)
        this.mOnPageChangeCallback = mOnPageChangeCallback
    }
    /**
     * Throws if no arguments were ever set; a bundle without the key yields the default.
     */
    val tabName: String get() = requireArguments().getString("tabName", "")
    private var mOnPageChangeCallback: ((Int) -> Unit)? = null
    /**
     * titles, channelIds and fragments are index-aligned: entry i of each describes page i, and
     * all three are cleared and refilled together.
     */
    private val titles = mutableListOf<String>()
    private val channelIds = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            /**
             * 获取新的列表
             */
            channelList.observeInFragment(this@HomePageFragment) {
                // Removes the previous pages before building new ones.
                val transaction = childFragmentManager.beginTransaction()
                for (fragment in fragments) {
                    transaction.remove(fragment)
                }
                transaction.commit()
                // Runs the removal at once. FragmentPagerAdapter finds existing children by a tag
                // built from the pager id and position, so leftover fragments at the same
                // positions would be reattached instead of the new ones returned by getItem.
                childFragmentManager.executePendingTransactions()
                titles.clear()
                channelIds.clear()
                fragments.clear()
                // Page 0 is the fixed chosen tab with channel id "-1". For example, three channels
                // give four pages, with channel k at index k + 1.
                titles.add("精选")
                channelIds.add("-1")
                fragments.add(ChosenTabFragment())
                it.forEach { channel ->
                    titles.add(channel.name)
                    channelIds.add(channel.id.toString())
                    fragments.add(TheaterTabFlexFragment(channel.id))
                }
                // Marks in app-wide state that channels have arrived.
                getAppViewModel().channelLoaded = true
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only
                // the visible page reaches RESUMED.
                val pageAdapter = object : FragmentPagerAdapter(
                    childFragmentManager,
                    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getCount(): Int {
                        return fragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        return titles[position]
                    }
                }

                val viewPager = home_viewpage
                viewPager.adapter = pageAdapter
                val tabLayout = home_tab_layout
                // Creates the tabs from the adapter's page titles, so the custom views below must
                // be set after this call.
                tabLayout.setupWithViewPager(viewPager, true)
                // 填充自定义Tab视图（保证长度等于总数）
                val tabCount = tabLayout.tabCount
                // With no tabs, tooltip removal and the initial page selection are skipped as
                // well.
                if (tabCount == 0) return@observeInFragment
                for (i in 0 until tabCount) {
                    tabLayout.getTabAt(i)?.customView =
                        createTabView(pageAdapter.getPageTitle(i).toString())
                }

                // 关闭所有Tab的长按tooltip，避免显示文字
                tabLayout.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        @RequiresApi(Build.VERSION_CODES.O)
                        override fun onGlobalLayout() {
                            val layout = home_tab_layout
                            // Removes itself first so the work runs once, on the first layout pass
                            // after this rebuild.
                            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val count = layout.tabCount
                            for (i in 0 until count) {
                                layout.getTabAt(i)?.view?.apply {
                                    isLongClickable = false
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        setTooltipText(null)
                                    }
                                }
                            }
                        }
                    }
                )

                // Opens on index 1, the first channel page, rather than the chosen tab. If no
                // channels came back, ViewPager clamps this to the last page, index 0.
                viewPager.currentItem = 1
            }

            getAppViewModel().userLiveData.observeInFragment(this@HomePageFragment) {
                // Every emission of user data reloads the channel list, which rebuilds all pages
                // through the channelList observer.
                loadChannelList()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        home_viewpage.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @RequiresApi(Build.VERSION_CODES.O)
            override fun onPageSelected(position: Int) {
                // The callback gets the raw page index, where 0 is the chosen tab and k + 1 is
                // channel k.
                mOnPageChangeCallback?.invoke(position)
                getAppViewModel().homePagePosition = position
                getAppViewModel().homePageActive = true
                updateTabTextStyles()
                // Only selecting the chosen tab sends a tab-click report, using its "-1" id and
                // "精选" title; channel pages are not reported here.
                if (position == 0) {
                    getAppViewModel().otherTabSelected = false
                    BuryingPointUtils.getInstanceLazy().reportTabClick(
                        tabName,
                        channelId = channelIds[position],
                        channelName = titles[position]
                    )
                    iv_homepage_search.setImageResource(R.drawable.ic_search_white)
                    val viewPager = home_viewpage
                    if (viewPager != null && viewPager.adapter != null) {
                        val adapter = viewPager.adapter as FragmentPagerAdapter
                        val fragment = adapter.getItem(viewPager.currentItem)
                        // Calls the current page's onResume directly so it can react to becoming
                        // visible again, on top of any lifecycle-driven resume.
                        fragment.onResume()
                    }
                } else {
                    getAppViewModel().otherTabSelected = true
                    iv_homepage_search.setImageResource(R.drawable.ic_search_black)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        iv_homepage_search.setOnClickListener {
            // Records the search click in shared state before navigating to the search screen.
            getAppViewModel().searchClicked = true
            nav().navigate(R.id.action_theaterPage_to_searchHomePageFragment)
        }

        // Tab selection is tracked separately from page selection; see TabSelectionListener.
        home_tab_layout.addOnTabSelectedListener(TabSelectionListener())
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // This is the first load of the channel list; later reloads come from userLiveData.
        mViewModel.loadChannelList()
    }

    override fun onPause() {
        super.onPause()
        val viewPager = home_viewpage
        // These checks skip the work while the pager or its adapter is absent, which stays true
        // until the first channel list has been applied.
        if (viewPager != null && viewPager.adapter != null) {
            val adapter = viewPager.adapter as FragmentPagerAdapter
            val fragment = adapter.getItem(viewPager.currentItem)
            // Only the chosen tab is paused by hand; channel pages are left to the adapter's
            // lifecycle handling.
            if (fragment is ChosenTabFragment) {
                fragment.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewPager = home_viewpage
        if (viewPager != null && viewPager.adapter != null) {
            getAppViewModel().homePageActive = true
            val adapter = viewPager.adapter as FragmentPagerAdapter
            val fragment = adapter.getItem(viewPager.currentItem)
            // Unlike onPause, resume is passed to whichever page is current, channel pages
            // included.
            fragment.onResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // ========== 自定义Tab相关方法 ==========
    // 创建自定义Tab视图
    private fun createTabView(title: String): View {
        // Inflated without a parent, so layout params on the XML root are not applied; TabLayout
        // supplies its own.
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_homepage_custom_view, null)
        val tvTitle = tabView.findViewById<TextView>(R.id.tv_homepage_tab_name)
        // A tab titled "收藏" starts with white text and every other tab with color_0d1215.
        // updateTabTextStyles replaces these colors on each page selection.
        if (StringUtils.equals("收藏", title)){
            tvTitle.setTextColor(resources.getColor(R.color.white))
        } else {
            tvTitle.setTextColor(resources.getColor(R.color.color_0d1215))
        }
        tvTitle.text = title
        return tabView
    }

    // 更新所有Tab的选中/未选中文字样式与颜色
    private fun updateTabTextStyles() {
        val tabLayout = home_tab_layout
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            // A missing tab or custom view ends the loop at that index, leaving the later tabs
            // unstyled.
            val tab = tabLayout.getTabAt(i) ?: break
            val customView = tab.customView ?: break
            val tv = customView.findViewById<TextView>(R.id.tv_homepage_tab_name)
            val viewPager = home_viewpage
            // For example, with page 2 current, tab 2 gets 22sp in color_5b0d1215 and every other
            // tab gets 18sp in color_0d1215. With page 0 current, tab 0 uses color_white and the
            // rest use white.
            if (i == viewPager.currentItem) {
                // 选中：放大、加粗
                tv.textSize = 22f
                tv.paint.isFakeBoldText = true
                // Copies the title that TabLayout holds for this tab into the custom text view.
                tv.text = tab.text
                tv.setTextColor(
                    if (viewPager.currentItem == 0) {
                        resources.getColor(R.color.color_white)
                    } else {
                        resources.getColor(R.color.color_5b0d1215)
                    }
                )
            } else {
                // 未选中：较小字号、加粗
                tv.textSize = 18f
                tv.paint.isFakeBoldText = true
                tv.text = tab.text
                tv.setTextColor(
                    if (viewPager.currentItem == 0) {
                        resources.getColor(R.color.white)
                    } else {
                        resources.getColor(R.color.color_0d1215)
                    }
                )
            }
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment and reaches shared state
     * only through getAppViewModel. Only tab 0 changes the flag: true when it loses selection,
     * false when it gains it.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab?.position == 0){
                getAppViewModel().chosenTabUnselected = false
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab?.position == 0){
                getAppViewModel().chosenTabUnselected = true
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }
}
