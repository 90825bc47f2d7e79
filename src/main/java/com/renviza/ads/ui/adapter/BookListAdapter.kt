/*
 * Binds bookstore novels into grid cells showing the cover, name, intro, score, category, finish
 * status and a formatted word count. The fragment passed to the constructor is kept in a public
 * property.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.NovelItemBean
import app.ext.setMargins
import app.util.WordCountFormatter

class BookListAdapter(var fragment: BaseDbFragment<*, *>) :
    BaseQuickAdapter<NovelItemBean, QuickViewHolder>() {
    private var tag = "BookListAdapter"

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_book_grid_bookstore, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: NovelItemBean?
    ) {
        // A null item returns before any view is touched, so the recycled cell keeps the previous
        // item's content.
        if (item == null) {
            return
        }

        Glide.with(context)
            .load(item.coverImage)
            .into(holder.getView<ImageView>(R.id.bookGridItemImage))
        holder.setText(R.id.bookGridItemName, item.name)
        holder.setText(R.id.bookGridItemIntro, item.desc)
        holder.setText(R.id.bookGridItemCommentsCount, "${item.score}分")
        holder.setText(R.id.bookGridItemCategoryName, item.flName)
        // When there is no category name, the category view is hidden and the status text's left
        // margin is set to 0, so the status moves to where the category would have started.
        holder.setGone(R.id.bookGridItemCategoryName, item.flName.isNullOrEmpty())
        if (item.flName.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.bookGridItemStatus).setMargins(left = 0)
        }

        // Only a finishStatus of "0" shows 已完结; any other value, null included, shows 连载中.
        holder.setText(R.id.bookGridItemStatus,if (item.finishStatus == "0"){"已完结"}else{"连载中"})

        // The word count is passed as a string to WordCountFormatter, and its result is shown as
        // it is.
        val wordCount = WordCountFormatter.format(item.totalWordCount.toString())
        holder.setText(R.id.bookGridItemWordCount, wordCount)

    }
}
