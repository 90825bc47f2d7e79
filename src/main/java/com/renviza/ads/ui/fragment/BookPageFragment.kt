/*
 * Shows content channels as tabs over a pager. lazyLoadData asks the view model for the channel
 * list only once the DJX SDK reports a successful start. The observer in createObserver then
 * builds one BookTabFlexFragment per channel, links the ViewPager to the TabLayout and styles
 * custom tab views by selection. The three lists are filled together, so index i names the same
 * channel in each. Reloads come from refreshChannelEvent and from HomeHistoryEvent on EventBus,
 * which is registered in initView and unregistered in onDestroy.
 */
package com.renviza.ads.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.renviza.ads.app.event.HomeHistoryEvent

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.DJXSdk
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.getEventViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.databinding.FragmentBookPageBinding
import com.renviza.ads.viewmodel.BookPageViewModel
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.fragment_book_page.*

import me.hgj.jetpackmvvm.ext.nav

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookPageFragment() : BaseDbFragment<BookPageViewModel, FragmentBookPageBinding>() {
    /**
     * Putting the name in arguments lets it survive recreation, since the system rebuilds
     * fragments through the no-arg constructor.
     */
    constructor(tabName: String) : this() { arguments = bundleOf("tabName" to tabName) }
    /**
     * Gives "" if the key is absent, but requireArguments throws when no bundle was set at all.
     */
    val tabName: String get() = requireArguments().getString("tabName", "")
    /**
     * These three lists run in parallel: the adapter reads fragments and titles, and
     * page-selection reporting reads ids and titles at the same position.
     */
    private val bookTitles: MutableList<String> = ArrayList()
    private val pageIds: MutableList<String> = ArrayList()
    private val bookFragments: MutableList<Fragment> = ArrayList()

    private fun inflateTabView(title: String): View {
        // The text starts at 18f to match the unselected style that updateTabStyle applies.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tab_one, null)
        val tv = view.findViewById<TextView>(R.id.tv_theater_tab_name)
        tv.text = title
        tv.textSize = 18f
        return view
    }

    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are left unstyled.
        val customView = tab.customView ?: return
        val textView = customView.findViewById<TextView>(R.id.tv_theater_tab_name)
        val ctx = requireContext()
        textView.setTextColor(
            ContextCompat.getColor(
                ctx,
                if (isSelected) R.color.color404040 else R.color.color_9B9B9B
            )
        )
        // Selected tabs get 22 sp, bold and the darker color, and unselected tabs go back to 18
        // sp.
        textView.textSize = if (isSelected) 22f else 18f
        textView.paint.isFakeBoldText = isSelected
        textView.text = tab.text
    }

    private fun openSearch(v: View) {
        nav().navigate(R.id.searchHomeFragment)
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission clears the lists first, so a reload replaces the channels rather than
        // appending to them.
        mViewModel.channelListLiveData.observeInFragment(this) { list ->
            bookTitles.clear()
            pageIds.clear()
            bookFragments.clear()
            if (list != null) {
                for (i in list.indices) {
                    // In single-channel mode only the first channel is shown
                    if (i == 1 && getAppViewModel().isSingleChannelMode()) break
                    bookFragments.add(BookTabFlexFragment(list[i].id))
                    pageIds.add(list[i].id.toString())
                    bookTitles.add(list[i].name)
                }
            }
            // The adapter reads the lists live, so getCount always equals the number of channels
            // kept.
            val pageAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int = bookFragments.size
                override fun getItem(position: Int): Fragment = bookFragments[position]
                override fun getPageTitle(position: Int): CharSequence = bookTitles[position]
            }
            book_viewpage.adapter = pageAdapter
            // setupWithViewPager rebuilds the tabs from the adapter's titles, so custom views must
            // be set after this call.
            book_tab_layout.setupWithViewPager(book_viewpage,true)
            // With no channels there are no tabs, and getTabAt below would return null for the !!.
            if (book_tab_layout.tabCount == 0) return@observeInFragment
            for (i in 0 until book_tab_layout.tabCount) {
                val tab = book_tab_layout.getTabAt(i)
                if (tab != null) {
                    tab.customView = inflateTabView(pageAdapter.getPageTitle(i).toString())
                }
            }
            // The listener is only added afterwards, so the current tab gets its selected style
            // here directly.
            val initialTab = book_tab_layout.getTabAt(book_viewpage.currentItem)
            updateTabStyle(initialTab!!, true)
            book_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { updateTabStyle(it, true) }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { updateTabStyle(it, false) }
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Tab views exist only after layout, so long-press and tooltip are turned off on the
            // first global layout, and the listener removes itself so it runs once. It keeps the tab
            // layout it was added to, since that layout may come after the fragment's view is gone.
            val tabLayout = book_tab_layout
            tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onGlobalLayout() {
                    tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val count = tabLayout.tabCount
                    for (i in 0 until count) {
                        tabLayout.getTabAt(i)?.view?.isLongClickable = false
                        // Tooltip text exists only from API 26.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tabLayout.getTabAt(i)?.view?.tooltipText = null
                    }
                }
            })
        }
        // Only a true value triggers a reload; false is ignored.
        getEventViewModel().refreshChannelEvent.observeInFragment(this){
            if(it){
                lazyLoadData()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, and initView can run again when
        // the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        book_tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
        book_viewpage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The position indexes the same lists that built the adapter, so id and title match
            // the shown page.
            override fun onPageSelected(position: Int) { BuryingPointUtils.getInstanceLazy().reportTabClick(tabName,pageIds[position],bookTitles[position]) }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        book_search_ibn.setOnClickListener {
            openSearch(it)
        }

        // Single-channel mode shows the banner and hides the tab row, which fits the observer
        // keeping only the first channel.
        if (getAppViewModel().isSingleChannelMode()) {
            rl_book_page_banner.visibility= View.VISIBLE
            rl_book_page_tab.visibility= View.GONE
            book_page_img.setImageResource(R.mipmap.as_reader_banner_book)
        }else{
            rl_book_page_tab.visibility= View.VISIBLE
            rl_book_page_banner.visibility= View.GONE
            book_page_img.setImageResource(R.mipmap.as_reader_tab_title)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // If the SDK is not started, nothing loads and the current tabs stay as they are.
        if(DJXSdk.isStartSuccess()){
            mViewModel.loadChannelList()
        }else{
            LogUtils.e("SDK未初始化")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check mirrors the one in initView, so unregistering is skipped when registration
        // never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery runs the reload on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeHistoryEvent(event: HomeHistoryEvent) {
        lazyLoadData()
    }
}
