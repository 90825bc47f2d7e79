/*
 * Hosts the bottom-navigation shell: it builds the tab bar from the tab list in MenuViewModel,
 * adds one child fragment per tab to the container, and switches tabs by hiding and showing those
 * fragments instead of replacing them. Selection lives in the app view model's selected menu id,
 * which is read by the tab switcher, the item-selected listener and the external select-menu
 * event. Several extras hang off the same lifecycle: a one-time resume card for the latest watch
 * record, a welfare badge driven by the sign-in state, a version update dialog and a once-a-day
 * teenage mode dialog.
 */
package com.renviza.ads.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.MenuTabBean
import com.renviza.ads.app.bean.TabFragmentBean
import com.renviza.ads.app.bean.db.LookRecordBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.FragmentMenuPageBinding
import com.renviza.ads.ui.dialog.VersionUpdateDialog
import com.renviza.ads.viewmodel.MenuViewModel
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import app.dialog.ContentDialog
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import com.renviza.ads.app.bean.db.AppDatabase

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.jessyan.autosize.utils.AutoSizeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 底部菜单页面
 */
class MenuFragment : BaseDbFragment<MenuViewModel, FragmentMenuPageBinding>() {
    /**
     * Tab fragments are created at most once per fragment instance, on the first tab list that
     * contains their tabCode, and are reused when the tab list is observed again.
     */
    private var homePageFragment: HomePageFragment? = null
    private var collectTabFragment: AllCollectTabFragment? = null
    private var bookPageFragment: BookPageFragment? = null

    private var welfarePageFragment: WelfarePageFragment? = null
    private var myPageFragment: MyPageFragment? = null

    private var myPageReviewFragment: MyPageReviewFragment? = null
    private var homePageReviewFragment: HomePageReviewFragment? = null
    private var theaterPageReviewFragment: TheaterPageReviewFragment? = null

    /**
     * Created on the first usable update result and reused for later ones.
     */
    private var versionUpdateDialog: VersionUpdateDialog? = null

    /**
     * Set only when the look record card is shown; hideLookRecordCard cancels it, so a closed card
     * is not hidden a second time by a running countdown.
     */
    private var lookRecordTimer: CountDownTimer? = null
    /**
     * Cached by addWelfareBadge; it stays null until the badge has been inflated, so every use
     * goes through a safe call.
     */
    private var welfareBadgeImage: ImageView? = null
    private var teenageDialog: ContentDialog? = null
    /**
     * Registry of menu item id to fragment that findTabFragment and switchTabFragment search; only
     * addTabFragment appends to it, and only for a fragment that is not yet added.
     */
    private var tabFragments: MutableList<TabFragmentBean> = ArrayList()

    //  是否在首页
    private var homeTabActive: Boolean = true
    /**
     * One-shot flag: showLookRecordCard clears it on its first run whether or not a record exists,
     * so the card appears at most once per instance of this fragment.
     */
    private var lookRecordCardPending: Boolean = true
    /**
     * Starts true and becomes false for good once the welfare tab is selected, after which a tab
     * list rebuild no longer triggers checkSigned.
     */
    private var shouldRefreshUser = true

    /**
     * 跳转历史记录视频单页面
     * */
    private fun openLookRecordDrama(dpDrama: LookRecordBean) {
        // The play page reads its drama id and entry source from these shared fields, so they must
        // be set before the navigation call below.
        ChosenPlayFragment.lastDramaId = dpDrama.shortId
        ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
        val args = Bundle()
        args.putBoolean("is_from_card", false)
        args.putLong("from_gid", -1)
        nav().navigateAction(R.id.action_homePageFragment_to_chosenPlayFragment, args)
    }

    private fun hideLookRecordCard() {
        // Called from the close button, the 8 second timer and onPause; hiding an already hidden
        // card and cancelling a null timer are both harmless.
        val recordView = requireView().findViewById<RelativeLayout>(R.id.rl_home_look_record_card)
        recordView.visibility = View.GONE
        lookRecordTimer?.cancel()
    }


    private fun showTeenageDialog(content: String?) {
        // The dialog and its click listener are built once; later calls only replace the text, and
        // a click always navigates with teenage_page_type 0.
        if (teenageDialog == null) {
            teenageDialog = ContentDialog(
                requireContext(), R.style.common_dialog_no_alpha,
                View.OnClickListener {
                    val args = Bundle()
                    args.putInt("teenage_page_type", 0)
                    nav().navigateAction(R.id.action_myPageFragment_to_teenageModeFragment, args)
                })

        }
        teenageDialog?.setContent(content)
        teenageDialog?.show()
        // Records today's yyyy-MM-dd string in preferences; shouldShowTeenageDialog compares it
        // with the current date, so the dialog appears at most once per calendar day, in addition
        // to the in-memory flag set on the app view model.
        getAppViewModel().setTeenageDialogShown(true)
        val currentTime = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        SPUtils.getInstance().put("TEENAGE_MODE_DIALOG_SHOW_NUM", currentTime)
    }


    /***
     * 打开tab fragment
     * */
    private fun switchTabFragment(isFirst: Boolean) {
        // 从首页
        if (!isFirst && homeTabActive) {
            // hide() does not move a fragment through its lifecycle, so the theater tab is paused
            // by hand when leaving it. This relies on homeTabActive still holding the previous
            // tab's value, which is why the click handlers update it only after this call.
            findTabFragment(R.id.newTheaterPage)?.onPause()
        }
        // 隐藏其他fragment
        for (tabFragment in tabFragments) {
            // Every registered fragment except the selected one gets its own hide transaction; on
            // the first call (isFirst) this is the only work done before the show.
            if (tabFragment.itemId != getAppViewModel().getSelectedMenuId()){
                childFragmentManager.beginTransaction()
                    .hide(tabFragment.fragment).commit()
            }
        }

        // Only these three tabs get a manual onResume when they become visible; the first build
        // skips it because the fragments run their own lifecycle then.
        if (!isFirst && getAppViewModel().getSelectedMenuId() == R.id.newTheaterPage) {
            findTabFragment(R.id.newTheaterPage)?.onResume()
        }
        if (!isFirst && getAppViewModel().getSelectedMenuId() == R.id.welfarePage) {
            findTabFragment(R.id.welfarePage)?.onResume()
        }
        if (!isFirst && getAppViewModel().getSelectedMenuId() == R.id.newAllCollectTab) {
            findTabFragment(R.id.newAllCollectTab)?.onResume()
        }

        // 显示目标fragment
        val showFragment = findTabFragment(getAppViewModel().getSelectedMenuId())
        // The selected menu id must belong to a registered tab here, since a null lookup is not
        // handled.
        childFragmentManager.beginTransaction().show(showFragment!!).commit()
    }


    /**
     * Unknown tab codes fall back to the theater id, so such a tab shares that id in the menu, and
     * since the fragment switch in createObserver has no branch for it, no fragment is added for
     * it.
     */
    private fun getItemIdForTab(bean: MenuTabBean): Int {
        return when (bean.tabCode) {
            "reviewHome" -> R.id.reviewHomePage
            "theater" -> R.id.newTheaterPage
            "reviewTheater" -> R.id.reviewTheaterPage
            "reviewMy" -> R.id.reviewMyPage
            "my" -> R.id.myPage
            "collect" -> R.id.newAllCollectTab
            "welfare" -> R.id.welfarePage
            "bookMall" -> R.id.bookPage
            else -> R.id.newTheaterPage
        }
    }

    private fun getTabTitle(bean: MenuTabBean): String {
        // The server name wins; the built-in title per code is used only when tabName is empty.
        return if (StringUtils.isEmpty(bean.tabName))
            when (bean.tabCode) {
                "reviewHome" -> "首页"
                "theater" -> "剧场"
                "reviewTheater" -> "剧情"
                "reviewMy" -> "我的"
                "my" -> "我的"
                "collect" -> "收藏"
                "welfare" -> "福利"
                "bookMall" -> "书城"
                else -> "未知"
            }
        else bean.tabName
    }

    private fun getTabDrawable(bean: MenuTabBean): Drawable {
        // Built-in icon per tab code, used when the bean carries no icon URL; unknown codes get
        // the home icon.
        return when (bean.tabCode) {
            "reviewHome" -> resources.getDrawable(R.drawable.tab_home_page)
            "theater" -> resources.getDrawable(R.drawable.tab_tv_page)
            "reviewTheater" -> resources.getDrawable(R.drawable.tab_tv_page)
            "reviewMy" -> resources.getDrawable(R.drawable.tab_my_page)
            "my" -> resources.getDrawable(R.drawable.tab_my_page)
            "collect" -> resources.getDrawable(R.drawable.tab_all_collect_page)
            "welfare" -> resources.getDrawable(R.drawable.tab_welfare_page)
            "bookMall" -> resources.getDrawable(R.drawable.tab_book_mall_page)
            else -> resources.getDrawable(R.drawable.tab_home_page)
        }
    }

    private fun loadTabIconNet(bean: MenuTabBean, menuItem: MenuItem) {
        // Glide's submit().get() blocks, so it runs on the IO dispatcher while the result is
        // applied to the menu item on Main. Any loading exception becomes null, and then the item
        // keeps the icon it already had.
        CoroutineScope(Dispatchers.Main).launch {
            val tabIconDrawable = async {
                withContext(Dispatchers.IO) {
                    try {
                        Glide.with(requireContext())
                            .load(bean.icon)
                            .submit().get()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            tabIconDrawable.await()?.let { menuItem.setIcon(it) }
        }
    }

    private fun findTabFragment(menuId: Int): BaseDbFragment<*, *>? {
        // Linear search that returns the first entry with a matching id, or null when none is
        // registered.
        for (fragment in tabFragments) {
            if (fragment.itemId == menuId) {
                return fragment.fragment
            }
        }
        return null
    }

    private fun addTabFragment(fragment: BaseDbFragment<*, *>, tag: String, itemId: Int) {
        // 添加fragment
        if (!fragment.isAdded()) {
            childFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, tag)
                .commit()
            this.tabFragments.add(TabFragmentBean(itemId, fragment))
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun removeWelfareBadge() {
        // 福利通知数字
        val menuView =
            (requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).getChildAt(0)) as BottomNavigationMenuView

        // Item views carry the id of their menu item, which is how the welfare item is found among
        // the children of the menu view.
        val itemView = menuView.getChildCount()

        for (i in 0 until itemView) {
            val itemMenu = menuView.getChildAt(i)
            if (itemMenu.getId() == R.id.welfarePage) {
                val badgeContainer = (itemMenu as BottomNavigationItemView)
                // Removes whatever sits at child index 2, the same slot addWelfareBadge checks
                // before inflating its badge.
                badgeContainer.removeView(badgeContainer.getChildAt(2))
            }
        }

    }

    @SuppressLint("MissingInflatedId")
    private fun addWelfareBadge() {
        // 福利通知数字
        val menuView =
            (requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).getChildAt(0)) as BottomNavigationMenuView

        val itemView = menuView.getChildCount()

        for (i in 0 until itemView) {
            val itemMenu = menuView.getChildAt(i)
            if (itemMenu.getId() == R.id.welfarePage) {
                val badgeContainer = (itemMenu as BottomNavigationItemView)
                // The badge is inflated only when that slot is empty, so repeated unsigned results
                // do not stack badges; the image reference is refreshed either way.
                var badgeView = badgeContainer.getChildAt(2)
                if (badgeView == null) {
                    badgeView =
                        this.getLayoutInflater()
                            .inflate(R.layout.mine_vip_menu, menuView, false)
                    badgeContainer.addView(badgeView)
                }
                welfareBadgeImage = badgeView.findViewById(R.id.number_count)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each new tab list rebuilds the whole bar: the badge is dropped and the menu cleared
        // first, then items are added in list order, with the index as their order value.
        mViewModel.tabList.observeInFragment(this) {
            removeWelfareBadge()
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).getMenu()
                .clear()
            it.forEachIndexed { index, bean ->
                requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).getMenu()
                    .add(0, getItemIdForTab(bean), index, getTabTitle(bean))
                // On the very first build (selected id still -1) the first tab becomes the
                // selection, the bar is made white and the look record card gets its one chance to
                // show.
                if (getAppViewModel().getSelectedMenuId() == -1 && index == 0) {
                    updateBottomBarStyle(true)
                    showLookRecordCard()
                    getAppViewModel().setSelectedMenuId(getItemIdForTab(bean))
                }

                val item: MenuItem =
                    requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                        .getMenu().findItem(getItemIdForTab(bean))
                // 长按事件
                requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                    .getChildAt(0).findViewById<View>(getItemIdForTab(bean))
                    .setOnLongClickListener(View.OnLongClickListener { true })
                // An empty icon URL selects the local drawable; otherwise the icon arrives later
                // from the network.
                if (StringUtils.isEmpty(bean.icon)) {
                    item.icon = getTabDrawable(bean)
                } else {
                    loadTabIconNet(bean, item)
                }
                // Restores the checked state after the menu was cleared, for example when the tab
                // list is observed again with a selection already made.
                if (getItemIdForTab(bean) == getAppViewModel().getSelectedMenuId()) {
                    item.isChecked = true
                }
                when (bean.tabCode) {
                    "reviewHome" -> {
                        if (homePageReviewFragment == null) {
                            homePageReviewFragment = HomePageReviewFragment()
                        }
                        addTabFragment(
                            homePageReviewFragment!!,
                            homePageReviewFragment!!.getTag().toString(),
                            R.id.reviewHomePage
                        )
                    }

                    "theater" -> {
                        if (homePageFragment == null) {
                            // The callback receives 0 or another value; 0 asks for the dark bar,
                            // which updateBottomBarStyle applies only while the theater tab is
                            // active, and anything else gives the white bar.
                            homePageFragment = HomePageFragment(getTabTitle(bean)) { isVideo ->
                                updateBottomBarStyle(isVideo != 0)
                            }
                        }
                        addTabFragment(
                            homePageFragment!!,
                            homePageFragment!!.getTag().toString(),
                            R.id.newTheaterPage
                        )
                    }

                    "reviewTheater" -> {
                        if (theaterPageReviewFragment == null) {
                            theaterPageReviewFragment = TheaterPageReviewFragment()
                        }
                        addTabFragment(
                            theaterPageReviewFragment!!,
                            theaterPageReviewFragment!!.getTag().toString(),
                            R.id.reviewTheaterPage
                        )
                    }

                    "reviewMy" -> {
                        if (myPageReviewFragment == null) {
                            myPageReviewFragment = MyPageReviewFragment()
                        }
                        addTabFragment(
                            myPageReviewFragment!!,
                            myPageReviewFragment!!.getTag().toString(),
                            R.id.reviewMyPage
                        )
                    }

                    "my" -> {
                        if (myPageFragment == null) {
                            myPageFragment = MyPageFragment()
                        }
                        addTabFragment(
                            myPageFragment!!,
                            myPageFragment!!.getTag().toString(),
                            R.id.myPage
                        )
                    }

                    "collect" -> {
                        if (collectTabFragment == null) {
                            collectTabFragment = AllCollectTabFragment()
                        }
                        addTabFragment(
                            collectTabFragment!!,
                            collectTabFragment!!.getTag().toString(),
                            R.id.newAllCollectTab
                        )
                    }

                    "welfare" -> {
                        if (welfarePageFragment == null) {
                            welfarePageFragment = WelfarePageFragment()
                        }
                        addTabFragment(
                            welfarePageFragment!!,
                            welfarePageFragment!!.getTag().toString(),
                            R.id.welfarePage
                        )
                    }

                    "bookMall" -> {
                        if (bookPageFragment == null) {
                            bookPageFragment = BookPageFragment(getTabTitle(bean))
                        }
                        addTabFragment(
                            bookPageFragment!!,
                            bookPageFragment!!.getTag().toString(),
                            R.id.bookPage
                        )
                    }
                }
            }

            // The user refresh runs before the first switch, which uses isFirst true so no manual
            // pause or resume happens during the build.
            refreshUserIfAllowed()
            switchTabFragment(true)
        }

        getAppViewModel().getSelectMenuEvent()
            .observeInFragment(this) {
                val navigationView = requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                // Back from a web view the tabs are not built again yet: their rebuild selects it.
                if (navigationView.menu.findItem(it) == null) getAppViewModel().setSelectedMenuId(it)
                // Selecting programmatically goes through the item-selected listener, which
                // returns false without switching when the id already equals the stored selection.
                navigationView.setSelectedItemId(it)
                if (it == R.id.newTheaterPage) {
                    // 如果是首页
                    val pageNum = homePageFragment?.fragments?.size ?: 0
                    if (pageNum > 1) {
                        val homeViewPage =
                            homePageFragment?.view?.findViewById<ViewPager>(R.id.home_viewpage)
                        homeViewPage?.setCurrentItem(1)
                    }
                }
            }
        mViewModel.versionUpdate.observeInFragment(this) {
            // A null result or an empty download URL means no update: the shared flag is cleared
            // and no dialog is shown.
            if (it == null || StringUtils.isEmpty(it.downloadUrl)
            ) {
                getAppViewModel().getHasNewVersion().value = false
                return@observeInFragment
            }
            getAppViewModel().getHasNewVersion().value = true
            if (versionUpdateDialog == null) versionUpdateDialog = VersionUpdateDialog(requireContext())

            versionUpdateDialog!!.showUpdate(requireActivity(), it)
        }
        mViewModel.isSigned.observeInFragment(this) {
            // Unsigned adds the badge; signed only hides the image, leaving the inflated view in
            // place.
            if (!it) {
                addWelfareBadge()
            } else {
                welfareBadgeImage?.visibility = View.GONE
            }
        }
        // Every change to the user data re-runs the sign check, which in turn feeds the badge
        // observer above.
        getAppViewModel().userLiveData.observeInFragment(this) {
            mViewModel.checkSigned()
        }
        mViewModel.teenageDialog.observeInFragment(this) {
            // All three must hold: non-empty content, no showing yet today per preferences, and no
            // showing yet recorded in the app view model.
            if (!StringUtils.isEmpty(it?.content) && shouldShowTeenageDialog() && !getAppViewModel().isTeenageDialogShown()) {
                showTeenageDialog(it?.content)
            }

        }
    }

    private fun shouldShowTeenageDialog(): Boolean {
        // An empty stored value means the dialog was never shown, so it may show.
        val lastShowDate = SPUtils.getInstance().getString("TEENAGE_MODE_DIALOG_SHOW_NUM", "")
        if (StringUtils.isEmpty(lastShowDate)) return true
        val currentDate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        return currentDate != lastShowDate
    }


    private fun refreshUserIfAllowed() {
        // Once the welfare tab has been opened this is skipped for the rest of the fragment's
        // life.
        if (shouldRefreshUser) {
            mViewModel.checkSigned()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null tint list keeps the icons' own colors instead of tinting them with the item
        // color.
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .setItemIconTintList(null)
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .setItemHorizontalTranslationEnabled(true)

        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .setOnItemSelectedListener {
                // Marked on every selection attempt, including reselecting the current tab, which
                // then returns false.
                getAppViewModel().setTabClicked(true)
                when (it.itemId) {
                    R.id.bookPage -> {
                        // Each branch follows one order: reject reselection, set the bar style,
                        // store the new id (switchTabFragment reads it), switch, and only then
                        // update homeTabActive.
                        if (getAppViewModel().getSelectedMenuId() == R.id.bookPage) {
                            return@setOnItemSelectedListener false
                        }
                        updateBottomBarStyle(true)
                        getAppViewModel().setSelectedMenuId(it.itemId)

                        switchTabFragment(false)
                        homeTabActive = false
                        return@setOnItemSelectedListener true
                    }

                    R.id.welfarePage -> {
                        if (getAppViewModel().getSelectedMenuId() == R.id.welfarePage) {
                            return@setOnItemSelectedListener false
                        }
                        // Opening the welfare tab hides the badge and stops later tab list
                        // rebuilds from calling checkSigned.
                        shouldRefreshUser = false
                        welfareBadgeImage?.visibility = View.GONE

                        updateBottomBarStyle(true)
                        getAppViewModel().setSelectedMenuId(it.itemId)

                        switchTabFragment(false)
                        homeTabActive = false
                        return@setOnItemSelectedListener true
                    }

                    R.id.myPage -> {
                        if (getAppViewModel().getSelectedMenuId() == R.id.myPage) {
                            return@setOnItemSelectedListener false
                        }
                        // Opening the my tab asks for teenage dialog content; the dialog observer
                        // decides whether it is shown.
                        mViewModel.loadTeenageDialog()
                        getAppViewModel().onMyTabSelected()
                        updateBottomBarStyle(true)
                        getAppViewModel().setSelectedMenuId(it.itemId)

                        switchTabFragment(false)
                        homeTabActive = false
                        return@setOnItemSelectedListener true
                    }

                    R.id.newTheaterPage -> {
                        if (getAppViewModel().getSelectedMenuId() == R.id.newTheaterPage) {
                            return@setOnItemSelectedListener false
                        }

                        getAppViewModel().setSelectedMenuId(it.itemId)
                        switchTabFragment(false)
                        // homeTabActive is set before the style call because the dark bar needs it
                        // to be true.
                        homeTabActive = true

                        val homeFragment = homePageFragment
                        val pageNumFragment = homeFragment?.view?.findViewById<ViewPager>(R.id.home_viewpage)
                        // The dark bar is used only when the theater pager sits on page 0; a
                        // missing view or pager makes this false, giving the white bar.
                        val bottomTwoTab = pageNumFragment?.currentItem == 0

                        if (bottomTwoTab) {
                            updateBottomBarStyle(false)
                        } else {
                            updateBottomBarStyle(true)
                        }
                        return@setOnItemSelectedListener true
                    }

                    R.id.newAllCollectTab -> {
                        if (getAppViewModel().getSelectedMenuId() == R.id.newAllCollectTab) {
                            return@setOnItemSelectedListener false
                        }
                        updateBottomBarStyle(true)
                        getAppViewModel().setSelectedMenuId(it.itemId)

                        switchTabFragment(false)
                        homeTabActive = false
                        return@setOnItemSelectedListener true
                    }

                    R.id.reviewHomePage -> {
                        if (getAppViewModel().getSelectedMenuId() == R.id.reviewHomePage) {
                            return@setOnItemSelectedListener false
                        }

                        updateBottomBarStyle(true)
                        getAppViewModel().setSelectedMenuId(it.itemId)

                        switchTabFragment(false)
                        homeTabActive = false
                        return@setOnItemSelectedListener true
                    }

                    R.id.reviewTheaterPage -> {
                        if (getAppViewModel().getSelectedMenuId() == R.id.reviewTheaterPage) {
                            return@setOnItemSelectedListener false
                        }

                        updateBottomBarStyle(true)
                        getAppViewModel().setSelectedMenuId(it.itemId)

                        switchTabFragment(false)
                        homeTabActive = false
                        return@setOnItemSelectedListener true
                    }

                    R.id.reviewMyPage -> {
                        if (getAppViewModel().getSelectedMenuId() == R.id.reviewMyPage) {
                            return@setOnItemSelectedListener false
                        }

                        updateBottomBarStyle(true)
                        getAppViewModel().setSelectedMenuId(it.itemId)

                        switchTabFragment(false)
                        homeTabActive = false
                        return@setOnItemSelectedListener true
                    }
                }
                // Ids without a branch are not selected.
                return@setOnItemSelectedListener false
            }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loads the tab list that drives the bar, plus unlock data and the version check.
        mViewModel.loadTabList()
        mViewModel.loadShortUnlock()
        mViewModel.loadNovelUnlock()
        val updateVersionId = SPUtils.getInstance().getString("app_update_reward_id", "")
        // A stored reward id is submitted on every lazy load while it is present in preferences.
        if (!StringUtils.isEmpty(updateVersionId)) {
            mViewModel.submitUpdateReward(updateVersionId)
        }
        mViewModel.checkVersionUpdate()
    }

    override fun onPause() {
        super.onPause()
        // The card is hidden whenever the fragment pauses, and since the pending flag is already
        // cleared it does not come back on resume.
        hideLookRecordCard()
    }

    private fun showLookRecordCard() {
        if (!lookRecordCardPending) {
            return
        }
        // The latest record is read straight from the database; the flag is cleared right after,
        // so an empty database also uses up the one chance.
        val lookRecord = AppDatabase.getInstance().lookRecordDao().getLatest()
        lookRecordCardPending = false
        if (lookRecord != null) {
            val recordView = requireView().findViewById<RelativeLayout>(R.id.rl_home_look_record_card)
            recordView.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_home_look_record_title)
                .text = lookRecord.title
            requireView().findViewById<TextView>(R.id.tv_home_look_record_num)
                .text = java.lang.String.format("上次看到第%d集", lookRecord.episodeNumber)

            // Corners of 8dp converted to pixels; the image is center-cropped first and then
            // rounded, so the corners fit the cropped size.
            val roundCorners = RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f))

            val requestImgOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(), roundCorners
                )
            )

            Glide.with(requireContext()).load(lookRecord.coverImage)
                .apply(requestImgOptions)
                .into(requireView().findViewById(R.id.iv_home_look_record_card_img))

            val record_button = requireView().findViewById<TextView>(R.id.tv_home_look_record_button)
            record_button.setOnClickListener { openLookRecordDrama(lookRecord) }
            requireView().findViewById<ImageView>(R.id.iv_close_home_record_card)
                .setOnClickListener { hideLookRecordCard() }
            // Runs for 8000 ms with a 1000 ms tick; ticks do nothing and only the finish hides the
            // card.
            lookRecordTimer = object : CountDownTimer(8000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    hideLookRecordCard()
                }
            }
            lookRecordTimer?.start()
        } else {
            val recordView = requireView().findViewById<RelativeLayout>(R.id.rl_home_look_record_card)
            recordView.visibility = View.GONE
        }
    }

    //首页时底部导航栏为深色，其他页面为白色
    /**
     * @param isWhite true: 白色
     *
     */
    private fun updateBottomBarStyle(isWhite: Boolean) {
        // The dark color is used only when both hold, theater tab active and dark requested; every
        // other case gives white for both the bar and the status bar.
        if (homeTabActive && !isWhite) {
            // 设置背景颜色
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).setBackgroundColor(
                resources.getColor(R.color.public_bottom_bar_bg)
            )
            // 设置状态栏颜色
            BarUtils.setStatusBarColor(requireActivity(), resources.getColor(R.color.public_bottom_bar_bg))
        } else {
            // 设置背景颜色
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                .setBackgroundColor(resources.getColor(R.color.white))
            // 设置状态栏颜色
            BarUtils.setStatusBarColor(requireActivity(), resources.getColor(R.color.white))
        }
    }
}
