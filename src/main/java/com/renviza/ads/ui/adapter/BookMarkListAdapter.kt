/*
 * Shows bookmarks as a list with two row types: items with itemType 1 become title rows and items
 * with itemType 2 become content rows, each with its own view-binding holder. The init block
 * registers both types and has onItemViewType read the type straight from each item, so an item's
 * itemType must be set before it is shown. Both bind methods read their colors from ReadBookConfig
 * at bind time. Rows bound after a theme change get the new colors, while rows already on screen
 * keep the old ones until they are bound again.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.renviza.ads.app.bean.BookMarkItemBean
import com.renviza.ads.databinding.ItemBookMarkContentBinding
import com.renviza.ads.databinding.ItemBookMarkTitleBinding
import com.renviza.ads.reader.config.ReadBookConfig

class BookMarkListAdapter(
    items: List<BookMarkItemBean> = arrayListOf()
) : BaseMultiItemAdapter<BookMarkItemBean>(items) {

    companion object {}

    init {
        // Type 1 inflates ItemBookMarkTitleBinding without attaching it to the parent, because
        // RecyclerView attaches holder views itself.
        addItemType(1, object : OnMultiItemAdapterListener<BookMarkItemBean, TitleVH> {
            override fun onBind(
                holder: TitleVH,
                position: Int,
                item: BookMarkItemBean?
            ) {
                // A null item leaves the title row exactly as the recycled holder had it.
                item?.let { bindTitle(holder, it) }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): TitleVH {
                val binding = ItemBookMarkTitleBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return TitleVH(binding)
            }

        }).addItemType(2, object : OnMultiItemAdapterListener<BookMarkItemBean, ContentVH> {
            // Type 2 rows are filled by bindContent; a null item leaves the row unchanged.
            override fun onBind(
                holder: ContentVH,
                position: Int,
                item: BookMarkItemBean?
            ) {
                item?.let { bindContent(holder, it) }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ContentVH {
                val binding = ItemBookMarkContentBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ContentVH(binding)
            }

        }).onItemViewType { index, list ->
            list[index].itemType
        }
    }

    class TitleVH(val binding: ItemBookMarkTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ContentVH(val binding: ItemBookMarkContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun bindTitle(holder: TitleVH, item: BookMarkItemBean) {
        holder.binding.titleText.text = item.title
        /**
         * The title color comes from ReadBookConfig.tipColor, the same color used for the content
         * text.
         */
        holder.binding.titleText.setTextColor(ReadBookConfig.tipColor)
    }

    fun bindContent(holder: ContentVH, item: BookMarkItemBean) {
        // mutate gives this row its own copy of the background drawable's state, so tinting it
        // does not recolor other rows that share the same drawable resource.
        holder.binding.contentLayout.background.mutate().let {
            it.setTint(ReadBookConfig.bookmarkBg)
            holder.binding.contentImage.setColorFilter(ReadBookConfig.bookmarkImageColor)

        }
        holder.binding.contentText.setTextColor(ReadBookConfig.tipColor)
        // If there is no bookmark info or no content, the text stays as the recycled holder last
        // had it.
        item.bookMarkInfo?.content?.let {
            val sb = StringBuffer()
            // drop the text before the first full-width space; each later part starts an indented line
            val contents = it.split("　")
            for ((index, value) in contents.withIndex()) {
                if (index > 0) {
                    if (index == 1) {
                        sb.append("　$value")
                    } else {
                        sb.append("\n　$value")
                    }
                }
            }
            holder.binding.contentText.text = sb.toString()
        }
    }
}
