/*
 * Binds collected books into the normal three-column grid, sizing covers the same way as the edit
 * grid. It also supports placeholder cells: an item flagged isEmptyData hides its name and chapter
 * block and shows a fixed image instead of a loaded cover. onBindViewHolder sets the visibility in
 * both branches on every bind, because a recycled holder keeps whatever visibility the previous
 * item left.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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
import me.jessyan.autosize.utils.ScreenUtils

class BookCollectGridItemAdapter : BaseQuickAdapter<BookCollectBean, QuickViewHolder>(){
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return  QuickViewHolder(R.layout.item_book_collect_grid,parent)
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
        // The height is 1.4 times the width, and both are truncated to whole pixels when applied;
        // a width of 272.0 gives a height of 380.
        val height = width * 1.4
        holder.getView<LinearLayout>(R.id.collectImageBack).layoutParams.height = height.toInt()
        imageView.layoutParams = RelativeLayout.LayoutParams(width.toInt(), height.toInt())
        val requestOptions =
            RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), corners))

        // INVISIBLE rather than GONE keeps the hidden views' space, so a placeholder cell stays
        // the same size as a real book cell.
        if (item?.isEmptyData == true) {
            holder.getView<TextView>(R.id.collectGridBookName).visibility = View.INVISIBLE
            holder.getView<LinearLayout>(R.id.collectGridBookInsideLinearLayout).visibility = View.INVISIBLE
                holder.getView<ImageView>(R.id.collect_item_grid_image).setImageResource(R.mipmap.cpic15)
        }else{
            // This turns back on any views that an earlier placeholder bind on this recycled
            // holder may have hidden.
            holder.getView<TextView>(R.id.collectGridBookName).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.collectGridBookInsideLinearLayout).visibility = View.VISIBLE
            Glide.with(context)
                .load(item?.coverImage)
                .apply(requestOptions)
                .into(imageView)
            // A title over five characters is cut to five plus "...", so "abcdefg" shows as
            // "abcde...".
            var bookName = item?.novelName
            if (item?.novelName?.length != null){
                if( item.novelName!!.length > 5) bookName = "${item.novelName!!.substring(0, 5)}..."
            }
            holder.setText(R.id.collectGridBookName, bookName)
            // The two chapter counts show the reading position and the total, each followed by 章.
            holder.setText(R.id.collectGridBookCurrentIndex, "${item?.currentChapterIndex}章")
            holder.setText(R.id.collectGridTotalIndex, "${item?.totalChapterCount}章")
        }
    }
}
