/*
 * Shows a vertical pager of drama players built from the chosen list, which ChosenTabViewModel
 * loads page by page. Each reply rebuilds the fragment list and the adapter, inserts
 * FeedDrawAdFragment pages when video ads are on, and restores a saved position from chapterIndex.
 * Selecting the last page requests the next one until a short reply marks the end. Toasts appear
 * when the pager settles at either end.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.getEventViewModel
import com.renviza.ads.databinding.FragmentChosenTabBinding
import com.renviza.ads.viewmodel.ChosenTabViewModel
import kotlinx.android.synthetic.main.fragment_chosen_tab.*
import app.ads.ToastHelper

class ChosenTabFragment : BaseDbFragment<ChosenTabViewModel, FragmentChosenTabBinding>() {

    /**
     * Set by onPageSelected and cleared on the next scroll state change. Edge toasts appear only
     * when the pager goes idle while this flag is false.
     */
    private var userScrolling: Boolean = false
    /**
     * Becomes true once a reply is shorter than pageSize, which stops further loads.
     */
    private var reachedEnd: Boolean = false

    override fun createObserver() {
        super.createObserver()
        mViewModel.chosenListLiveData.observeInFragment(this) { dramaList ->
            if (dramaList.size < mViewModel.pageSize) {
                reachedEnd = true
            }
            LogUtils.d("lazyLoadData jumpPosition == ${getAppViewModel().chapterIndex}")
            // On the first page, the pager starts at chapterIndex when it is set and within this
            // reply. Later pages keep the current item.
            val startPos = if (mViewModel.pageNum == 1) {
                fragments.clear()
                if(getAppViewModel().chapterIndex != -1 && getAppViewModel().chapterIndex < dramaList.size) {
                    getAppViewModel().chapterIndex
                }else 0
            }else{
                vp_chosen.currentItem
            }
            currentPosition = startPos

            dramaList.forEachIndexed { index, dramaBean ->
                if (getAppViewModel().shouldShowVideoAd("0")) {
                    // An ad page goes before each item whose index within this reply is a nonzero
                    // multiple of intervalNum. Example: an interval of 4 with 10 items puts ads
                    // before items 4 and 8, giving 12 pages.
                    if (index != 0 && index % getAppViewModel().getAdvertBean("0", "7")!!.intervalNum == 0) {
                        fragments.add(FeedDrawAdFragment())
                    }
                    fragments.add(buildPlayFragment(dramaBean))
                } else {
                    fragments.add(buildPlayFragment(dramaBean))
                }
            }
            // A new adapter is set on every reply, so the pager rebuilds from the full list.
            val adapter = object : FragmentStateAdapter(this@ChosenTabFragment) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
            vp_chosen.adapter = adapter
            vp_chosen.setCurrentItem(currentPosition, false)

            // When bound is set, the saved position is used this once and then cleared.
            if (getAppViewModel().bound) {
                getAppViewModel().chapterIndex = -1
                getAppViewModel().bound = false
            }
        }

        getEventViewModel().loadEnabled.observeInFragment(this) { refresh ->
            if (refresh) {
                mViewModel.getChosenList(true)
            }
        }
    }

    /**
     * The callback stores the current pager position in chapterIndex so it can be restored later.
     */
    private fun buildPlayFragment(data: FengMaDPDramaBean): ChosenListPlayFragment {
        return ChosenListPlayFragment(
            data.id,
            {
                getAppViewModel().chapterIndex = vp_chosen.currentItem
            }
        )
    }

    private var currentPosition: Int = 1

    private var fragments: MutableList<BaseDbFragment<*,*>> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        trackListPage()
        vp_chosen.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && !userScrolling) {
                    if (vp_chosen.currentItem == 0) {
                        ToastHelper.helper.showActivityToast(requireActivity(), "已是起始页")
                    } else if (vp_chosen.currentItem == fragments.size - 1) {
                        ToastHelper.helper.showActivityToast(requireActivity(), "已经到底了")
                    }
                } else {
                    userScrolling = false
                }
            }

            override fun onPageSelected(position: Int) {
                userScrolling = true
                getAppViewModel().rewardEnabled = true
                // Loads more only from the last page, and only while more remain.
                if (!reachedEnd && position == fragments.size - 1) {
                    mViewModel.getChosenList(false)
                }
                getAppViewModel().videoCount++
            }

        })
    }

    private fun trackListPage() {
        if (isAdded) {
            getAppViewModel().showDrawVideoAd(requireActivity(), "短剧列表", "0", null)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (getEventViewModel().loadEnabled.value == true) {
            // Example: a chapterIndex of 45 gives a page size of 60. A chapterIndex of 40 also
            // gives 60, one full page beyond it.
            if (getAppViewModel().chapterIndex != -1) {
                // Round the page size up to the next multiple of 20 so the jump position is loaded
                mViewModel.pageSize = getAppViewModel().chapterIndex + (20 - getAppViewModel().chapterIndex % 20)
            }
            mViewModel.getChosenList(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAdded) {
            // FragmentStateAdapter tags pages as "f" plus the item id, which here is the position,
            // so this finds the visible page.
            val fragment =
                childFragmentManager.findFragmentByTag("f" + vp_chosen.currentItem)
            fragment?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the visible page only when loading is set, and clears that flag.
        if (isAdded && getAppViewModel().loading) {
            getAppViewModel().loading = false
            val fragment =
                childFragmentManager.findFragmentByTag("f" + vp_chosen.currentItem)
            fragment?.onResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
