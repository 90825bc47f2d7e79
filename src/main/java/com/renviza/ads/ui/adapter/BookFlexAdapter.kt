/*
 * A RecyclerView adapter for a book feed with four kinds of section, each drawn from one
 * BookFlexBean. The bean's itemType picks the section: 1 is a banner carousel, 2 is a novel grid,
 * 3 is a set of tabs over a two-column list, and 4 is a list of channels with rows of covers. Each
 * bind method clears the container views it fills, then inflates one child view per novel or
 * channel, so a recycled holder never shows an earlier item's children. Clicks go through the
 * fragment's nav controller to a second-level list page, a web view or the reader. Before the
 * reader opens, the book id is written into ReadFragment.stateHolder.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.BookFlexBean
import com.renviza.ads.app.bean.CarouselItemBean
import com.renviza.ads.app.bean.NovelChannelModuleMoreBean
import com.renviza.ads.app.bean.NovelItemBean
import com.renviza.ads.databinding.ItemBookFlexBannerBinding
import com.renviza.ads.databinding.ItemBookFlexBooklistBinding
import com.renviza.ads.databinding.ItemBookFlexGridBinding
import com.renviza.ads.databinding.ItemBookFlexMoreBinding
import com.renviza.ads.ui.fragment.ReadFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

import app.ext.dp
import androidx.core.view.updatePadding

import app.util.WordCountFormatter

/**
 * The items list goes straight to BaseMultiItemAdapter. The fragment is kept so that every click
 * handler in the bind and create methods can reach its nav controller.
 */
class BookFlexAdapter(mFragment: BaseDbFragment<*, *>, items: List<BookFlexBean>) :
    BaseMultiItemAdapter<BookFlexBean>(items) {
    /**
     * Every navigation in this adapter goes through fragment.nav(), so a click acts on whichever
     * fragment this field holds at that moment.
     */
    var fragment = mFragment

    /**
     * Registers one listener per view type. The addItemType calls are chained because each returns
     * the adapter. The onItemViewType lambda at the end maps a position to the bean's own
     * itemType, so a bean whose itemType is 3 is created and bound by the MoreVH listener.
     */
    init {
        addItemType(1,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BookFlexBean, BannerVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BannerVH {
                    return BannerVH(
                        ItemBookFlexBannerBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: BannerVH,
                    position: Int,
                    item: BookFlexBean?
                ) {
                    // When the item is null the holder is not bound and keeps whatever it showed
                    // before.
                    item?.let {
                        bindBanner(holder, it)
                    }
                }

            })
            ?.addItemType(2,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BookFlexBean, GrideVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): GrideVH {
                        return GrideVH(
                            ItemBookFlexGridBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: GrideVH,
                        position: Int,
                        item: BookFlexBean?
                    ) {
                        item?.let {
                            bindGrid(holder, it)
                        }
                    }

                })
            ?.addItemType(3,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BookFlexBean, MoreVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MoreVH {
                        return MoreVH(
                            ItemBookFlexMoreBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: MoreVH,
                        position: Int,
                        item: BookFlexBean?
                    ) {
                        item?.let {
                            bindMore(holder, it)
                        }
                    }

                })
            ?.addItemType(4,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BookFlexBean, BookListVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): BookListVH {
                        return BookListVH(
                            ItemBookFlexBooklistBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: BookListVH,
                        position: Int,
                        item: BookFlexBean?
                    ) {
                        item?.let {
                            bindBookList(holder, it)
                        }
                    }

                })
            ?.onItemViewType { pos, data ->
                val item = data.get(pos)
                // The type comes only from the bean. Nothing here checks that the value is one of
                // the four registered types.
                item.itemType
            }
    }

    /**
     * A new BannerImageAdapter is built on every bind, and its data is
     * item.carouselList?.carouselList, which may be null. Each page loads its image with Glide. A
     * click picks its target from the page's contentType.
     */
    fun bindBanner(holder: BannerVH, item: BookFlexBean) {
        holder.binding.secondBanner
            .setAdapter(object : BannerImageAdapter<CarouselItemBean>(
                item.carouselList?.carouselList
            ) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: CarouselItemBean,
                    position: Int,
                    size: Int
                ) {
                    // Glide is tied to the adapter's context rather than to the banner holder's
                    // view.
                    Glide.with(this@BookFlexAdapter.context)
                        .load(data.image)
                        .into(holder.imageView)
                    // 点击事件
                    holder.imageView.setOnClickListener {
                        // contentType "1" opens the second-level page, "2" opens the web view with
                        // content as the URL, and any other value (null included) treats content
                        // as a book id and opens the reader.
                        when (data.contentType) {
                            "1" -> fragment.nav()
                                .navigateAction(R.id.bookSecondPageFragment, Bundle().apply {
                                    putString("channel_module_bean_name", "榜单")
                                    // content must parse as a Long here and in the else branch.
                                    // Otherwise toLong throws inside the click handler.
                                    putLong("channel_module_id", data.content.toLong())
                                })

                            "2" -> fragment.nav()
                                .navigateAction(R.id.webViewFragment, Bundle().apply {
                                    // The web view gets content unchanged under jump_url_key.
                                    putString("jump_url_key", data.content)
                                })

                            else -> {
                                // The reader is opened with no arguments, so the book is handed
                                // over through the shared holder. These fields must be set before
                                // navigateAction runs. lastChapterId 0 and pendingSegmentId -1 are
                                // set the same way at every reader entry point in this adapter.
                                ReadFragment.stateHolder.apply {
                                    bookId = data.content.toLong()
                                    lastChapterId = 0
                                    pendingSegmentId = -1
                                }
                                fragment.nav()
                                    .navigateAction(R.id.readFragment)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Builds one row per entry of channelModuleMoreList. Each row shows the channel name, and all
     * of the channel's novels are laid out as covers inside that row's h_cover_layout. Tapping a
     * row opens the channel's second-level page, and tapping a cover opens the reader.
     */
    fun bindBookList(holder: BookListVH, item: BookFlexBean) {
        holder.binding.run {
            titleText.text = item.novelModuleBean?.mkName ?: ""
            tvMore.text = item.novelModuleBean?.button
            // tvMore is hidden when button is null or empty. This section gives it no click
            // listener.
            tvMore.isVisible = item.novelModuleBean?.button.orEmpty().isNotEmpty()

            // Holders are recycled, so rows from an earlier bind are removed before new ones are
            // inflated.
            coverLayout.removeAllViews()
            // The index from forEachIndexed is not used. Rows are added in list order.
            item.channelModuleMoreList.forEachIndexed { index, bean ->
                val channelItemView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_booklist_front_content, coverLayout, false)
                channelItemView.findViewById<TextView>(R.id.h_title_text).text =
                    bean.navigationName
                channelItemView.setOnClickListener {
                    fragment.nav().navigateAction(R.id.bookSecondPageFragment, Bundle().apply {
                        // The id is passed as a String under channel_module_bean_id, unlike the
                        // banner, which passes a Long under channel_module_id.
                        putString("channel_module_bean_name", bean.navigationName)
                        putString("channel_module_bean_id", bean.id.toString())
                    })
                }
                // The view is added first so that coverLayout gives it layout params. The cast to
                // LinearLayout.LayoutParams therefore holds only while coverLayout is a
                // LinearLayout. Setting the params back triggers a new layout with the 12dp bottom
                // margin.
                coverLayout.addView(channelItemView)
                (channelItemView.layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin = SizeUtils.dp2px(12f)
                }.run {
                    channelItemView.layoutParams = this
                }

                // Each novel is inflated against h_cover_layout but not attached until addView
                // below. It is looked up again there, so the row layout must contain a
                // LinearLayout with that id.
                bean.novelList.forEach { novel ->
                    val coverItem =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.item_booklist_helper_content,
                                channelItemView.findViewById(R.id.h_cover_layout),
                                false
                            )
                    Glide.with(coverItem.context)
                        .load(novel.coverImage)
                        .into(coverItem.findViewById(R.id.iv_second_cover))
                    coverItem.findViewById<TextView>(R.id.tv_second_text).text = novel.name
                    coverItem.setOnClickListener {
                        ReadFragment.stateHolder.apply {
                            bookId = novel.id.toLong()
                            lastChapterId = 0
                            pendingSegmentId = -1
                        }
                        fragment.nav()
                            .navigateAction(R.id.readFragment)
                    }
                    channelItemView.findViewById<LinearLayout>(R.id.h_cover_layout)
                        .addView(coverItem)

                    (coverItem.layoutParams as LinearLayout.LayoutParams).apply {
                        // Every cover, the first included, gets a 10dp start margin.
                        marginStart = SizeUtils.dp2px(10f)
                    }.run {
                        coverItem.layoutParams = this
                    }

                }
            }
        }
    }

    /**
     * Shows a module title, an optional more button and the module's novels in a GridLayout. Two
     * shapes are possible: with layout "1", one detailed row per novel in a single column; with
     * layout "2", cover-only cells in four columns. Any other layout value leaves the grid empty
     * after it is cleared.
     */
    fun bindGrid(holder: GrideVH, book: BookFlexBean) {
        holder.binding.run {
            // The binding names the views firstTextView (tv_more) and gridLayout (gl_novel).
            val tvMore = firstTextView
            val glNovel = gridLayout
            secondTextView.text = book.novelModuleBean?.mkName ?: ""
            // The button shows only when its text is non-empty. The click handler below is
            // attached either way.
            tvMore.isVisible = book.novelModuleBean?.button.orEmpty().isNotEmpty()
            tvMore.text = book.novelModuleBean?.button
            tvMore.setOnClickListener {
                // When StringUtils.isEmpty returns false for buttonLink, the link opens in activityFragment.
                // Otherwise the ranking page opens for this module.
                if (!StringUtils.isEmpty(book.novelModuleBean?.buttonLink)) {
                    fragment.nav()
                        .navigateAction(R.id.webViewFragment, Bundle().apply {
                            // A non-empty buttonLink always wins over the module page.
                            putString("jump_url_key", book.novelModuleBean?.buttonLink)
                        })
                } else {
                    fragment.nav()
                        .navigateAction(R.id.bookSecondPageFragment, Bundle().apply {
                            // If novelModuleBean is null, toString() on the null id puts the text
                            // "null" under this key.
                            putString(
                                "channel_module_bean_id",
                                book.novelModuleBean?.id.toString()
                            )
                            putString(
                                "channel_module_bean_name",
                                book.novelModuleBean?.mkName
                            )
                        })
                }

            }
            // size is read before the grid is cleared and drives the row count for both layouts.
            val size = book.novelList.size
            glNovel.removeAllViews()

            // layout is compared as a String, so the number 1 in another form, such as "01",
            // matches neither branch.
            if (book.novelModuleBean?.layout == "1") {
                // A single column with one row per novel. For 3 novels, rows = 3 and columns = 1.
                glNovel.setRowCount(size)
                glNovel.setColumnCount(1)
                book.novelList.forEachIndexed { index, novelItemBean ->

                    val v = createNovelItemView(
                        glNovel, novelItemBean
                    )
                    glNovel.addView(
                        v,
                    )

                    (v.layoutParams as? GridLayout.LayoutParams)?.apply {
                        // Each novel gets a 24dp gap below it except the last, which gets 0, so
                        // the gap never adds space under the grid. For 3 novels the margins are
                        // 24dp, 24dp and 0.
                        bottomMargin =
                            SizeUtils.dp2px(if (index >= book.novelList.size - 1) 0f else 24f)
                    }
                    // Assigning the same params object again makes the view request a new layout
                    // with the changed margin.
                    v.layoutParams = v.layoutParams
                }
            } else if (book.novelModuleBean?.layout == "2") {
                // Rows are size / 4 + 1 when there are more than 4 novels, else 1. For example, 5
                // novels give 2 rows, 8 give 3 (the last row empty) and 4 give 1.
                glNovel.setColumnCount(4)
                if (size > 4) {
                    glNovel.setRowCount(size / 4 + 1)
                } else {
                    glNovel.setRowCount(1)
                }
                book.novelList.forEachIndexed { index, novelItemBean ->

                    val v = createCoverOnlyView(
                        glNovel, novelItemBean
                    )
                    glNovel.addView(
                        v,
                    )

                    // The first cell gets a 10dp start margin and every other cell gets 14dp,
                    // index 4 included even though it starts the second row. From index 4 on,
                    // cells also get an 8dp top margin to space the rows.
                    v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        marginStart =
                            SizeUtils.dp2px(if (index == 0) 10f else 14f)
                        if (index >= 4) {
                            topMargin = 8.dp
                        }
                    }
                }
            }
            // forceLayout only marks the grid as needing layout on the next pass. It does not
            // request one.
            glNovel.forceLayout()
        }
    }

    /**
     * Inflates the detailed novel cell for layout "1" without attaching it, since bindGrid adds it
     * and then edits its params. It fills the cover, name, desc, score, status, category and word
     * count, and sets a click that opens the reader.
     */
    fun createNovelItemView(
        gridLayout: GridLayout,
        novelItemBean: NovelItemBean
    ): View {
        return LayoutInflater.from(context).inflate(
            R.layout.item_book_flex_nov_small_content,
            gridLayout,
            false
        ).apply {
            this.run {
                findViewById<ImageView>(R.id.iv_second_cover).also {
                    Glide.with(it.context).load(novelItemBean.coverImage)
                        .into(it);
                }
                findViewById<TextView>(R.id.tv_second_text).text = novelItemBean.name

                findViewById<TextView>(R.id.mHot_tv).text = novelItemBean.desc

                // The score is turned to text and a fixed suffix is appended. A null score shows
                // as the text "null" followed by the suffix.
                findViewById<TextView>(R.id.author_ic_text).text = novelItemBean.score.toString()+"分"

                // Only the exact String "0" selects the first label. Any other value, null
                // included, shows the second.
                findViewById<TextView>(R.id.tv_book_tag).text =
                    if (novelItemBean.finishStatus == "0") "已完结" else "连载中"

                findViewById<TextView>(R.id.author_name_text).text =
                    novelItemBean.flName

                // the category label is hidden when it has no category name
                findViewById<TextView>(R.id.author_name_text).isVisible =
                    !novelItemBean.flName.isNullOrEmpty()

                // The status tag's left padding is forced to 0 in code, whatever the layout sets.
                findViewById<View>(R.id.tv_book_tag).updatePadding(left = 0)
                // totalWordCount is passed as text to WordCountFormatter, so the shown count
                // depends entirely on that formatter.
                findViewById<TextView>(R.id.word_size_text).text =
                    WordCountFormatter.format(novelItemBean.totalWordCount.toString())
                // Same reader entry as everywhere else in this adapter: the holder fields are set,
                // then navigation starts with no arguments.
                setOnClickListener {
                    ReadFragment.stateHolder.apply {
                        bookId = novelItemBean.id.toLong()
                        lastChapterId = 0
                        pendingSegmentId = -1
                    }
                    fragment.nav()
                        .navigateAction(R.id.readFragment)
                }
            }
        }
    }

    /**
     * Inflates the cover-and-name cell for layout "2" without attaching it. A click opens the
     * reader for that novel.
     */
    fun createCoverOnlyView(
        gridLayout: GridLayout,
        novelItemBean: NovelItemBean
    ) = LayoutInflater.from(context).inflate(
        R.layout.item_book_flex_coveronly_content,
        gridLayout,
        false
    ).apply {
        this.run {
            findViewById<ImageView>(R.id.iv_second_cover).also {
                Glide.with(it.context).load(novelItemBean.coverImage)
                    .into(it);
            }
            findViewById<TextView>(R.id.tv_second_text).text = novelItemBean.name
            setOnClickListener {
                ReadFragment.stateHolder.apply {
                    bookId = novelItemBean.id.toLong()
                    lastChapterId = 0
                    pendingSegmentId = -1
                }
                fragment.nav()
                    .navigateAction(R.id.readFragment)
            }
        }
    }

    /**
     * Inflates one tab label for bindMore with the given text. It is not attached, because
     * bindMore adds it and then sets its margin.
     */
    fun createTagView(
        tagsLayout: LinearLayout,
        item: String
    ) = LayoutInflater.from(context).inflate(
        R.layout.item_book_flex_more_tag_content, tagsLayout, false
    ).apply {
        findViewById<TextView>(R.id.tv_tag_text).text = item
    }

    /**
     * Inflates the two-column cell used under the tabs in bindMore. It shows the cover, name,
     * status and word count, and a click opens the reader. The status label follows the same "0"
     * rule as createNovelItemView.
     */
    fun createNovelCompactView(
        tagsLayout: GridLayout,
        bean: NovelItemBean
    ) = LayoutInflater.from(context).inflate(
        R.layout.item_book_flex_more_compact_content,
        tagsLayout,
        false
    ).apply {
        this.run {
            findViewById<ImageView>(R.id.iv_second_cover).also {
                Glide.with(it.context).load(bean.coverImage)
                    .into(it);
            }
            findViewById<TextView>(R.id.tv_second_text).text = bean.name

            // Only finishStatus "0" gives the first label. Anything else shows the second.
            findViewById<TextView>(R.id.tv_book_tag).text =
                if (bean.finishStatus == "0") "已完结" else "连载中"

            findViewById<TextView>(R.id.word_size_text).text =
                WordCountFormatter.format(bean.totalWordCount.toString())
            setOnClickListener {
                ReadFragment.stateHolder.apply {
                    bookId = bean.id.toLong()
                    lastChapterId = 0
                    pendingSegmentId = -1
                }
                fragment.nav()
                    .navigateAction(R.id.readFragment)
            }

        }
    }

    /**
     * Builds a row of tabs, one per entry of channelModuleMoreList, over a two-column GridLayout.
     * Clicking a tab selects it alone and refills the grid with that channel's novels. The first
     * tab is clicked during binding, so the grid starts filled from channel 0.
     */
    fun bindMore(holder: MoreVH, book: BookFlexBean) {
        holder.binding.run {
            // The binding names the views linearLayout (tags_ll), secondTextView (tv_title),
            // firstTextView (tv_more) and flexGrid (gl_novel).
            val tagsLl = linearLayout
            val mTitle = secondTextView
            val tvMore = firstTextView
            val glNovel = flexGrid
            // Each pair is navigationName to id. Only the name is read later, and the tab's
            // position is used to find its channel again.
            val tagItems = book.channelModuleMoreList
                .map {
                    it.navigationName to it.id
                }
            // Only the tabs are cleared here. The grid is cleared when a tab is clicked.
            tagsLl.removeAllViews()

            //标题
            mTitle.text = book.novelModuleBean?.mkName ?: ""

            //更多操作
            tvMore.isVisible = book.novelModuleBean?.button.orEmpty().isNotEmpty()
            tvMore.text = book.novelModuleBean?.button

            // Same choice as in bindGrid: a non-empty buttonLink opens the web view. Otherwise the
            // module page opens, here with the id as a Long under channel_module_id and 0 when the
            // module is null.
            tvMore.setOnClickListener {
                if (!StringUtils.isEmpty(book.novelModuleBean?.buttonLink)) {
                    fragment.nav()
                        .navigateAction(R.id.webViewFragment, Bundle().apply {
                            putString("jump_url_key", book.novelModuleBean?.buttonLink)
                        })
                } else {
                    fragment.nav()
                        .navigateAction(R.id.bookSecondPageFragment, Bundle().apply {
                            putString(
                                "channel_module_bean_name",
                                book.novelModuleBean?.mkName
                            )
                            putLong(
                                "channel_module_id",
                                book.novelModuleBean?.id ?: 0
                            )
                        })
                }
            }

            // Two columns are fixed. The row count is set on each tab click from the size of the
            // chosen list.
            glNovel.setColumnCount(2)

            // A null navigationName makes the cast to String throw.
            tagItems.forEachIndexed { index, item ->
                val tagView = createTagView(
                    tagsLl, item.first as String
                )
                tagsLl.addView(tagView)

                (tagView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = SizeUtils.dp2px(6f)
                }.also {
                    tagView.layoutParams = it
                }


                // The click handler captures this tab's index, so the channel it loads stays tied
                // to the tab's position in channelModuleMoreList.
                tagView.setOnClickListener {
                    // Every tab is unselected first, so at most one tab stays selected after a
                    // click.
                    tagsLl.children.forEach {
                        it.isSelected = false
                    }
                    tagView.isSelected = true
                    // The grid is emptied before refilling so that novels from the previous tab do
                    // not remain.
                    glNovel.removeAllViews()

                    //读取列表
                    (book.channelModuleMoreList[index] as NovelChannelModuleMoreBean)
                        .novelList.also {
                            //显示列表
                            glNovel.setRowCount(it.size / 2 + 1)
                            // Rows were set to size / 2 + 1, so 4 novels give 3 rows and 5 give 3.
                            // Each cell is added with an explicit width. For example, on a 1080px
                            // screen at 3x density, (1080 - 60) / 2 = 510px. The last two indices
                            // get a 13dp bottom margin and the rest get 17dp, so for 5 novels
                            // indices 3 and 4 get 13dp.
                            it.forEachIndexed { index, item ->
                                val compactView =
                                    createNovelCompactView(glNovel, item)
                                // Each cell is half of what is left after subtracting 20dp from
                                // ScreenUtils.getScreenWidth(). The height of -1 is MATCH_PARENT.
                                glNovel.addView(
                                    compactView,
                                    (ScreenUtils.getScreenWidth()
                                            - 20.dp) / 2,
                                    -1
                                )

                                (compactView.layoutParams
                                        as GridLayout.LayoutParams).bottomMargin =
                                    SizeUtils.dp2px(if (index >= it.size - 2) 13f else 17f)
                                // Setting the same params object again makes the cell request
                                // layout with its new bottom margin.
                                compactView.layoutParams =
                                    compactView.layoutParams
                            }
                        }

                }
                // At index 0 only the first tab has been added, so the click handler's deselect
                // loop sees just that tab. callOnClick runs the listener directly and fills the
                // grid with channel 0's novels.
                if (index == 0) {
                    tagView.isSelected = true
                    tagView.callOnClick()
                }

            }

        }
    }

    /**
     * Holds the inflated banner binding so that bindBanner can reach secondBanner. The other three
     * holders do the same for their own layouts.
     */
    class BannerVH(viewBinding: ItemBookFlexBannerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class GrideVH(viewBinding: ItemBookFlexGridBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class MoreVH(viewBinding: ItemBookFlexMoreBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class BookListVH(viewBinding: ItemBookFlexBooklistBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
