/*
 * Renders one reader page. A header frame, a footer frame, a bookmark icon, a reward button and a
 * content view are each shown or hidden according to the page's pageType. updateTextPage stores
 * the page, sets those frames, refreshes the title and progress through bindTextPage, and then
 * does one of two things. For a pageType 3 page at the current page index it swaps the text for a
 * footer layout holding the shared feed ad and the no-ad or video entries; otherwise it draws the
 * page text in the content view. Touch coordinates are shifted by headerHeight before they reach
 * the content view, and applyTheme sets colours and paddings from ReadBookConfig.
 */
package com.renviza.ads.reader.page

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.utils.FeedAdLoadUtils
import com.renviza.ads.databinding.ViewBookPageBinding
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.constant.AppConst
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.page.provider.ChapterProvider
import com.renviza.ads.reader.widget.BatteryView
import app.ext.DensityUtils
import com.renviza.ads.reader.page.TextPage
import com.renviza.ads.reader.page.PageFactory
import java.util.Date

/**
 * The given pageFactory is handed straight to the content view, which lays out and scrolls the
 * text.
 */
class PageView(context: Context, pageFactory: PageFactory) : ConstraintLayout(context) {

    val binding = ViewBookPageBinding.inflateInto(LayoutInflater.from(context), this)

    private var pageCallBack: PageCallBack? = null

    /**
     * Holds the last page passed to updateTextPage and stays null until then; findBookmarkId and
     * isFirstPage read it.
     */
    var textPage: TextPage? = null

    /**
     * Is false while textPage is null, because null is never equal to 0.
     */
    val isFirstPage: Boolean
        get() = textPage?.pageType == 0

    /**
     * Gives the vertical offset of the content area, which is bottomFrame's height plus the status
     * bar height unless the bar is hidden. For example, a 24px status bar and a 60px frame give
     * 84, and the same frame with a hidden bar gives 60. Before layout the frame height is 0.
     */
    val headerHeight: Int
        get() {
            val top = if (ReadBookConfig.hideStatusBar) 0 else BarUtils.getStatusBarHeight()
            return top + binding.bottomFrame.height
        }

    /**
     * Theme setup is skipped in the layout editor. upView lets the content view refresh the title
     * and progress itself. scrollAdView passes false so that a scroll-triggered update keeps the
     * current scroll offset.
     */
    init {
        if (!isInEditMode) {
            setBackgroundColor(ReadBookConfig.bgMeanColor)
            applyTheme()
        }
        binding.contentView.pageFactory = pageFactory
        binding.contentView.upView = {
            bindTextPage(it)
        }
        binding.contentView.scrollAdView = {
            updateTextPage(it, false)
        }
    }

    /**
     * 长按事件
     */
    fun longPressContentAt(
        x: Float,
        y: Float,
        clickTab: () -> Unit
    ): Boolean {
        // The y value is converted to content-view coordinates; with y = 300 and headerHeight = 84
        // the content view receives 216.
        return binding.contentView.handleMoreClick(x, y - headerHeight, clickTab)
    }

    /**
     * Collects the segment ids of the paragraph lines on this page. It then returns the id of the
     * first bookmark in the current chapter (matched as a string against ReadBook.curChapterId)
     * whose segment id is on the page. It returns an empty string when there is no page or no
     * match.
     */
    fun findBookmarkId(): String {
        val segmentIdList = arrayListOf<Int>()
        textPage?.lines?.forEach {
            if (it.isParagraph) {
                segmentIdList.add(it.segmentId)
            }
        }

        ReadBook.bookMarkBeanList.forEach {
            if (StringUtils.equals(it.chapterId, ReadBook.curChapterId.toString())) {
                it.bookmarkInfoList.forEach { bookmarkInfo ->
                    if (segmentIdList.contains(bookmarkInfo.segmentId)) {
                        return bookmarkInfo.bookmarkId
                    }
                }
            }
        }
        return ""
    }

    /***
     * 单击事件
     */
    fun clickContentAt(
        x: Float,
        y: Float,
        clickTab: () -> Unit
    ): Boolean {
        // Uses the same header shift as longPressContentAt.
        return binding.contentView.handleTabClick(x, y - headerHeight, clickTab)
    }

    /**
     * 滚动视图
     */
    fun onScroll(offset: Float) {
        LogUtils.d("onScroll offset == $offset")
        binding.contentView.scrollBy(offset)
    }

    fun resetPageOffset() {
        binding.contentView.resetScrollOffset()
    }

    fun updateTextPage(textPage: TextPage, resetPageOffset: Boolean = true) {
        this.textPage = textPage

        // INVISIBLE rather than GONE keeps the frame's space in the layout, so headerHeight and
        // the touch offsets stay the same on other page types.
        binding.bottomFrame.visibility =
            if (textPage.pageType == 0
                || textPage.pageType == 2
                || textPage.pageType == 3
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        binding.topFrame.visibility =
            if (textPage.pageType == 0) View.VISIBLE else View.INVISIBLE

        // The bookmark icon needs a type 0 page, a user whose novelSign is not "0" (a missing user
        // passes this check) and a bookmark found on this page.
        binding.leftFrame.visibility =
            if (textPage.pageType == 0 && !(appViewModel.userLiveData.value?.novelSign == "0") && !StringUtils.isEmpty(findBookmarkId())) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The reward button is hidden when novelSign is "0", when the reader is not unlocked, or
        // when there is no stored token and firstLoginGold is -1.
        binding.timeText.visibility =
            if ((appViewModel.userLiveData.value?.novelSign == "0") || appViewModel.unlocked.not()
                || (StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", "")) && appViewModel.firstLoginGold == -1)
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Without a token the label shows the first-login amount, so firstLoginGold = 50 gives
        // "领50金币".
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))) {
            binding.timeText.text = "领%d金币".format(appViewModel.firstLoginGold)
        } else {
            binding.timeText.text = "领福利"
        }

        // Runs before the branch so the title and progress are set for both ad pages and text
        // pages.
        bindTextPage(textPage)

        // A type 3 page that is not at ReadBook.durPageIndex falls to the else branch and is drawn
        // as ordinary content.
        if (textPage.pageType == 3 && textPage.index == ReadBook.durPageIndex) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE

            // 显示已加载的广告
            val adView = FeedAdLoadUtils.instance.adView
            var hasAd = false
            // The ad view is one shared instance, so it is removed from its previous parent first;
            // Android refuses to add a view that already has a parent. hasAd records whether an ad
            // is now shown.
            adView?.let {
                hasAd = true
                (it.parent as? android.view.ViewGroup)?.removeView(it)
                binding.rightFrame.removeAllViews()
                binding.rightFrame.addView(adView)
            }
            // 设置 新章节是否有免广告入口
            if (StringUtils.equals(appViewModel.novelUnlock?.memberNoAdvertButton, "1")) {
                binding.pageNumberText.visibility = View.VISIBLE
                if (StringUtils.isEmpty(appViewModel.novelUnlock?.memberNoAdvertDesc).not()) {
                    binding.pageNumberText.text =
                        appViewModel.novelUnlock?.memberNoAdvertDesc
                }
                if (ReadBookConfig.themeName == "night") {
                    binding.pageNumberText.setTextColor(resources.getColor(R.color.color_e21))
                    val rightDrawable = resources.getDrawable(R.drawable.icon_no_ad_image)
                    // setCompoundDrawables uses the drawable's own bounds, so the bounds are set
                    // to its minimum size first or the icon would have no size.
                    rightDrawable.setBounds(
                        0,
                        0,
                        rightDrawable.minimumWidth,
                        rightDrawable.minimumHeight
                    )
                    binding.pageNumberText.setCompoundDrawables(null, null, rightDrawable, null)
                } else {
                    val rightDrawable = resources.getDrawable(R.drawable.icon_no_ad_arrow_img)
                    rightDrawable.setBounds(
                        0,
                        0,
                        rightDrawable.minimumWidth,
                        rightDrawable.minimumHeight
                    )
                    binding.pageNumberText.setCompoundDrawables(null, null, rightDrawable, null)
                    binding.pageNumberText.setTextColor(resources.getColor(R.color.black))
                }
            } else {
                binding.pageNumberText.visibility = View.GONE
            }

            // 设置广告是否存在 和 看视频入口
            if (StringUtils.equals(appViewModel.novelUnlock?.noAdvertVideoEntry, "1")) {
                if (hasAd) {
                    binding.chapterText.visibility = View.VISIBLE
                } else {
                    binding.chapterText.visibility = View.GONE
                }
                binding.headerLayout.visibility = View.VISIBLE
                if (ReadBookConfig.themeName == "night") {
                    binding.progressText.setTextColor(resources.getColor(R.color.color_e21))
                    val rightDrawable = resources.getDrawable(R.drawable.icon_no_ad_image)
                    rightDrawable.setBounds(
                        0,
                        0,
                        rightDrawable.minimumWidth,
                        rightDrawable.minimumHeight
                    )
                    binding.progressText.setCompoundDrawables(null, null, rightDrawable, null)
                } else {
                    val rightDrawable = resources.getDrawable(R.drawable.icon_no_ad_arrow_img)
                    rightDrawable.setBounds(
                        0,
                        0,
                        rightDrawable.minimumWidth,
                        rightDrawable.minimumHeight
                    )
                    binding.progressText.setCompoundDrawables(null, null, rightDrawable, null)
                    binding.progressText.setTextColor(resources.getColor(R.color.black))
                }
                // The minutes come from novelUnlock, so a value of 30 gives "看视频免30分钟广告".
                binding.progressText.text =
                    "看视频免%d分钟广告".format(appViewModel.novelUnlock?.videoNoAdvertMinute)
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.chapterText.visibility = View.GONE
            }
        } else {
            // Only scrollAdView passes false, which keeps the offset while the content view is
            // scrolling.
            if (resetPageOffset) {
                resetPageOffset()
            }
            binding.footerLayout.visibility = View.GONE
            binding.contentView.visibility = View.VISIBLE
            binding.contentView.setContent(textPage)
        }

    }

    /**
     * Filled from the display cutout on Android P and later, and stays 0 on older versions; it is
     * added to bottomFrame's top padding.
     */
    var safeInsetTop = 0
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            safeInsetTop = insets?.displayCutout?.safeInsetTop ?: 0
        }
        return super.onApplyWindowInsets(insets)
    }

    /**
     * Re-applies the background after any size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        super.onSizeChanged(w, h, oldw, oldh)
        updateBackgroundColor()
    }

    /**
     * A tap on the title is forwarded to the content view's notifyCallBack, so title taps reach
     * the same callback as content events.
     */
    fun setCallBack(callBack: ContentTextView.ContentCallBack) {
        binding.contentView.setCallBack(callBack)
        binding.titleText.setOnClickListener {
            binding.contentView.notifyCallBack()
        }
    }

    fun setContentDescription(content: String) {
        binding.contentView.contentDescription = content
    }


    /**
     * The listeners use the parameter directly; chapterText and progressText both start the video
     * ad.
     */
    fun setPageCallBack(pageCallBack: PageCallBack) {
        this.pageCallBack = pageCallBack
        binding.chapterText.setOnClickListener {
            pageCallBack.onVideoAdClick()
        }
        binding.progressText.setOnClickListener {
            pageCallBack.onVideoAdClick()
        }
        binding.pageNumberText.setOnClickListener {
            pageCallBack.onMemberClick()
        }
        binding.timeText.setOnClickListener {
            pageCallBack.onRewardClick()
        }
    }

    /**
     * The book name is used as the title when the page holds a title line or is pageType 2 (empty
     * if no book is loaded); otherwise the page's own title is used.
     */
    @SuppressLint("SetTextI18n")
    fun bindTextPage(textPage: TextPage): TextPage {
        when {
            textPage.lines.any { it.isTitle } || textPage.pageType == 2 -> {
                binding.titleText.text = ReadBook.book?.name ?: ""
            }

            else -> {
                binding.titleText.text = textPage.title
            }
        }

        // Progress counts chapters, not pages: index 4 of 20 chapters gives 5 / 20 × 100, which is
        // shown as "25.00%". When chapterSize is 0 the text is left as it was, because the float
        // division would give infinity.
        if (ReadBook.chapterSize != 0) {
            binding.subtitleText.text =
                NumberUtils.format((ReadBook.durChapterIndex + 1f) / ReadBook.chapterSize * 100, 2) + "%"
        }

        return textPage
    }

    /**
     * Sets the root background and tints the bookmark icon.
     */
    fun updateBackgroundColor() {
        binding.root.setBackgroundColor(ReadBookConfig.background)
        binding.leftIcon.setColorFilter(ReadBookConfig.bookmarkImageColor)
    }

    /**
     * setupBatteryView runs first, and it sets topFrame's visibility from showFooterView;
     * updateTextPage later overrides that by page type.
     */
    fun applyTheme() {

        val batteryView = setupBatteryView()

        //按当前主题设置文字颜色
        batteryView.setColor(ReadBookConfig.lightColor)
        binding.titleText.setTextColor(ReadBookConfig.lightColor)
        binding.subtitleText.setTextColor(ReadBookConfig.lightColor)
        // mutate() gives this view its own drawable state, so the tint does not reach other views
        // that share the same drawable resource.
        binding.titleText.compoundDrawables[0].mutate()
            .setTint(ReadBookConfig.lightColor)
        binding.timeText.background.mutate().setTint(ReadBookConfig.highLight)
        //设置页眉页脚的边距
        binding.topFrame.setPadding(
            DensityUtils.dpToPx(ReadBookConfig.footerPaddingLeft),
            DensityUtils.dpToPx(ReadBookConfig.footerPaddingTop),
            DensityUtils.dpToPx(ReadBookConfig.footerPaddingRight),
            DensityUtils.dpToPx(ReadBookConfig.footerPaddingBottom)
        )
        // If no cutout inset is known yet, the bottomFrame padding is deferred to an insets
        // listener; once set, that listener replaces the onApplyWindowInsets override above. The
        // top padding adds the inset unless showArea is 2; for example, 10dp at density 3 plus an
        // 80px inset gives 110px.
        if (safeInsetTop == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOnApplyWindowInsetsListener { _, insets ->
                safeInsetTop = insets.displayCutout?.safeInsetTop ?: 0
                binding.bottomFrame.setPadding(
                    DensityUtils.dpToPx(ReadBookConfig.headerPaddingLeft),
                    DensityUtils.dpToPx(ReadBookConfig.headerPaddingTop) + if (ReadBookConfig.showArea != 2) safeInsetTop else 0,
                    DensityUtils.dpToPx(ReadBookConfig.headerPaddingRight),
                    DensityUtils.dpToPx(ReadBookConfig.headerPaddingBottom)
                )
                // Returns the insets unconsumed, so child views still receive them.
                insets
            }
        } else {
            binding.bottomFrame.setPadding(
                DensityUtils.dpToPx(ReadBookConfig.headerPaddingLeft),
                DensityUtils.dpToPx(ReadBookConfig.headerPaddingTop) + if (ReadBookConfig.showArea != 2) safeInsetTop else 0,
                DensityUtils.dpToPx(ReadBookConfig.headerPaddingRight),
                DensityUtils.dpToPx(ReadBookConfig.headerPaddingBottom)
            )
        }


        binding.contentView.invalidate()

        // Starts with a level of 100 and the current time until a real battery update arrives.
        updateBattery(100)
    }

    @SuppressLint("SetTextI18n")
    fun updateBattery(battery: Int) {
        // The time text is the current moment formatted with AppConst.timeFormat.
        binding.batteryView.updateStatus(
            battery,
            AppConst.timeFormat.format(Date(System.currentTimeMillis()))
        )
    }

    /**
     * 设置 布局
     */
    fun setupBatteryView(): BatteryView {
        val batteryView = binding.batteryView

        // The tag is cleared and then set to ReadBookConfig.timeBattery, so the battery view
        // always carries the latest setting.
        batteryView.tag = null

        //电量显示
        val darkStatusIcon = ReadBookConfig.timeBattery
        binding.topFrame.visibility =
            if (ReadBookConfig.showFooterView) View.VISIBLE else View.GONE
        batteryView.tag = darkStatusIcon
        batteryView.setBattery(true)
        batteryView.typeface = ChapterProvider.typeface
        batteryView.textSize = 10f

        return batteryView
    }

    /**
     * These callbacks are only invoked through the listeners that setPageCallBack installs.
     */
    interface PageCallBack {
        fun onVideoAdClick()
        fun onMemberClick()
        fun onRewardClick()
    }
}
