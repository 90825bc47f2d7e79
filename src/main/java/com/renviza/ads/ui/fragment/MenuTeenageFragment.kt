/*
 * Hosts a two-page pager, a book-store page and a teenage-mode page, switched only by taps on a
 * custom two-tab header that also restyles the tabs. EventBus registration happens in initView and
 * is removed in onDestroy. A HomeHistoryEvent received while the teenage tab is showing sends the
 * pager back to the first tab and posts a HomeTabSwitchEvent.
 */
package com.renviza.ads.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.renviza.ads.app.event.HomeHistoryEvent
import com.renviza.ads.app.event.HomeTabSwitchEvent

import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentMenuTeenageBinding
import com.renviza.ads.ui.adapter.TabFragmentAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import kotlinx.android.synthetic.main.fragment_menu_teenage.*

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.ThreadMode

/**
 * 青少年模式
 */
class MenuTeenageFragment : BaseDbFragment<BaseViewModel, FragmentMenuTeenageBinding>() {

    private val pages: MutableList<Fragment> = ArrayList()
    /**
     * Index of the selected pager page, which is tab1Index or tab2Index.
     */
    private var currentTab = 0
    //这里第一个是 书城
    private var tab1Index = 0
    //第二个是青少年
    private val tab2Index = 1


    override fun initView(savedInstanceState: Bundle?) {


        // Unregistration happens only in onDestroy, so the check stops a repeated initView on the
        // same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        setupPages()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeHistoryEvent(event: HomeHistoryEvent?) {
        // The event only has an effect while the teenage tab is selected.
        if(currentTab == tab2Index) {
            currentTab = tab1Index
            // The subscription can outlive the view, so pager and tab updates are skipped without
            // a view. currentTab is still reset and the switch event is still posted.
            if (view != null) {
                viewPager.setCurrentItem(currentTab)

                highlightTab()
            }
            EventBus.getDefault().post(HomeTabSwitchEvent())
        }
    }


    private fun setupPages() {

        //青少年
        val teenagePage: Fragment = TeenageModeFragment()
        val bundle = Bundle()
        // Passes page type 1 to TeenageModeFragment through its arguments.
        bundle.putInt("teenage_page_type", 1)
        teenagePage.arguments = bundle

        pages.clear()
        pages.add(BookPageFragment("书城"))
        pages.add(teenagePage)

        // Swiping is disabled, so pages change only through the header taps or the event. The
        // offscreen limit equals the page count (2), which keeps both pages alive.
        viewPager.setCanScroll(false)
        viewPager.setOffscreenPageLimit(pages.size)
        viewPager.adapter =
            TabFragmentAdapter(childFragmentManager, pages)

        // 默认选中"书城"并高亮
        highlightTab()

        home_tab1_rl.setOnClickListener{
            //高亮 并切换 Tab
            currentTab = tab1Index
            viewPager.setCurrentItem(currentTab)
            home_tab1_rl.isSelected = true
            tv_tab1.setTextColor(Color.parseColor("#FD5F02"))
            tv_tab1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            home_tab2_rl.isSelected = false
            tv_tab2.setTextColor(Color.parseColor("#676A7E"))
            tv_tab2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        }

        home_tab2_rl.setOnClickListener{
            //高亮 并切换 Tab
            currentTab = tab2Index
            viewPager.setCurrentItem(currentTab)
            home_tab2_rl.isSelected = true
            tv_tab2.setTextColor(Color.parseColor("#FD5F02"))
            tv_tab2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            home_tab1_rl.isSelected = false
            tv_tab1.setTextColor(Color.parseColor("#676A7E"))
            tv_tab1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        }

    }

    /**
     * Selects tab 1 and deselects tab 2 using the same colors and typefaces as the tab 1 click
     * handler.
     */
    private fun highlightTab(){
        home_tab1_rl.isSelected = true
        tv_tab1.setTextColor(Color.parseColor("#FD5F02"))
        tv_tab1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        home_tab2_rl.isSelected = false
        tv_tab2.setTextColor(Color.parseColor("#676A7E"))
        tv_tab2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
    }

}
