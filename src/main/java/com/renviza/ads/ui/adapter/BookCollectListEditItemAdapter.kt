/*
 * Binds collected books as list rows in edit mode. Each row shows a rounded cover, a selection
 * icon, the full title, the current and total chapter counts and the latest chapter name. The
 * adapter keeps no state of its own: the selection icon follows each item's isSelect flag, so the
 * icon only changes when the item is bound again after that flag changes.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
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

class BookCollectListEditItemAdapter:BaseQuickAdapter<BookCollectBean,QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_book_collect_list_edit_item, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BookCollectBean?
    ) {
        // The corner radius is 8dp converted to pixels through AutoSizeUtils, so it scales with
        // the adapted density.
        val corners = RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f))
        val imageView = holder.getView<ImageView>(R.id.list_item_image)
        val requestOptions =
            RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), corners))

        // Covers pass through CenterCrop first, then get 8dp rounded corners.
        Glide.with(context)
            .load(item?.coverImage)
            .apply(requestOptions)
            .into(imageView)

        // isSelect true shows cpic18; false, or a null item, shows cpic17.
        holder.getView<ImageView>(R.id.list_item_edit_ui_image).setImageResource(
            if (item?.isSelect == true) R.mipmap.cpic18 else  R.mipmap.cpic17
        )

        // Unlike in the grid adapters, the title here is not cut to five characters.
        holder.setText(R.id.list_item_book_title, item?.novelName)
        holder.setText(R.id.collect_item_current_index_text, "${item?.currentChapterIndex}章")
        holder.setText(R.id.collect_item_total_index_text, "${item?.totalChapterCount}章")
        holder.setText(R.id.latestChapterText,item?.latestChapterName)
    }
}
