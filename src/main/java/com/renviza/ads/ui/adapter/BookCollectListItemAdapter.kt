/*
 * Binds collected books as list rows, switching between a book row and a placeholder row according
 * to each item's isEmptyData flag. A real book loads its rounded cover through Glide and fills in
 * the title, chapter counts and latest chapter name. A placeholder hides the image-and-name group,
 * shows an info text and sets a fixed image. Each bind sets both visibilities explicitly, because
 * holders are recycled between the two kinds of item.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.BookCollectBean
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

class BookCollectListItemAdapter : BaseQuickAdapter<BookCollectBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_book_collect_list, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BookCollectBean?
    ) {
        val corners = RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f))
        val imageView = holder.getView<ImageView>(R.id.list_item_image)
        val requestOptions =
            RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), corners))

        // GONE removes the book group from the layout entirely, so a placeholder row takes up only
        // the space its info text needs.
        if ( item?.isEmptyData == true){
            holder.getView<RelativeLayout>(R.id.listItemImageAndName).visibility = View.GONE
            holder.getView<TextView>(R.id.emptyInfoText).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.list_item_image).setImageResource(R.mipmap.cpic12)
        }else{
            // This restores the book group in case an earlier placeholder bind on this recycled
            // holder hid it.
            holder.getView<RelativeLayout>(R.id.listItemImageAndName).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.emptyInfoText).visibility = View.GONE
            Glide.with(context)
                .load(item?.coverImage)
                .apply(requestOptions)
                .into(imageView)
            // The title is shown in full, without the five-character cut that the grid adapters
            // apply.
            holder.setText(R.id.list_item_book_title, item?.novelName)
            holder.setText(R.id.collect_item_current_index_text, "${item?.currentChapterIndex}章")
            holder.setText(R.id.collect_item_total_index_text, "${item?.totalChapterCount}章")
            holder.setText(R.id.latestChapterText,item?.latestChapterName)
        }
    }
}
