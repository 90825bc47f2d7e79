/*
 * Shows the detail page of the novel whose id is held in the companion's novelId, and lets the
 * user read it, collect it or cache it offline. lazyLoadData asks the view model for the book
 * details and the chapter list. Observers in createObserver store each result in bookDetails and
 * chapterBean and fill the views. When the chapter list has at least one chapter, the first
 * chapter's content is also requested to fill the preview. Click handlers read bookDetails and
 * chapterBean, so they only act after those observers have run, and cache progress arrives through
 * the shared appViewModel.
 */
package com.renviza.ads.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.BookDetailsBean
import com.renviza.ads.app.bean.ChapterBean
import com.renviza.ads.databinding.FragmentBookDetailsBinding
import com.renviza.ads.reader.utils.BookHelp
import com.renviza.ads.viewmodel.BookDetailsViewModel
import app.dialog.ChapterListDialog
import app.ext.DensityUtils
import app.util.WordCountFormatter
import kotlinx.android.synthetic.main.fragment_book_details.*
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import app.ads.ToastHelper

class BookDetailFragment : BaseDbFragment<BookDetailsViewModel, FragmentBookDetailsBinding>() {

    companion object {
        /**
         * Shared static state that must be set before this fragment loads, because lazyLoadData
         * and the chapter dialog both read it; it starts at 0.
         */
        var novelId: Long = 0
    }

    private var bookDetails: BookDetailsBean? = null
    private var chapterBean: ChapterBean? = null

    /**
     * Built on the first tap of the chapter row, so it captures novelId at that moment; later
     * changes to novelId do not reach a dialog that already exists.
     */
    private val chapterDialog by lazy {
        ChapterListDialog(this, R.style.Chapter_DialogTheme,novelId)
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        ibtn_head_back.setOnClickListener {
            nav().navigateUp()
        }

        etv_chosen_desc.closeContent = " ▲"
        etv_chosen_desc.openContent = " ▼"
        etv_chosen_desc.mEndIndex = 2


        tv_read_first.setOnClickListener {
            // The button does two jobs, picked by its current label. While it shows its initial
            // label, a tap lifts the preview's line limit and relabels it. Any other label sends
            // the user to the reader.
            if (tv_read_first.text.toString() == "展开阅读第一章") {
                tv_chapter_content.maxLines = Int.MAX_VALUE
                tv_read_first.text = "阅读更多章节"
                tv_read_first.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_book_detail_down,
                    0
                )
            } else {
                ReadFragment.stateHolder.apply {
                    setBookId(bookDetails?.novelId?.toLong() ?: 0L)
                    // Index 1 is the chapter after the one previewed on this page. With fewer than
                    // two chapters, or no list yet, getOrNull gives null and the id falls back to
                    // 0.
                    setLastChapterId(chapterBean?.chapterList?.getOrNull(1)?.chapterId?.toLong() ?: 0L)
                    setPendingSegmentId(-1)
                    setNeedReload(true)
                }
                nav().navigateAction(R.id.action_bookDetailFragment_to_readFragment)
            }
        }

        btn_read.setOnClickListener {
            // Sets only the reload flag and goes back; it does not navigate forward to the reader.
            ReadFragment.stateHolder.setNeedReload(true)
            nav().navigateUp()
        }

        tv_offline_cache.setOnClickListener {
            // Caching needs both the book and the chapter list. If either is still null, the code
            // falls through to the loading toast. When both are present, the early return skips
            // the toast whether or not a cache run was started.
            bookDetails?.let { book ->
                chapterBean?.let { allChapter ->
                    if (BookHelp.isNotCached(allChapter)) {
                        appViewModel.cacheBook(book.novelId, 0)
                    }
                    return@setOnClickListener
                }
            }
            ToastHelper.helper.show("数据加载中，请稍后")

        }
        // Show the title in the header once the page is scrolled down
        nsv.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            tv_novel_name.visibility =
                if (scrollY > DensityUtils.dpToPx(100)) View.VISIBLE else View.GONE
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The two requests are independent, and their results come back through the observers in
        // createObserver.
        mViewModel.loadBookDetails(novelId.toString())
        mViewModel.loadChapterList(novelId.toString())
    }

    private fun bindBookDetails() {
        bookDetails?.let { book ->
            Glide.with(appContext)
                .load(book.coverImage)
                .into(ifv_cover)

            Glide.with(appContext)
                .load(book.coverImage)
                .into(iv_bg)

            tv_name.text = book.name
            tv_novel_name.text = book.name
            tv_author.text = book.author
            // Built from an optional category prefix, then a status label picked by finishedStatus
            // == "0", then the formatted word count. An empty or null category drops the prefix
            // and its separator.
            tv_status.text =
                "${if(!book.category.isNullOrEmpty()) book.category  + "·"else ""}${if (book.finishedStatus == "0") "已完结·" else "连载中·"}${
                    WordCountFormatter.format(
                        book.totalWordCount.toString()
                    )
                }"

            etv_chosen_desc.text = book.desc

            tv_add_shelf.text = if (book.ifCollected) "已收藏" else "加入收藏"
            if (book.ifCollected) {
                markCollected()
            }

            // Sends the add request only while this book object is not marked collected; no
            // removal path exists here.
            tv_add_shelf.setOnClickListener {
                if (!book.ifCollected)
                    mViewModel.addNovelCollect(book.novelId)
            }

        }
    }

    private fun markCollected() {
        tv_add_shelf.let {
            // Index 1 of compoundDrawables is the top drawable. mutate keeps the tint from
            // reaching other views that share the same drawable state.
            it.compoundDrawables[1].mutate().setTint(ColorUtils.getColor(R.color.com_color_3AB02A))
            it.setTextColor(ColorUtils.getColor(R.color.com_color_3AB02A))
        }
    }
    private fun markOfflineCached() {
        tv_offline_cache.let {
            it.compoundDrawables[1].mutate().setTint(ColorUtils.getColor(R.color.com_color_3AB02A))
            it.setTextColor(ColorUtils.getColor(R.color.com_color_3AB02A))
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.getBookDetailsData().observeInFragment(this) {
            bookDetails = it
            bindBookDetails()
        }

        mViewModel.getChapterListData().observeInFragment(this) { allChapters ->
            chapterBean = allChapters
            // The listener is replaced on each emission, so the dialog always receives the latest
            // list.
            ll_chapter.setOnClickListener {
                chapterDialog.updateChapters(allChapters.chapterList, allChapters.finishedStatus)
                val dis: Display = requireActivity().windowManager.defaultDisplay
                // The dialog is sized on every open. It uses the full display width and a fixed
                // height passed through SizeUtils.dp2px.
                val dialogWindow = chapterDialog.window!!
                val dlp: WindowManager.LayoutParams = dialogWindow.attributes
                dlp.width = dis.width
                dlp.height = SizeUtils.dp2px(576f)
                dialogWindow.attributes = dlp
            }
            if (allChapters.chapterList.isNotEmpty()) {
                if (BookHelp.isNotCached(allChapters)) {
                    tv_offline_cache.text = "离线缓存"
                } else {
                    tv_offline_cache.text = "已缓存"
                    markOfflineCached()
                }
                // Keeps only the text before the first space of the last chapter's name, so
                // "Chapter 12 Title" gives "Chapter".
                tv_update_chapter.text = "已更新至 ${allChapters.chapterList.last().chapterName.split(" ")[0]}"
                // The result is handled by the novel detail observer, which fills the preview name
                // and text.
                mViewModel.loadNovelContent(
                    novelId.toString(),
                    allChapters.chapterList[0].chapterId
                )
            }

        }
        mViewModel.getNovelDetailData().observeInFragment(this) { novelDetail ->
            tv_chapter_name.text = novelDetail.chapterName
            tv_chapter_content.text = novelDetail.content
        }

        mViewModel.getAddCollectData().observeInFragment(this) {
            ToastUtils.showShort("收藏成功")
            tv_add_shelf.text = "已收藏"
            markCollected()
        }

        // A progress of -1 means failure and 100 means done. Any other value is shown on the cache
        // button as a percentage, so 40 shows the cached label followed by "40%".
        appViewModel.novelCacheLiveData.observeInFragment(this) { progress ->
            when (progress.downloadProgress) {
                -1 -> {
                    ToastHelper.helper.show("缓存失败")
                }

                100 -> {
                    ToastHelper.helper.show("缓存成功")
                    tv_offline_cache.text = "已缓存"
                    markOfflineCached()
                }

                else -> {
                    tv_offline_cache.text = "已缓存${progress.downloadProgress}%"
                }

            }
        }
    }
}
