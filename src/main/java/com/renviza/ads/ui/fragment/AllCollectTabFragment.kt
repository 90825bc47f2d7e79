/*
 * Builds a tabbed collection screen whose pages depend on feature switches in the app view model.
 * A drama tab and a book tab appear only when they are enabled, and a history tab is always added
 * last. Titles and fragments sit in two parallel lists that the FragmentPagerAdapter reads by
 * position, so both must be appended in the same order. The TabLayout is linked to the ViewPager,
 * and each tab gets an inflated custom view. A selection listener switches tabs between a large
 * white selected style and a smaller gray one.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.FragmentAllCollectTabBinding
import com.renviza.ads.viewmodel.HomePageViewModel
import com.google.android.material.tabs.TabLayout

class AllCollectTabFragment : BaseDbFragment<HomePageViewModel, FragmentAllCollectTabBinding>() {

    private val tabTitles = mutableListOf<String>()
    /**
     * Holds the page instances that getItem hands out by index. It is cleared and refilled on each
     * initView.
     */
    val tabFragments = mutableListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first keeps a re-created view from doubling the pages. For example, with drama
        // off and book on, the lists become ["书籍", "历史"], so position 0 is the book page.
        tabFragments.clear()
        tabTitles.clear()
        if (getAppViewModel().isDramaEnabled()) {
            tabTitles.add("短剧")
            tabFragments.add(CollectTabFragment())
        }
        if (getAppViewModel().isBookEnabled()) {
            tabTitles.add("书籍")
            tabFragments.add(BookCollectFragment())
        }
        tabTitles.add("历史")
        tabFragments.add(HistoryTabFragment())

        val adapter =
            object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = tabFragments.size
                override fun getItem(position: Int): Fragment = tabFragments[position]
                override fun getPageTitle(position: Int): CharSequence? = tabTitles[position]
            }

        requireView().findViewById<ViewPager>(R.id.all_collect_tab_viewpage).adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // have to be attached after this call.
        requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.all_collect_tab_viewpage))

        for (i in 0 until requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).tabCount) {
            val tab =
                requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).getTabAt(i)
            tab?.customView = createTabView("${adapter.getPageTitle(i)}")
        }

        // The first tab is styled by hand because the listener is added only afterwards and does
        // not fire for the selection already in place. The !! holds because the history tab
        // guarantees at least one tab.
        updateTabStyle(requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).getTabAt(requireView().findViewById<ViewPager>(
            R.id.all_collect_tab_viewpage
        ).currentItem)!!, true)

        requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { updateTabStyle(it, true) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { updateTabStyle(it, false) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        // This one-shot listener removes itself on its first layout pass. It turns off long-click
        // on every tab view, and on API 26 and above it clears the tooltip text.
        requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onGlobalLayout() {
                    requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    for (i in 0 until requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).tabCount) {
                        requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).getTabAt(i)?.view.apply {
                            this?.isLongClickable = false
                        }
                        requireView().findViewById<TabLayout>(R.id.all_collect_tab_layout).getTabAt(i)?.view.apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this?.tooltipText = null
                        }
                    }
                }
            })
        requireView().findViewById<ViewPager>(R.id.all_collect_tab_viewpage).currentItem = 0
    }

    override fun onResume() {
        super.onResume()
        // view may be null when onResume runs, so a safe call is used here instead of requireView.
        var viewPager = view?.findViewById<ViewPager>(R.id.all_collect_tab_viewpage)
        // Only a call by hand (the tab shown again) is passed on, as the lifecycle is already
        // resumed then; on a real resume the current page resumes by itself.
        if (viewPager != null && viewPager.adapter != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            var fragmentAdapter = viewPager.adapter as FragmentPagerAdapter
            // getItem returns the instance kept in tabFragments. This calls its onResume directly,
            // outside the fragment lifecycle, and only while the pager holds that instance.
            fragmentAdapter.getItem(viewPager.currentItem).takeIf { it.isAdded }?.onResume()
        }
    }

    /**
     * Inflated without a parent, so the tab decides the layout params. The title is bold from the
     * start, before any selection styling.
     */
    private fun createTabView(title: String): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_collect_custom_view, null)
        val tv = view.findViewById<TextView>(R.id.tv_collect_tab_name)
        tv.text = title
        tv.paint.isFakeBoldText = true
        return view
    }

    private fun updateTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        // Tabs without a custom view are skipped. After the loop in initView every tab has one.
        if (tab.customView == null) return
        val tv = tab.customView!!.findViewById<TextView>(R.id.tv_collect_tab_name)
        tv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isSelect) R.color.white else R.color.custom_gray_62
            )
        )
        // The value is in sp: 24 when selected and 18 otherwise.
        tv.textSize = if (isSelect) 24f else 18f
        tv.paint.isFakeBoldText = true
        // The text is copied back from tab.text, which setupWithViewPager filled from the page
        // title.
        tv.text = tab.text
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
