/*
 * Runs the novel reading screen, tying the ReadView page renderer and the shared ReadBook reading
 * state to the overlay panels (top bar, bottom menu, chapter and bookmark drawer, settings view)
 * and to view-model LiveData. initView either reuses the book ReadBook already holds via initData
 * or fetches book details; a details result on the fragment's non-refresh path then requests
 * progress, and the progress result opens reading. ReadBook and ReadView call back into the
 * fragment for content loads, page changes and menu toggles, and pageChanged drives the bookmark
 * pull-down header and the bottom banner ad with its rotation timer. State shared with other
 * screens lives in the companion object, and a pendingSegmentId set from the bookmark list is
 * consumed in contentLoadFinish once the target chapter is laid out. The battery receiver is
 * registered in onResume and unregistered in onPause, so the two must stay paired.
 */
package com.renviza.ads.ui.fragment

import app.listener.AdLoadListener
import app.listener.AdShowListener
import app.listener.RewardListener
import app.ads.RewardAds
import app.ads.ToastHelper
import android.annotation.SuppressLint
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.BookDetailsBean
import com.renviza.ads.app.bean.BookMarkItemBean
import com.renviza.ads.app.bean.Chapter
import com.renviza.ads.app.bean.ChapterBean
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.app.utils.BannerAdLoadUtils
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.FeedAdLoadUtils
import com.renviza.ads.app.utils.GetAdSpaceUtils
import com.renviza.ads.app.weight.AddBookMarkRefreshHead
import com.renviza.ads.databinding.FragmentReadLayoutBinding
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.ext.observeEvent
import com.renviza.ads.reader.page.ContentTextView
import com.renviza.ads.reader.page.PageView
import com.renviza.ads.reader.page.ReadView
import com.renviza.ads.reader.utils.BookHelp
import com.renviza.ads.reader.widget.ReadSettingView
import com.renviza.ads.ui.adapter.BookMarkListAdapter
import com.renviza.ads.ui.adapter.ChapterListAdapter
import com.renviza.ads.viewmodel.ReadDetailsViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.BookSynopsisDialog
import app.dialog.ReadBookCacheDialog
import app.dialog.ReadBookMoreDialog
import app.dialog.ThemedAlertDialog
import app.ext.dp
import app.ext.setCompoundDrawableRes
import app.listener.AdDislikeShowListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import com.renviza.ads.reader.widget.ReadStateHolderReceiver
import com.renviza.ads.reader.page.TextPage

/**
 * 阅读页
 */
class ReadFragment :
    BaseDbFragment<ReadDetailsViewModel, FragmentReadLayoutBinding>(),
    ContentTextView.ContentCallBack,
    ReadView.CallBack,
    ReadBook.CallBack,
    PageView.PageCallBack,
    CoroutineScope by MainScope() {
    // 底部横幅广告状态
    private var isBannerShown = false         // 是否已成功展示
    private var isBannerLoading = false       // 是否正在加载中（防止重复加载）

    /**
     * Set only by the book-details observer when sjStatus is "1"; while it is null, openRead is
     * skipped, the collection button shows its collected state and the free-chapter limit falls
     * back to 5.
     */
    private var bookDetails: BookDetailsBean? = null

    /**
     * Full chapter list from chapterListLiveData, kept in server order; both drawer click handlers
     * map items back to an index in this list, and updateDirectoryTab requests it when it is still
     * null.
     */
    private var chapterBean: ChapterBean?  = null
    /**
     * The more-options dialog is created once in onMoreClick and reused; the bookmark add and
     * delete observers dismiss it after a successful request.
     */
    private var buyDialog: ReadBookMoreDialog? = null
    private var unlockDialog: ReadBookCacheDialog? = null
    private var deleteBookMarkDialog: ThemedAlertDialog? = null

    /**
     * Registered in onResume and unregistered in onPause, so each resume must be matched by a
     * pause before the next registration.
     */
    private val batteryReceiver = ReadStateHolderReceiver()
    private var bookInfoDialog: BookSynopsisDialog? = null
    /**
     * Set in contentLoadFinish; updateBannerAd keeps the banner hidden until a chapter has
     * finished loading.
     */
    private var chapterLoaded = false
    /**
     * Drives the cache button's label and colour and gates onCacheClick; recomputed from each
     * chapter list and cleared when caching reports 100.
     */
    private var notCached = false
    /**
     * Stamped in lazyLoadData; reportReadTime subtracts it from the current time to get the
     * reading duration.
     */
    private var readStartTime = 0L
    /**
     * While true, navigateBack skips its cleanup and drawer handling and goes straight to
     * navigateUp; onResume clears it.
     */
    private var navigatingToDetail = false
    /**
     * Set when the user leaves the cache dialog for the purchase page; back handling then skips
     * the drawer step, and the user observer starts caching if the returned user has novelSign
     * "0". Cleared in onResume.
     */
    internal var waitingPurchase = false
    /**
     * Selects which drawer tab updateDirectoryTab shows: the chapter list when true, the bookmark
     * list when false.
     */
    private var showDirectory = true
    private var bookMarkAdapter: BookMarkListAdapter? = null
    private var bookMarkRefreshHead: AddBookMarkRefreshHead? = null
    /**
     * Orders both drawer lists; onSortClick flips it, reversing the chapter adapter and rebuilding
     * the bookmark list.
     */
    private var sortDescending = false
    /**
     * Set before opening the login page from onRewardClick, so the next user update triggers
     * reloadAfterLogin.
     */
    private var waitingLogin = false
    /**
     * Created once in startBannerTimer and reused; cancel followed by start restarts the
     * countdown. onDestroy cancels and clears it.
     */
    private var bannerTimer: CountDownTimer? = null
    /**
     * Chapter index saved when a seek or prev/next move starts, so onSelectChapterCancel can jump
     * back to it.
     */
    private var selectedChapterIndex = 1
    private var lastResumeTime = ""

    /**
     * Built lazily with the current book id; its item list may be reversed by onSortClick, so
     * clicks are resolved by chapterId and not by position.
     */
    private val chapterAdapter: ChapterListAdapter by lazy {
        ChapterListAdapter(currentBookId).apply {
            setOnItemClickListener { adapter, _, position ->
                val targetIndex = chapterBean?.chapterList?.indexOfFirst {
                    it.chapterId == (adapter.items[position] as Chapter).chapterId
                } ?: 0
                ReadBook.skipToChapter(targetIndex)
                selectedIndex = position
                // Closes the menu and the drawer once a chapter is picked.
                updateMenuVisibility(false)
            }
        }
    }

    /**
     * Enabled from creation and registered against viewLifecycleOwner in initView, so system back
     * goes through navigateBack only while the view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }
    /**
     * The six slide animations are loaded lazily and shared by every show and hide of the bar,
     * bottom menu and drawer.
     */
    private val topInAnim by lazy { AnimationUtils.loadAnimation(context, R.anim.novel_slide_top_in) }
    private val topOutAnim by lazy {
        AnimationUtils.loadAnimation(
            context, R.anim.novel_slide_top_out
        )
    }
    private val bottomInAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.novel_slide_bottom_in)
    }
    private val bottomOutAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.novel_slide_bottom_out)
    }
    private val leftInAnim by lazy {
        AnimationUtils.loadAnimation(
            context, R.anim.novel_slide_left_in
        )
    }
    private val leftOutAnim by lazy {
        AnimationUtils.loadAnimation(
            context, R.anim.novel_slide_left_out
        )
    }

    /**
     * Returns the id of the first bookmark in the current chapter whose segmentId matches a
     * paragraph line on the given page, or an empty string when none matches or the page is null;
     * pageChanged uses the result to set the pull-down header mode.
     */
    private fun findBookmarkIdForPage(curTextPage: TextPage?): String {
        val highlightedSegmentIdList = mutableListOf<Int>()
        curTextPage?.lines?.forEach {
            if (it.isParagraph) highlightedSegmentIdList.add(it.segmentId)
        }
        // Only bookmark groups whose chapterId equals ReadBook.curChapterId as a string are
        // checked; the first matching entry wins even if several lie on the page.
        for (bookMarkBean in ReadBook.bookMarkBeanList) {
            if (bookMarkBean.chapterId == ReadBook.curChapterId.toString()) {
                for (bookmarkInfo in bookMarkBean.bookmarkInfoList) {
                    if (highlightedSegmentIdList.contains(bookmarkInfo.segmentId)) {
                        return bookmarkInfo.bookmarkId
                    }
                }
            }
        }
        return ""
    }

    /**
     * Pops back to menuFragment while keeping it on the stack, then switches the main screen to
     * its book tab.
     */
    override fun goToBookStore() {
        nav().popBackStack(R.id.menuFragment, false)
        appViewModel.switchMainTab(R.id.bookPage)
    }

    /**
     * When no detail or purchase navigation is pending, back first marks the reading page as left
     * and, if the chapter drawer is open, only closes the drawer. Otherwise it leaves the screen:
     * to menuFragment when returnToDetail is set, else by navigateUp.
     */
    private fun navigateBack() {
        if (!navigatingToDetail && !waitingPurchase) {
            appViewModel.readingPage = false
            appViewModel.backFromRead = true
            val chapterFl = requireView().findViewById<FrameLayout>(R.id.chapter_fl)
            // Closing an open drawer consumes the back press without leaving the screen.
            if (chapterFl.visibility == View.VISIBLE) {
                chapterFl.startAnimation(leftOutAnim)
                chapterFl.visibility = View.GONE
                return
            }
        }
        // returnToDetail is companion state set by the screen that opened the reader; the
        // navigatingToDetail check keeps a pending detail navigation from being redirected.
        if (returnToDetail && !navigatingToDetail) nav().navigateAction(R.id.action_readFragment_to_menuFragment)
        else nav().navigateUp()
    }

    /**
     * Sets the flag first so navigateBack and onResume know the screen is being left for details,
     * then passes the book id through BookDetailFragment's static novelId.
     */
    internal fun navigateToBookDetail() {
        navigatingToDetail = true
        BookDetailFragment.novelId = currentBookId
        nav().navigateAction(R.id.action_readFragment_to_bookDetailFragment)
    }

    /**
     * ReadView reports whether it is mid page turn; ReadBook consults this through its callback.
     */
    override fun isReadPageBusy(): Boolean {
        return requireView().findViewById<ReadView>(R.id.read_view).isPageBusy()
    }

    override fun onBackClick() {
        navigateBack()
    }

    /**
     * Registers the fragment with ReadBook and ReadView, starts the first data load, wires every
     * overlay control, and sets up both drawer lists. In audit mode it hides the drawer header,
     * bookmark tab area and drawer footer and returns before the non-audit tweaks at the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        ReadBook.setCallBack(this)
        requireView().findViewById<ReadView>(R.id.read_view).setCallBack(this)
        requireView().findViewById<ReadView>(R.id.read_view).setPageCallBack(this)
        activity?.let { BarUtils.setNavBarVisibility(it, false) }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The empty click listener makes the drawer panel swallow taps, so only taps on the
        // surrounding chapter_fl area reach the toggle below.
        requireView().findViewById<RelativeLayout>(R.id.chapter_cl).setOnClickListener { }
        requireView().findViewById<FrameLayout>(R.id.chapter_fl).setOnClickListener {
            val chapterFl = requireView().findViewById<FrameLayout>(R.id.chapter_fl)
            chapterFl.startAnimation(if (chapterFl.visibility == View.VISIBLE) leftOutAnim else leftInAnim)
            chapterFl.visibility = if (chapterFl.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Keeps the display awake for as long as the window holds this flag while reading.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ReadBook.upMsg("正在拼命加载中...")
        // If ReadBook already holds this same book, only chapter data is re-initialised from
        // lastChapterId; otherwise the full details request starts the load chain.
        if (ReadBook.book != null && currentBookId == ReadBook.book!!.bookId) {
            mViewModel.initData(currentBookId, lastChapterId)
        } else {
            mViewModel.getBookDetails(currentBookId.toString())
        }
        requireView().findViewById<ImageButton>(R.id.ibtn_back).setOnClickListener { navigateBack() }
        requireView().findViewById<View>(R.id.view_to_detail).setOnClickListener {
            navigateToBookDetail()
        }
        // 标题栏高度 = 状态栏高度 + 54dp
        val barView = requireView().findViewById<FrameLayout>(R.id.barView)
        val layoutParams = barView.layoutParams
        // Bar height is the value from `BarUtils.getStatusBarHeight()` plus 54dp, per the layout rule above.
        layoutParams.height = BarUtils.getStatusBarHeight() + 54.dp
        barView.layoutParams = layoutParams
        requireView().findViewById<TextView>(R.id.pre_chapter_tv).setOnClickListener {
            onPreChapterClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.pre_chapter_ral).setOnClickListener {
            onPreChapterClick()
        }

        requireView().findViewById<TextView>(R.id.next_chapter_tv).setOnClickListener {
            onNextChapterClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.next_chapter_ral).setOnClickListener {
            onNextChapterClick()
        }
        requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onProgressChanged(seekBar: SeekBar,progress: Int,fromUser: Boolean) {
                    // Guards get(progress) against an index outside the chapter list; with no book
                    // loaded the bound is 0, so nothing is updated.
                    if (progress > -1 && progress < (ReadBook.book?.chapterList?.size ?: 0)) {
                        // Percentage shown is (progress + 1) / chapterSize, except chapter 0 shows
                        // 0; for example progress 4 of 10 chapters gives 5 / 10 * 100 = 50.00%.
                        val currentChapter: Number = if (progress == 0) progress else progress + 1f
                        requireView().findViewById<TextView>(R.id.tv_select_chapter_name).text =ReadBook.book?.chapterList?.get(progress)?.title
                        requireView().findViewById<TextView>(R.id.tv_select_chapter_schedule)
                            .text = "${NumberUtils.format(
                                currentChapter.toFloat() / ReadBook.chapterSize * 100, 2
                            )}%"
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    requireView().findViewById<LinearLayout>(R.id.ll_select_chapter_tip).visibility =
                        if (!appViewModel.isAuditMode()) View.VISIBLE else View.GONE
                    requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
                        .compoundDrawables[1].mutate().setTint(ReadBookConfig.tipColor)
                    requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
                        .setTextColor(ReadBookConfig.tipColor)
                    requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel).isEnabled =true
                    // Remembers where the drag started, so the cancel action can restore this
                    // chapter.
                    selectedChapterIndex = seekBar.progress
                }
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The jump happens only when the finger lifts; dragging just updates the
                    // preview tip.
                    ReadBook.skipToChapter(seekBar.progress)
                }
            })
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
            .setOnClickListener {
                onSelectChapterCancel()
            }
        requireView().findViewById<TextView>(R.id.read_chapter_ibtn).setOnClickListener {
            onChapterClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.read_chapter_ral).setOnClickListener {
            onChapterClick()
        }
        requireView().findViewById<TextView>(R.id.tv_chapter_directory).setOnClickListener {
            showDirectory = true
            updateDirectoryTab()
        }
        requireView().findViewById<TextView>(R.id.tv_chapter_bookmark).setOnClickListener {
            showDirectory = false
            updateDirectoryTab()
        }
        updateThemeButton()
        requireView().findViewById<TextView>(R.id.read_sun_ibtn).setOnClickListener {
            hideSelectChapterTip()
            // The setting view is told whether the current theme is night before the button is
            // redrawn to match.
            requireView().findViewById<ReadSettingView>(R.id.read_setting_view)
                .syncThemeSelection(ReadBookConfig.themeName == "night")
            updateThemeButton()
        }
        requireView().findViewById<TextView>(R.id.read_font_ibtn).setOnClickListener {
            hideSelectChapterTip()
            val chapterFl = requireView().findViewById<FrameLayout>(R.id.chapter_fl)
            if (chapterFl.visibility == View.VISIBLE) {
                chapterFl.startAnimation(leftOutAnim)
                chapterFl.visibility = View.GONE
            }
            // The font button toggles the settings panel after closing the drawer, and shows
            // itself in mostTipColor while the panel is open.
            val view = requireView().findViewById<ReadSettingView>(R.id.read_setting_view)
            view.visibility = if (view.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            val visible = view.visibility == View.VISIBLE

            requireView().findViewById<TextView>(R.id.read_font_ibtn).setTextColor(
                if (visible) ReadBookConfig.mostTipColor else ReadBookConfig.tipColor
            )
            requireView().findViewById<TextView>(R.id.read_font_ibtn)
                .compoundDrawables[1].mutate().setTint(
                    if (visible) ReadBookConfig.mostTipColor else ReadBookConfig.tipColor
                )
        }
        requireView().findViewById<TextView>(R.id.add_collection).setOnClickListener {
            onCollectionClick()
        }
        requireView().findViewById<TextView>(R.id.tv_book_off_shelf_goto_mall)
            .setOnClickListener {
                goToBookStore()
            }
        requireView().findViewById<TextView>(R.id.tv_cache_book).setOnClickListener {
            onCacheClick()
        }
        requireView().findViewById<ImageButton>(R.id.iv_read_more).setOnClickListener {
            onMoreClick()
        }
        requireView().findViewById<ImageButton>(R.id.ibtn_chapter_back).setOnClickListener {
            navigateToBookDetail()
        }
        requireView().findViewById<TextView>(R.id.sort_tv).setOnClickListener {
            onSortClick()
        }
        // The custom header is kept in a field so pageChanged and the bookmark observers can
        // switch it between add and delete mode.
        bookMarkRefreshHead = AddBookMarkRefreshHead(requireContext())
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_add_book_mark)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_add_book_mark)
            .setRefreshHeader(bookMarkRefreshHead!!)
        if (appViewModel.isAuditMode()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_add_book_mark)
                .setEnableRefresh(false)
        }
        // Pulling the reading area down adds or removes a bookmark on the current page; audit mode
        // disables the pull entirely.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_add_book_mark)
            .setOnRefreshListener { toggleBookMark() }
        requireView().findViewById<RecyclerView>(R.id.rv_chapter).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_chapter).adapter = chapterAdapter
        // The bookmark list mixes chapter headers (type 1) and bookmark entries (type 2) built by
        // refreshBookMarkView; only type 2 rows react to clicks.
        bookMarkAdapter =
            BookMarkListAdapter(ArrayList()).apply {
                setOnItemClickListener { adapter, _, position ->
                    if (adapter.getItemViewType(position) == 2) {
                        val item = adapter.getItem(position) as BookMarkItemBean?
                        if (item != null) {
                            // The segment is stored in companion state first, so contentLoadFinish
                            // can move to the page containing it once the chapter jump below has
                            // loaded.
                            pendingSegmentId = item.bookMarkInfo!!.segmentId
                            val targetIndex = chapterBean?.chapterList?.indexOfFirst {
                                it.chapterId == item.chapterId
                            } ?: 0
                            ReadBook.skipToChapter(targetIndex)
                            updateMenuVisibility(false)
                        }
                    }
                }

                // Long-pressing an entry asks for confirmation through one reused dialog; the
                // delete observer refreshes the list and dismisses it on success.
                setOnItemLongClickListener { adapter, _, position ->
                    if (adapter.getItemViewType(position) == 2) {
                        if (deleteBookMarkDialog == null) {
                            deleteBookMarkDialog = ThemedAlertDialog(requireContext())
                        }
                        deleteBookMarkDialog!!.showMessage("删除书签") {
                            val item = adapter.getItem(position) as BookMarkItemBean?
                            if (item != null) {
                                mViewModel.deleteBookMark(item.bookMarkInfo!!.bookmarkId)
                            }
                        }
                    }
                    // Returning true consumes the long press for every row, headers included.
                    true
                }
            }
        requireView().findViewById<RecyclerView>(R.id.rv_chapter_bookmark).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_chapter_bookmark).adapter =
            bookMarkAdapter
        // Starts the feed ad chain, which keeps loading while the fragment is added.
        loadFeedAd()
        if (appViewModel.isAuditMode()) {
            requireView().findViewById<ConstraintLayout>(R.id.catalogue_top)
                .visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_book_mark).visibility =View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_chapter_bottom).visibility =View.GONE
            requireView().findViewById<View>(R.id.chapter_line).visibility = View.GONE
            return
        }
        // Outside audit mode, rv_chapter_view is hidden and the divider line is shown.
        requireView().findViewById<View>(R.id.rv_chapter_view).visibility = View.GONE
        requireView().findViewById<View>(R.id.chapter_line).visibility = View.VISIBLE
    }

    /** 加载信息流广告，展示后继续加载下一条 */
    internal fun loadFeedAd() {
        // Stops the chain once the fragment is detached, since each shown ad calls back here.
        if (!this@ReadFragment.isAdded) return
        FeedAdLoadUtils.instance.loadAd(
            requireActivity(),
            "阅读页信息流",
            "3",
            { },
            object : AdShowListener {
                override fun onShow() {
                    // Each shown ad immediately requests the next one.
                    loadFeedAd()
                }
                override fun onClick() {}
                override fun onClose() {}
                override fun onSkippedVideo() {}
                override fun onVideoComplete() {}
            },
            object : AdDislikeShowListener { override fun onShow() {}; override fun onCancel() {} })
    }

    /**
     * Saves a bookmark anchored at the first non-title paragraph on the current page, with an
     * excerpt made from that segment and the two after it. For example, if that paragraph has
     * segmentId 7, every later line with segmentId up to 9 is appended. If the page has no such
     * line, the request still goes out with an empty excerpt and "-1".
     */
    private fun addBookMark() {
        val builder = StringBuffer()
        val curTextChapter = ReadBook.curTextChapter
        if (curTextChapter != null) {
            // The page comes from ReadBook.durPageIndex within the chapter ReadBook is showing.
            val textPage = curTextChapter.pages[ReadBook.durPageIndex]
            var lastIndex = -1
            for (textLine in textPage.lines) {
                // Lines before the first body paragraph, such as the title, are skipped and never
                // added to the excerpt.
                if (lastIndex == -1) {
                    if (textLine.isParagraph && !textLine.isTitle) {
                        lastIndex = textLine.segmentId
                    }
                }
                if (lastIndex != -1) {
                    // Lines are taken in page order, so segments from the anchor up to anchor + 2
                    // are concatenated in reading order.
                    if (textLine.segmentId <= lastIndex + 2) {
                        builder.append(textLine.text)
                    }
                }
            }
            mViewModel.addBookMark(
                currentBookId.toString(),
                ReadBook.curChapterId.toString(),
                builder.toString(),
                lastIndex.toString()
            )
        }
    }

    /**
     * The night theme offers a switch to day and any other theme offers night; only the night icon
     * is tinted with tipColor here.
     */
    private fun updateThemeButton() {
        if (ReadBookConfig.themeName == "night") {
            requireView().findViewById<TextView>(R.id.read_sun_ibtn).setCompoundDrawableRes(R.mipmap.read_sun_icon, 1)
            requireView().findViewById<TextView>(R.id.read_sun_ibtn).text ="日间"
        } else {
            requireView().findViewById<TextView>(R.id.read_sun_ibtn).setCompoundDrawableRes(R.mipmap.read_night_icon, 1)
            requireView().findViewById<TextView>(R.id.read_sun_ibtn)
                .compoundDrawables[1].mutate().setTint(ReadBookConfig.tipColor)
            requireView().findViewById<TextView>(R.id.read_sun_ibtn).text ="夜间"
        }
    }

    /**
     * Closes the settings view, bottom menu and top bar, then slides the drawer in and refreshes
     * its active tab; the drawer is left visible even if it was already open.
     */
    private fun onChapterClick() {
        hideSelectChapterTip()
        val readSettingView = requireView().findViewById<ReadSettingView>(R.id.read_setting_view)
        if (readSettingView.visibility == View.VISIBLE) {
            readSettingView.visibility = View.GONE
        }
        val bottomCl = requireView().findViewById<ConstraintLayout>(R.id.bottom_cl)
        if (bottomCl.visibility == View.VISIBLE) {
            bottomCl.visibility = View.GONE
        }
        val barView = requireView().findViewById<FrameLayout>(R.id.barView)
        if (barView.visibility == View.VISIBLE) {
            barView.visibility = View.GONE
        }
        val chapterFl = requireView().findViewById<FrameLayout>(R.id.chapter_fl)
        chapterFl.startAnimation(if (chapterFl.visibility == View.VISIBLE) leftOutAnim else leftInAnim)
        chapterFl.visibility = View.VISIBLE
        updateDirectoryTab()
    }

    /**
     * Acts only when ReadView's current page reports isFirstPage: it deletes the bookmark found on
     * that page, or adds one if none exists. The add and delete observers finish the pull-down
     * refresh on success.
     */
    internal fun toggleBookMark() {
        val readView = requireView().findViewById<ReadView>(R.id.read_view)
        // findBookmarkId is called on the page twice, once to test and once to get the id to
        // delete.
        if (readView.curPage.isFirstPage) {
            if (StringUtils.isEmpty(readView.curPage.findBookmarkId())) {
                addBookMark()
            } else {
                mViewModel.deleteBookMark(readView.curPage.findBookmarkId())
            }
            return
        }
        // When bookmarks are not allowed, the pull-down is finished through `finishRefresh()`
        // before the toast, so the header does not stay open.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_add_book_mark).finishRefresh()
        ToastHelper.show("当前页面不支持添加书签")
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Connects every LiveData source to the UI; the order of results matters because details
        // must arrive before progress can open reading, and the chapter list fills the drawer once
        // it comes in.
        super.createObserver()
        // Progress opens reading only when details are already stored; the total chapter count
        // falls back to 0 before the chapter list has arrived.
        mViewModel.bookProgressLiveData.observeInFragment(this) { bookProcessBean ->
            bookDetails?.let {
                mViewModel.openRead(
                    it,
                    currentBookId,
                    lastChapterId,
                    bookProcessBean.chapterId.toLong(),
                    chapterBean?.totalChapterCount ?: 0,
                    bookProcessBean.paragraphNum
                )
            }
        }

        // sjStatus "1" shows the reader and stores the details; any other value replaces the
        // reader with the off-shelf panel coloured from the current theme.
        mViewModel.bookDetailsLiveData.observeInFragment(this) {
            val (data, isRefresh) = it
            if (StringUtils.equals("1", data.sjStatus)) {
                requireView().findViewById<LinearLayout>(R.id.ll_book_off_shelf).visibility =View.GONE
                requireView().findViewById<ReadView>(R.id.read_view).visibility = View.VISIBLE
                ReadBook.setCover(data.coverImage)
                bookDetails = data
                refreshCollectionButton()
                updateFreeChapterLimit()
                // Progress is requested only on the non-refresh path, so a refresh of details
                // updates the header without reopening the book at its saved position.
                if (!isRefresh) {
                    mViewModel.getBookProgress(data.novelId)
                }
                return@observeInFragment
            }
            requireView().findViewById<LinearLayout>(R.id.ll_book_off_shelf).setBackgroundColor(ReadBookConfig.background)
            requireView().findViewById<TextView>(R.id.tv_book_off_shelf)
                .setTextColor(ReadBookConfig.fontTitle)
            requireView().findViewById<TextView>(R.id.tv_book_off_shelf_goto_mall).setTextColor(ReadBookConfig.fontTitle)
            requireView().findViewById<TextView>(R.id.tv_book_off_shelf_goto_mall)
                .background.mutate().setTint(ReadBookConfig.highLight)
            requireView().findViewById<TextView>(R.id.tv_book_off_shelf_goto_mall)
                .compoundDrawables[2].mutate().setTint(ReadBookConfig.fontTitle)
            requireView().findViewById<LinearLayout>(R.id.ll_book_off_shelf)
                .visibility = View.VISIBLE
            requireView().findViewById<ReadView>(R.id.read_view).visibility = View.GONE
        }

        // Each chapter list recomputes the cached state, refreshes the drawer header and chapter
        // adapter, and hands the list to the view model to store with the current book and last
        // chapter.
        mViewModel.chapterListLiveData.observeInFragment(this) {
            chapterBean = it
            notCached = BookHelp.isNotCached(it)
            updateCacheButton()
            updateHeaderInfo()
            mViewModel.saveChapterList(
                it.chapterList,
                currentBookId,
                lastChapterId
            )
        }

        mViewModel.bookmarkListLiveData.observeInFragment(this) {
            refreshBookMarkView()
            // The page is redrawn without resetting its offset, so bookmark marks appear or
            // disappear in place.
            requireView().findViewById<ReadView>(R.id.read_view).upReadContent(resetPageOffset = false)
        }

        // Success marks the loaded details as collected and restyles the button directly.
        mViewModel.collectLiveData.observeInFragment(this) {
            ToastUtils.showShort("加入收藏成功")
            bookDetails?.ifCollected = true
            requireView().findViewById<TextView>(R.id.add_collection).text ="已收藏"
            requireView().findViewById<TextView>(R.id.add_collection)
                .setTextColor(ReadBookConfig.mostLightColor)
            requireView().findViewById<TextView>(R.id.add_collection)
                .compoundDrawables[0].mutate().setTint(ReadBookConfig.mostLightColor)
        }

        // Any user update reloads the current chapter content; after a login started from
        // onRewardClick it also reloads the view model's data.
        appViewModel.userLiveData.observeInFragment(this) {
            if (waitingLogin) {
                mViewModel.reloadAfterLogin()
            }
            // Caching starts automatically only if the user left for purchase and now has
            // novelSign "0".
            if (waitingPurchase && StringUtils.equals(it?.novelSign, "0")) {
                appViewModel.cacheBook(currentBookId.toString(), 0)
            }
            ReadBook.loadContent(true)
        }

        mViewModel.subscribeResult
            .observeInFragment(this) { }

        // Collection done on another screen is reflected here only when the flag is true; false
        // leaves the button as it is.
        appViewModel.novelCollectChanged.observeInFragment(this) {
            if (it) {
                bookDetails?.ifCollected = true
                refreshCollectionButton()
            }
        }

        // After a successful add the header switches to delete mode and the bookmark list is
        // fetched again.
        mViewModel.bookmarkAddLiveData.observeInFragment(this) {
            if (it) {
                ToastHelper.show("添加书签成功")
                bookMarkRefreshHead?.setAddMode(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_add_book_mark)
                    .finishRefresh()
                buyDialog?.dismiss()
                mViewModel.getBookMarkItemList(currentBookId.toString())
            }
        }

        // After a successful delete the header returns to add mode and both dialogs that may have
        // started the delete are dismissed.
        mViewModel.bookmarkDeleteLiveData.observeInFragment(this) {
            if (it) {
                ToastHelper.show("删除书签成功")
                bookMarkRefreshHead?.setAddMode(true)
                deleteBookMarkDialog?.dismiss()
                buyDialog?.dismiss()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_add_book_mark)
                    .finishRefresh()
                mViewModel.getBookMarkItemList(currentBookId.toString())
            }
        }

        appViewModel.novelCacheLiveData.observeInFragment(this) {
            // -1 reports failure, 100 reports completion and restyles the button, and any other
            // value is shown as a percentage, for example 42 becomes "42%".
            when (it.downloadProgress) {
                -1 -> {
                    ToastHelper.show("缓存失败")
                }

                100 -> {
                    ToastHelper.show("缓存成功")
                    requireView().findViewById<TextView>(R.id.tv_cache_book).text ="已缓存"
                    notCached = false
                    updateCacheButton()
                }

                else -> {
                    requireView().findViewById<TextView>(R.id.tv_cache_book).text ="${it.downloadProgress}%"
                }
            }
        }

        observeLiveBus()
    }

    /**
     * Subscribes to named bus events from the reader widgets and settings view; the payload type
     * must match what each sender posts.
     */
    private fun observeLiveBus() {
        observeEvent<String>("timeChanged") {
            requireView().findViewById<ReadView>(R.id.read_view).upTime()
        }

        observeEvent<Boolean>("hideSettingView") {
            toggleMenu()
        }

        observeEvent<Int>("batteryChanged") {
            requireView().findViewById<ReadView>(R.id.read_view).upBattery(it)
        }

        // Config changes apply only when ReadBook is showing this book; the payload chooses
        // between reloading content, so pages are laid out again, and just redrawing the current
        // layout.
        observeEvent<Boolean>("upConfig") { changeChapterData ->
            if (ReadBook.book?.bookId == currentBookId) {
                requireView().findViewById<ReadView>(R.id.read_view)
                    .upBg()
                requireView().findViewById<ReadView>(R.id.read_view).upStyle()
                applyReadTheme()
                ReadBookConfig.save()
                upSystemUiVisibility()
                if (changeChapterData) {
                    ReadBook.loadContent(false)
                } else {
                    requireView().findViewById<ReadView>(R.id.read_view).upReadContent(resetPageOffset = false)
                }
            }
        }

        // Skin changes always restyle and redraw, but write the config only when the payload asks
        // for it.
        observeEvent<Boolean>("upSkinChange") { needSave ->
            requireView().findViewById<ReadView>(R.id.read_view)
                .upBg()
            requireView().findViewById<ReadView>(R.id.read_view).upStyle()
            applyReadTheme()
            upSystemUiVisibility()
            if (needSave) {
                ReadBookConfig.save()
            }
            requireView().findViewById<ReadView>(R.id.read_view).upReadContent(resetPageOffset = false)
        }

        observeEvent<Int>("upDownload") { }

        // Remembers the current chapter, marks the directory as refreshing and fetches the chapter
        // list again.
        observeEvent<Boolean>("upNovelDirectory") {
            lastChapterId = ReadBook.curChapterId
            mViewModel.setDirectoryRefresh(true)
            mViewModel.getChapterList(currentBookId.toString())
        }
    }

    /**
     * Called by ReadBook after a chapter is laid out; it marks content as ready for the banner
     * logic and completes a pending bookmark jump.
     */
    override fun contentLoadFinish() {
        chapterLoaded = true
        if (pendingSegmentId >= 0) {
            val page = ReadBook.curTextChapter?.getPageIndexBySegment(pendingSegmentId)
            // The pending segment is cleared only after its page was found, so it stays pending if
            // the chapter has not yet produced that page.
            if (page != null) {
                ReadBook.skipToPage(page)
                pendingSegmentId = -1
            }
        }
    }

    /**
     * Shows the bottom banner once content has loaded, the reader is past the very first page of
     * the book, canUnlockNovelSpace2 allows it, and the 1-based chapter number exceeds freeNum.
     * Every other case hides the banner, stops rotation, destroys the ad and clears its container.
     */
    private fun updateBannerAd() {
        if (chapterLoaded) {
            val book = ReadBook
            // For example, with freeNum 5, chapter index 4 gives 5 > 5, which is false and keeps
            // the banner hidden, while index 5 gives 6 > 5 and shows it.
            if ((book.durChapterIndex != 0 || book.durPageIndex != 0) && appViewModel.canUnlockNovelSpace2() && book.durChapterIndex + 1 > book.freeNum) {
                view?.findViewById<FrameLayout>(R.id.rl_bottom_banner)?.visibility =View.VISIBLE
                // 已经显示过或正在加载中 → 不再重复加载
                if (!isBannerShown && !isBannerLoading) {
                    // Set before the async load so repeated page changes do not start parallel
                    // loads; the show, click and fail callbacks clear it.
                    isBannerLoading = true
                    BannerAdLoadUtils.getInstance().loadBanner(requireActivity(), "阅读页", "3",
                        object : AdShowListener {
                            override fun onClick() {
                                isBannerLoading = false
                            }

                            // On show the placeholder image gives way to the ad container and
                            // rotation starts.
                            override fun onShow() {
                                isBannerShown = true
                                isBannerLoading = false
                                view?.findViewById<ImageView>(R.id.iv_read_bottom_ad)?.visibility =View.GONE
                                view?.findViewById<FrameLayout>(R.id.banner_container)?.visibility =View.VISIBLE
                                startBannerTimer()
                            }

                            override fun onClose() {}
                            override fun onSkippedVideo() {}
                            override fun onVideoComplete() {}
                        },
                        object : AdLoadListener {
                            override fun onLoadFail() {
                                isBannerLoading = false
                            }
                        },
                        requireView().findViewById<FrameLayout>(R.id.banner_container)
                    )
                }
                return
            }
        }
        // The placeholder image comes back whenever the banner is hidden, and resetting
        // isBannerShown lets the next qualifying page load a fresh ad.
        view?.findViewById<FrameLayout>(R.id.rl_bottom_banner)?.visibility =View.GONE
        view?.findViewById<ImageView>(R.id.iv_read_bottom_ad)?.visibility =View.VISIBLE
        bannerTimer?.cancel()
        BannerAdLoadUtils.getInstance().destroyAd()
        requireView().findViewById<FrameLayout>(R.id.banner_container).removeAllViews()
        isBannerShown = false
    }

    /**
     * 启动 banner 定时轮播
     */
    private fun startBannerTimer() {
        // Rotation needs ad-space config for "2" and "3"; without it the banner stays static and
        // no timer starts.
        val adVertBean = GetAdSpaceUtils.getInstance()
            .findAdVertBean("2", "3") ?: return
        // Cancelling first makes a call with an existing timer restart the full interval instead
        // of overlapping it.
        bannerTimer?.cancel()
        if (bannerTimer == null) {
            // intervalTime is read as seconds; for example 30 gives a 30000 ms countdown, and the
            // 1000 ms ticks do nothing.
            val premisesInterval = adVertBean.intervalTime * 1000L
            bannerTimer = object : CountDownTimer(premisesInterval, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}
                // When the interval ends a new banner is loaded into the same container; a failed
                // load ends rotation until something restarts the timer.
                override fun onFinish() {
                    LogUtils.dTag("readBanner", "bannerCarouselAd onFinish")
                    BannerAdLoadUtils.getInstance().loadBanner(requireActivity(),
                        "阅读页",
                        "3",
                        object : AdShowListener {
                            override fun onShow() {
                                isBannerShown = true
                                isBannerLoading = false
                                requireView().findViewById<FrameLayout>(R.id.banner_container).visibility =View.VISIBLE
                                // Each successful reload starts the timer again, which keeps the
                                // rotation loop going.
                                startBannerTimer()
                            }

                            override fun onClick() {}
                            override fun onClose() {}
                            override fun onSkippedVideo() {}
                            override fun onVideoComplete() {}
                        },
                        object : AdLoadListener {
                            override fun onLoadFail() {}
                        },
                        requireView().findViewById<FrameLayout>(R.id.banner_container))
                }
            }
        }
        bannerTimer?.start()
    }

    /**
     * Resolves the chapter id from ReadBook's chapter list by index and asks the view model for
     * that chapter's text.
     */
    override fun loadContent(index: Int, resetPageOffset: Boolean, preload: Boolean) {
        mViewModel.getNovelContent(
            currentBookId.toString(),
            (ReadBook.book?.chapterList?.get(index)?.chapterId).toString(),
            index,
            resetPageOffset
        )
    }

    /**
     * Uses the bottom menu's visibility as the single source of whether the menu is open.
     */
    override fun toggleMenu() {
        val shouldShow = requireView().findViewById<ConstraintLayout>(R.id.bottom_cl).visibility != View.VISIBLE
        updateMenuVisibility(shouldShow)
    }

    /**
     * Shows or hides the whole menu overlay. Hiding also closes the drawer, the settings view is
     * always closed, and the seek bar is synced to the current chapter each time.
     */
    private fun updateMenuVisibility(isVisible: Boolean) {
        val chapterFl = requireView().findViewById<FrameLayout>(R.id.chapter_fl)
        if (chapterFl.visibility == View.VISIBLE && !isVisible) {
            chapterFl.startAnimation(leftOutAnim)
            chapterFl.visibility = View.GONE
        }
        requireView().findViewById<ReadView>(R.id.read_view).setIsShoeMenu(isVisible)
        val readBottomCl = requireView().findViewById<ConstraintLayout>(R.id.bottom_cl)
        readBottomCl.startAnimation(if (isVisible) bottomInAnim else bottomOutAnim)
        readBottomCl.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Audit mode keeps the top bar and the upper bottom rows hidden and shows only bottom_tee
        // with the menu; otherwise the top bar slides with the bottom menu.
        if (appViewModel.isAuditMode()) {
            requireView().findViewById<FrameLayout>(R.id.barView).visibility =View.GONE
            requireView().findViewById<LinearLayout>(R.id.bottom_top).visibility =View.GONE
            requireView().findViewById<LinearLayout>(R.id.bottom_ll).visibility =View.GONE
            requireView().findViewById<ReadSettingView>(R.id.read_setting_view).visibility =View.GONE
            requireView().findViewById<RelativeLayout>(R.id.bottom_tee).visibility =if (isVisible) View.VISIBLE else View.GONE
        } else {
            val readBarView = requireView().findViewById<FrameLayout>(R.id.barView)
            readBarView.startAnimation(if (isVisible) topInAnim else topOutAnim)
            readBarView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        requireView().findViewById<ReadSettingView>(R.id.read_setting_view).visibility =View.GONE
        if (!isVisible) upSystemUiVisibility()

        // The seek bar spans chapter indexes, so max is chapterSize - 1; for example 120 chapters
        // give 0 to 119.
        requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).max = ReadBook.chapterSize - 1
        requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).progress = ReadBook.durChapterIndex
        if (isVisible) {
            applyReadTheme()
        }
        // ReadView is told the final menu state again after all visibility changes above.
        requireView().findViewById<ReadView>(R.id.read_view).setIsShoeMenu(readBottomCl.visibility == View.VISIBLE)
    }

    /**
     * Plays a reward ad to unlock caching; only a verified reward dismisses the unlock dialog and
     * starts caching the whole book.
     */
    internal fun unlockCacheByRewardAd() {
        RewardAds.requestReward(requireActivity(), object : RewardListener {
            @RequiresApi(Build.VERSION_CODES.N)
            override fun onResult(adId: String?, isAdClose: Boolean, isAdRewardVerify: Boolean, isAdError: Boolean, isClick: Boolean) {
                if (isAdError) {
                    ToastHelper.show("广告加载失败")
                    return
                }
                // A closed or skipped ad without verification shows a failure toast and leaves the
                // dialog open.
                if (isAdRewardVerify) {
                    unlockDialog?.dismiss()
                    appViewModel.cacheBook(currentBookId.toString(), 0)
                } else {
                    ToastHelper.show("未完整观看广告，解锁失败")
                }
            }

            override fun onShow(ecpm: String) {}
        }, "小说阅读页", "5")
    }

    /**
     * Repaints every overlay control from ReadBookConfig's current colours; call it after any
     * theme change and whenever the menu opens, since the panels do not follow the theme by
     * themselves.
     */
    private fun applyReadTheme() {
        updateThemeButton()
        bookMarkRefreshHead?.applyTheme()
        requireView().findViewById<FrameLayout>(R.id.barView).setBackgroundColor(ReadBookConfig.backgroundLight)
        requireView().findViewById<RelativeLayout>(R.id.chapter_cl).setBackgroundColor(ReadBookConfig.backgroundLight)
        requireView().findViewById<View>(R.id.chapter_line).setBackgroundColor(ReadBookConfig.bookmarkBg)
        requireView().findViewById<View>(R.id.chapter_top_line).setBackgroundColor(ReadBookConfig.bookmarkBg)
        requireView().findViewById<ImageButton>(R.id.ibtn_chapter_back).setColorFilter(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_novel_name).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_chapter_author).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<LinearLayout>(R.id.bottom_top).setBackgroundColor(ReadBookConfig.backgroundLight)
        requireView().findViewById<LinearLayout>(R.id.bottom_ll).setBackgroundColor(ReadBookConfig.backgroundLight)
        requireView().findViewById<FrameLayout>(R.id.rl_bottom_banner).setBackgroundColor(ReadBookConfig.backgroundLight)
        requireView().findViewById<LinearLayout>(R.id.ll_select_chapter_tip)
            .background.mutate().setTint(ReadBookConfig.backgroundLight)
        requireView().findViewById<TextView>(R.id.tv_select_chapter_name)
            .setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_select_chapter_schedule)
            .setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<View>(R.id.select_chapter_line).setBackgroundColor(ReadBookConfig.highLight)
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
            .compoundDrawables[1].mutate().setTint(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
            .setTextColor(ReadBookConfig.tipColor)
        // Theme names other than the four listed use the yellow artwork.
        when (ReadBookConfig.themeName) {
            "pink" -> {
                requireView().findViewById<ImageView>(R.id.iv_read_bottom_ad).setImageResource(R.mipmap.banner_text_pink)
                requireView().findViewById<ImageView>(R.id.iv_book_mark_empty_img).setImageResource(R.mipmap.book_mark_empty_img_pink)
            }

            "green" -> {
                requireView().findViewById<ImageView>(R.id.iv_read_bottom_ad).setImageResource(R.mipmap.banner_text_green)
                requireView().findViewById<ImageView>(R.id.iv_book_mark_empty_img).setImageResource(R.mipmap.book_mark_empty_img_green)
            }

            "night" -> {
                requireView().findViewById<ImageView>(R.id.iv_read_bottom_ad).setImageResource(R.mipmap.banner_text_night)
                requireView().findViewById<ImageView>(R.id.iv_book_mark_empty_img).setImageResource(R.mipmap.book_mark_empty_img_night)
            }

            "white" -> {
                requireView().findViewById<ImageView>(R.id.iv_read_bottom_ad).setImageResource(R.mipmap.banner_text_white)
                requireView().findViewById<ImageView>(R.id.iv_book_mark_empty_img).setImageResource(R.mipmap.book_mark_empty_img_white)
            }

            else -> {
                requireView().findViewById<ImageView>(R.id.iv_read_bottom_ad).setImageResource(R.mipmap.banner_text_yellow)
                requireView().findViewById<ImageView>(R.id.iv_book_mark_empty_img).setImageResource(R.mipmap.book_mark_empty_img_yellow)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_book_mark_empty_text1)
            .setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_book_mark_empty_text2)
            .setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<ImageButton>(R.id.ibtn_back).setColorFilter(ReadBookConfig.tipColor)
        requireView().findViewById<ImageButton>(R.id.iv_read_more).setColorFilter(ReadBookConfig.tipColor)
        bookMarkAdapter?.notifyDataSetChanged()
        updateCacheButton()
        refreshCollectionButton()
        // Layer 0 of the progress drawable gets the track tint and layer 1 the highlight colour.
        requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).progressDrawable =
            (requireView().findViewById<AppCompatSeekBar>(R.id.seekbar)
                .progressDrawable as? LayerDrawable)?.apply {
                (findDrawableByLayerId(getId(0))).setTint(ReadBookConfig.tint)
                (findDrawableByLayerId(getId(1))).setTint(ReadBookConfig.highLight)
            }
        requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).thumb.setTint(ReadBookConfig.thumbColor)
        requireView().findViewById<TextView>(R.id.sort_tv).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.sort_tv).compoundDrawables[0].mutate().setTint(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.pre_chapter_tv).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_chapter_status).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.next_chapter_tv).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.read_chapter_ibtn).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.read_chapter_ibtn).compoundDrawables[1].mutate().setTint(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.read_sun_ibtn).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.read_sun_ibtn).compoundDrawables[1].mutate().setTint(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.read_font_ibtn).setTextColor(
            if (requireView().findViewById<ReadSettingView>(R.id.read_setting_view).visibility == View.VISIBLE) ReadBookConfig.mostTipColor else ReadBookConfig.tipColor
        )
        requireView().findViewById<TextView>(R.id.read_font_ibtn).compoundDrawables[1].mutate().setTint(
            if (requireView().findViewById<ReadSettingView>(R.id.read_setting_view).visibility == View.VISIBLE) ReadBookConfig.mostTipColor else ReadBookConfig.tipColor
        )
        requireView().findViewById<ReadSettingView>(R.id.read_setting_view).applyThemeColors()
    }

    /**
     * The cached state decides the label, text colour and icon tint together.
     */
    private fun updateCacheButton() {
        requireView().findViewById<TextView>(R.id.tv_cache_book).setTextColor(
            if (notCached) ReadBookConfig.tipColor else ReadBookConfig.mostLightColor
        )
        requireView().findViewById<TextView>(R.id.tv_cache_book).text =
            if (notCached) "缓存" else "已缓存"
        requireView().findViewById<TextView>(R.id.tv_cache_book).compoundDrawables[0].mutate().setTint(if (notCached) ReadBookConfig.tipColor else ReadBookConfig.mostLightColor)
    }

    /**
     * Called before a prev/next chapter move, so the saved index is the chapter being left and
     * cancel can return to it.
     */
    private fun showChapterSelectTip() {
        requireView().findViewById<LinearLayout>(R.id.ll_select_chapter_tip).visibility =
            if (!appViewModel.isAuditMode()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
            .compoundDrawables[1].mutate().setTint(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
            .setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel).isEnabled =
            true
        selectedChapterIndex = requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).progress
    }

    /**
     * Only an explicit ifCollected == false counts as not collected; with no details loaded the
     * comparison fails and the collected style is shown.
     */
    private fun refreshCollectionButton() {
        requireView().findViewById<TextView>(R.id.add_collection).setTextColor(
            if (bookDetails?.ifCollected == false) ReadBookConfig.tipColor else ReadBookConfig.mostLightColor
        )
        requireView().findViewById<TextView>(R.id.add_collection).text =
            if (bookDetails?.ifCollected == false) "收藏" else "已收藏"
        requireView().findViewById<TextView>(R.id.add_collection).compoundDrawables[0].mutate().setTint(
            if (bookDetails?.ifCollected == false) ReadBookConfig.tipColor else ReadBookConfig.mostLightColor
        )
    }

    /**
     * Shows the active drawer tab. With no chapter list yet it only requests one and returns,
     * leaving the tabs untouched.
     */
    private fun updateDirectoryTab() {
        if (chapterBean == null) {
            mViewModel.getChapterList(currentBookId.toString())
            return
        }
        if (showDirectory) {
            requireView().findViewById<TextView>(R.id.tv_chapter_directory).setTextColor(ReadBookConfig.mostTipColor)
            requireView().findViewById<TextView>(R.id.tv_chapter_bookmark).setTextColor(ReadBookConfig.tipColor)
            requireView().findViewById<RecyclerView>(R.id.rv_chapter).visibility =View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_book_mark).visibility =View.GONE
            // The current chapter is looked up by id, so the highlight and scroll stay right
            // whether the list is in normal or reversed order.
            val position = chapterAdapter.items.indexOfFirst {
                it.chapterId == ReadBook.curChapterId.toString()
            }
            chapterAdapter.selectedIndex = position
            requireView().findViewById<RecyclerView>(R.id.rv_chapter).scrollToPosition(position)
            return
        }
        requireView().findViewById<TextView>(R.id.tv_chapter_directory).setTextColor(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_chapter_bookmark)
            .setTextColor(ReadBookConfig.mostTipColor)
        requireView().findViewById<RecyclerView>(R.id.rv_chapter).visibility =View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_book_mark).visibility =View.VISIBLE
        // An empty bookmark adapter swaps the list for the empty-state panel.
        if (bookMarkAdapter!!.items.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_chapter_bookmark).visibility =View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_book_mark_empty).visibility =View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_chapter_bookmark).visibility =View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_book_mark_empty).visibility =View.GONE
        }
    }

    /**
     * Flattens ReadBook's bookmark groups into one list: a type 1 header row for each chapter
     * followed by type 2 rows for its entries.
     */
    private fun refreshBookMarkView() {
        // With no bookmarks, the adapter is given an empty list.
        if (ReadBook.bookMarkBeanList.isNotEmpty()) {
            val itemList = ArrayList<BookMarkItemBean>()
            // Works on a copy, so reversing for descending order leaves ReadBook's own list in
            // place.
            val bookMarkList = ArrayList(ReadBook.bookMarkBeanList)
            // Only the order of chapter groups is reversed; entries inside a chapter keep their
            // order.
            for (bookMarkBean in if (sortDescending) bookMarkList.reversed().toMutableList() else bookMarkList) {
                itemList.add(BookMarkItemBean(1, bookMarkBean.chapterName, null, bookMarkBean.chapterId))
                for (bookmarkInfo in bookMarkBean.bookmarkInfoList) {
                    itemList.add(BookMarkItemBean(2, bookMarkBean.chapterName, bookmarkInfo, bookMarkBean.chapterId))
                }
            }
            bookMarkAdapter?.submitList(itemList)
            bookMarkAdapter?.notifyDataSetChanged()
        } else {
            bookMarkAdapter?.submitList(ArrayList<BookMarkItemBean>())
            bookMarkAdapter?.notifyDataSetChanged()
        }
        // If the bookmark tab is showing, it is refreshed so the empty-state panel matches the new
        // list.
        if (requireView().findViewById<RelativeLayout>(R.id.rl_book_mark).visibility == View.VISIBLE) {
            showDirectory = false
            updateDirectoryTab()
        }
    }

    /**
     * Fills the drawer header from ReadBook's book and the chapter list, then reloads the chapter
     * adapter and scrolls it to the current chapter.
     */
    private fun updateHeaderInfo() {
        context?.let {
            Glide.with(it).load(ReadBook.coverBitmap)
                .into(requireView().findViewById<ImageFilterView>(R.id.ifv_cover))
        }
        requireView().findViewById<TextView>(R.id.tv_novel_name).text = ReadBook.book?.name ?: ""
        // A book whose progress name matches the value compared here shows its total chapter
        // count; any other shows the name of the last chapter in the list.
        requireView().findViewById<TextView>(R.id.tv_chapter_status).text =
            if (ReadBook.book?.novelProcessName == "已完结") {
                "已完结 共${chapterBean?.totalChapterCount}章"
            } else {
                "连载至 ${chapterBean?.chapterList?.lastOrNull()?.chapterName}"
            }
        requireView().findViewById<TextView>(R.id.tv_chapter_author).text = ReadBook.book?.author ?: ""
        // The adapter receives chapterBean's list in its stored order, and the selection uses
        // ReadBook's chapter index as the position.
        chapterAdapter.submitList(chapterBean?.chapterList)
        chapterAdapter.notifyDataSetChanged()
        chapterAdapter.selectedIndex = ReadBook.durChapterIndex
        requireView().findViewById<RecyclerView>(R.id.rv_chapter).scrollToPosition(ReadBook.durChapterIndex)
    }

    /**
     * Opens the reused more-options dialog, telling it whether the current page has no bookmark,
     * with callbacks for book details and the bookmark toggle.
     */
    private fun onMoreClick() {
        hideSelectChapterTip()
        if (buyDialog == null) {
            buyDialog = ReadBookMoreDialog(this, R.style.DialogTheme)
        }
        buyDialog!!.bindOptions(
            StringUtils.isEmpty(requireView().findViewById<ReadView>(R.id.read_view).curPage.findBookmarkId()),
            { navigateToBookDetail() },
            { toggleBookMark() }
        )
    }

    /**
     * Starts the reading timer used by reportReadTime and requests book details with the second
     * argument true.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        readStartTime = System.currentTimeMillis()
        mViewModel.getBookDetails(currentBookId.toString(), true)
    }

    /**
     * Stops banner rotation and destroys the ad with the fragment; clearing the timer lets a new
     * instance create its own.
     */
    override fun onDestroy() {
        super.onDestroy()
        BannerAdLoadUtils.getInstance().destroyAd()
        bannerTimer?.cancel()
        bannerTimer = null
    }

    /**
     * Reports reading time while details are still held, then releases ReadView and detaches the
     * fragment from ReadBook so the shared object stops calling back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        reportReadTime()
        requireView().findViewById<ReadView>(R.id.read_view).release()
        ReadBook.setMsg(null)
        ReadBook.setCallBack(null)
        // Clearing lastChapterId means the next opening does not reuse this session's chapter
        // unless a caller sets it again.
        lastChapterId = 0L
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(batteryReceiver)
        upSystemUiVisibility()
    }

    /**
     * Clears the pending-navigation flags, reloads when the companion says the book or chapter
     * changed while away, resumes banner rotation and re-registers the battery receiver.
     */
    override fun onResume() {
        super.onResume()
        navigatingToDetail = false
        waitingPurchase = false
        // A different book needs full details and leaves needReload set; the same book at another
        // chapter only needs initData, and the flag is cleared then.
        if (needReload && (ReadBook.book == null || currentBookId != ReadBook.book!!.bookId)) {
            mViewModel.getBookDetails(currentBookId.toString())
        } else if (needReload && lastChapterId != ReadBook.curChapterId) {
            needReload = false
            mViewModel.initData(currentBookId, lastChapterId)
        }
        // Restarting the timer gives a full interval after returning, since the countdown is not
        // paused while the screen is away.
        if (isBannerShown) {
            bannerTimer?.cancel()
            bannerTimer?.start()
        }
        lastResumeTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss")
        activity?.registerReceiver(batteryReceiver, batteryReceiver.intentFilter())
        requireView().findViewById<ReadView>(R.id.read_view).upTime()
        upSystemUiVisibility()
    }

    override fun pageChanged(isChapterChanged: Boolean) {
        if (isChapterChanged && ReadBook.curChapterId > 0L) {
            lastChapterId = ReadBook.curChapterId
        }
        // The pull-down header shows add mode when the new page holds no bookmark and delete mode
        // when it does.
        bookMarkRefreshHead?.setAddMode(
            StringUtils.isEmpty(findBookmarkIdForPage(ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex)))
        )
        // The banner check runs on the UI thread because it changes view visibility.
        requireActivity().runOnUiThread { updateBannerAd() }
    }

    /**
     * Runs on the main scope; view is read null-safely, so a refresh arriving after the view is
     * gone does nothing, and success is invoked only after the refresh.
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        launch {
            view?.findViewById<ReadView>(R.id.read_view)?.refreshContent(relativePosition, resetPageOffset)
            success?.invoke()
            upSystemUiVisibility()
        }
    }

    override fun upPageAnim() {
        requireView().findViewById<ReadView>(R.id.read_view).refreshPageAnim()
    }

    override fun upMenuView() {}

    /**
     * Sends reading progress and elapsed time only for a book with sjStatus "1", outside audit
     * mode, and with a valid chapter id. For example, a start at 1000000 ms and an exit at 1600000
     * ms report 600000.
     */
    private fun reportReadTime() {
        if (StringUtils.equals("1", bookDetails?.sjStatus) && !appViewModel.isAuditMode() && ReadBook.curChapterId > 0) {
            appViewModel.addNovelProgress(
                currentBookId.toString(), ReadBook.curChapterId.toString(),
                ReadBook.durChapterPos, ReadBook.durChapterIndex,
                System.currentTimeMillis() - readStartTime
            )
            BuryingPointUtils.getInstance().reportNovelLook(
                currentBookId.toString(), bookDetails?.name, bookDetails?.category, (System.currentTimeMillis() - readStartTime).toString()
            )
        }
    }

    /**
     * Any exception from the view model's lock check is treated as an unlocked chapter.
     */
    override fun isCurrentChapterLocked(): Boolean {
        return try {
            mViewModel.isChapterLocked()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Opens the purchase page in the web view fragment; onCacheClick also reaches it after setting
     * waitingPurchase.
     */
    override fun onMemberClick() {
        val bundle = Bundle()
        bundle.putString("jump_url_key", "${ApiService.SERVER_H5_URL}/#/CSJBuy?fromType=3")
        nav().navigateAction(R.id.action_readFragment_to_webViewFragment, bundle)
    }

    override fun onVideoAdClick() {
        RewardAds.requestReward(requireActivity(), AdRewardCallback(), "小说阅读页", "7")
    }

    /**
     * Without a saved token the login page opens and waitingLogin is set, so the user observer
     * reloads after login; with a token the web home page opens.
     */
    override fun onRewardClick() {
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))) {
            waitingLogin = true
            val bundle = Bundle()
            bundle.putString("jump_url_key", "${ApiService.SERVER_H5_URL}/#/login?fromType=14")
            nav().navigateAction(R.id.action_readFragment_to_webViewFragment, bundle)
            return
        }
        val bundle = Bundle()
        bundle.putString("jump_url_key", "${ApiService.SERVER_H5_URL}/#/?backIcon=true")
        nav().navigateAction(R.id.action_readFragment_to_webViewFragment, bundle)
    }

    /**
     * Reuses one synopsis dialog and shows the book's info text, or an empty string when no book
     * is loaded.
     */
    override fun showBookInfo() {
        if (bookInfoDialog == null) {
            bookInfoDialog = BookSynopsisDialog(this, R.style.DialogTheme)
        }
        bookInfoDialog?.apply {
            val book = ReadBook.book
            showSynopsis(book?.info.orEmpty())
        }
    }

    /**
     * Resets the cancel button to the normal tip colour as well, so a re-enabled tip starts out
     * styled as active.
     */
    override fun hideSelectChapterTip() {
        requireView().findViewById<LinearLayout>(R.id.ll_select_chapter_tip).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
            .compoundDrawables[1].mutate().setTint(ReadBookConfig.tipColor)
        requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
            .setTextColor(ReadBookConfig.tipColor)
    }

    /**
     * Chapter 0 is the lower bound; otherwise the saved tip index is taken before the move so
     * cancel can return, and the seek bar follows ReadBook's new index.
     */
    private fun onPreChapterClick() {
        if (ReadBook.durChapterIndex == 0) {
            ToastUtils.showShort("已是第一章")
        } else {
            showChapterSelectTip()
            ReadBook.moveToPrevChapter(true, false)
            requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).progress = ReadBook.durChapterIndex
        }
    }

    /**
     * The last index is chapterSize - 1; for example with 10 chapters, index 9 shows the
     * last-chapter toast.
     */
    private fun onNextChapterClick() {
        if (ReadBook.durChapterIndex >= ReadBook.chapterSize - 1) {
            ToastUtils.showShort("已是最后一章")
        } else {
            showChapterSelectTip()
            ReadBook.moveToNextChapter(true)
            requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).progress = ReadBook.durChapterIndex
        }
    }

    /**
     * Flips the order label and icon, reverses the chapter adapter's current items, re-selects the
     * current chapter by id, and rebuilds the bookmark list in the same order.
     */
    private fun onSortClick() {
        sortDescending = !sortDescending
        requireView().findViewById<TextView>(R.id.sort_tv).text = if (sortDescending) "倒序" else "正序"
        requireView().findViewById<TextView>(R.id.sort_tv)
            .setCompoundDrawableRes(if (sortDescending) R.mipmap.chapter_sort_icon_z else R.mipmap.chapter_sort_icon, 0)
        chapterAdapter.submitList(chapterAdapter.items.reversed())
        val position = chapterAdapter.items.indexOfFirst {
            it.chapterId == ReadBook.curChapterId.toString()
        }
        chapterAdapter.selectedIndex = position
        requireView().findViewById<RecyclerView>(R.id.rv_chapter).scrollToPosition(position)
        refreshBookMarkView()
    }

    /**
     * Greys out and disables the cancel button, then restores the preview text, seek bar and
     * reading position to the chapter saved when the move started.
     */
    private fun onSelectChapterCancel() {
        val cancelView = requireView().findViewById<TextView>(R.id.tv_select_chapter_cancel)
        cancelView.compoundDrawables[1].mutate().setTint(ReadBookConfig.seekCancelColor)
        cancelView.setTextColor(ReadBookConfig.seekCancelColor)
        cancelView.isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_select_chapter_name).text =
            ReadBook.book?.chapterList?.get(selectedChapterIndex)?.title
        val currentChapter: Number =
            if (selectedChapterIndex == 0) selectedChapterIndex else selectedChapterIndex + 1f
        requireView().findViewById<TextView>(R.id.tv_select_chapter_schedule).text =
            "${NumberUtils.format(currentChapter.toFloat() / ReadBook.chapterSize * 100, 2)}%"
        // The seek bar is set before the jump, and the preview percentage uses the same formula as
        // during a drag.
        requireView().findViewById<AppCompatSeekBar>(R.id.seekbar).progress = selectedChapterIndex
        ReadBook.skipToChapter(selectedChapterIndex)
    }

    /**
     * Collect is requested only when details are loaded and the book is not yet collected; the
     * collect observer updates the button.
     */
    private fun onCollectionClick() {
        hideSelectChapterTip()
        if (bookDetails != null && !bookDetails!!.ifCollected) {
            mViewModel.addNovelCollect(currentBookId.toString())
        }
    }

    /**
     * Caching starts directly for users with novelSign "0"; other users get a dialog offering a
     * reward ad or purchase. It does nothing if the book is already cached, and it toasts while a
     * cache is running or before chapters are loaded.
     */
    private fun onCacheClick() {
        hideSelectChapterTip()
        if (!notCached) return
        if (appViewModel.caching) {
            ToastHelper.show("正在缓存中...")
            return
        }
        if (ReadBook.book != null && ReadBook.book!!.chapterList.isNotEmpty()) {
            val userBean = appViewModel.userLiveData.value
            if (StringUtils.equals(userBean?.novelSign, "0")) {
                appViewModel.cacheBook(currentBookId.toString(), 0)
                return
            }
            if (unlockDialog == null) {
                unlockDialog = ReadBookCacheDialog(requireContext())
            }
            unlockDialog!!.showWithActions(
                { unlockCacheByRewardAd() },
                {
                    // Flagged before leaving so back handling and the user observer know a
                    // purchase is pending.
                    waitingPurchase = true
                    onMemberClick()
                }
            )
            return
        }
        ToastHelper.show("内容加载中，请稍后")
    }

    /**
     * Works out how many leading chapters show no banner ad and stores it in ReadBook.freeNum for
     * updateBannerAd. ysNoAdvertChapterCount is the base, an app-level unlock overrides it, and a
     * non-zero noAdvertChapterCount on the details overrides both; for example 3, 8 and 0 give 8.
     */
    private fun updateFreeChapterLimit() {
        val details = bookDetails
        var freeNum: Int
        if (details != null) {
            freeNum = details.ysNoAdvertChapterCount
            val unLock = appViewModel.novelUnlock
            if (unLock != null) {
                freeNum = unLock.noAdvertChapterCount
            }
            if (details.noAdvertChapterCount != 0) {
                freeNum = details.noAdvertChapterCount
            }
        } else {
            // Before details arrive the limit is 5.
            freeNum = 5
        }
        ReadBook.freeNum = freeNum
    }

    private fun upSystemUiVisibility() {}

    /**
     * Static state shared between this fragment and the screens that open it; it outlives any one
     * fragment instance, so values stay until changed or reset in onDestroyView.
     */
    companion object {
        var currentBookId: Long = 0L
        var returnToDetail = false
        var needReload = false
        var lastChapterId: Long = 0L
        /**
         * A value below 0 means no bookmark jump is pending; contentLoadFinish resets it to -1
         * after the jump.
         */
        var pendingSegmentId = -1

        /** The names the screens that open the reader use for these statics. */
        val stateHolder get() = this
        /**
         * Alias for currentBookId, reading and writing the same field.
         */
        var bookId: Long
            get() = currentBookId
            set(value) {
                currentBookId = value
            }

        /**
         * These setters write the same statics as the properties and are exposed under put names
         * so they do not clash with the property setters on the JVM.
         */
        @JvmName("putBookId") fun setBookId(id: Long) { currentBookId = id }
        @JvmName("putLastChapterId") fun setLastChapterId(id: Long) { lastChapterId = id }
        @JvmName("putPendingSegmentId") fun setPendingSegmentId(id: Int) { pendingSegmentId = id }
        @JvmName("putNeedReload") fun setNeedReload(reload: Boolean) { needReload = reload }
    }
}
