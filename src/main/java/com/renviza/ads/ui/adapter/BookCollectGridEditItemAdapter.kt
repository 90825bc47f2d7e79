/*
 * Binds collected books into a three-column grid for edit mode. Each cell gets a cover sized from
 * the screen width and loaded through Glide, plus a selection icon. onCreateViewHolder inflates
 * the edit-grid cell and onBindViewHolder fills it. Nothing is kept between binds, so every size
 * is worked out again from the current screen on each bind.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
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
import me.jessyan.autosize.utils.ScreenUtils

class BookCollectGridEditItemAdapter:BaseQuickAdapter<BookCollectBean,QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_book_collect_grid_edit_item,parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BookCollectBean?
    ) {
        val screenSize = ScreenUtils.getScreenSize(appContext)
        val spans = 3
        // cover width: screen width minus 88dp, shared by three columns
        val width =
            (screenSize[0] - AutoSizeUtils.dp2px(appContext, 88f)).toDouble() / spans

        val corners = RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f))
        val imageView = holder.getView<ImageView>(R.id.collect_item_grid_image)
        // Covers are 1.4 times as tall as they are wide. On a 1080px screen where 88dp converts to
        // 264px, the width is (1080 - 264) / 3 = 272.0 and the height is 380.8; toInt truncates
        // these to 272 and 380 pixels.
        val height = width * 1.4
        // The backing layout gets the same height as the cover so that the two line up.
        holder.getView<LinearLayout>(R.id.collectImageBack).layoutParams.height = height.toInt()
        // These new params replace the ones from the layout file, so any rules or margins set
        // there for this image no longer apply.
        imageView.layoutParams = RelativeLayout.LayoutParams(width.toInt(), height.toInt())
        val requestOptions =
            RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), corners))
        Glide.with(context)
            .load(item?.coverImage)
            .apply(requestOptions)
            .into(imageView)
        // A selected item shows cpic18. Anything else, including a null item or isSelect false,
        // shows cpic17.
        holder.getView<ImageView>(R.id.collect_item_edit_status_image)
            .setImageResource(if (item?.isSelect == true) R.mipmap.cpic18 else  R.mipmap.cpic17)

        var bookName = item?.novelName
        // A name longer than five characters keeps its first five plus "...", so "abcdefgh"
        // becomes "abcde...". A name of five characters or fewer, or a null name, is shown
        // unchanged.
        if (item?.novelName?.length != null){
            if( item.novelName!!.length > 5) bookName = "${item.novelName!!.substring(0, 5)}..."
        }
        holder.setText(R.id.collectGridBookName, bookName)
        holder.setText(R.id.collectGridBookCurrentIndex, "${item?.currentChapterIndex}章")
        holder.setText(R.id.collectGridTotalIndex, "${item?.totalChapterCount}章")
    }


}
