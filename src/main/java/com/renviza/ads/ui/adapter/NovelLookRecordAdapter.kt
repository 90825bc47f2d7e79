/*
 * Binds novel reading-history beans into rows showing a rounded cover, the novel name, the current
 * and total chapter counts, and the latest chapter's name. Each bind makes the content block
 * visible and hides the delete view, so a recycled row always starts in its normal state. The item
 * is not null-checked as a whole, so a null item still binds and leaves empty text wherever a
 * field is null.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.db.NovelLookRecordBean
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

class NovelLookRecordAdapter : BaseQuickAdapter<NovelLookRecordBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: NovelLookRecordBean?,
    ) {
        // An 8 dp corner radius, converted to pixels for the current density.
        val mRadius = 8
        val transRCount = RoundedCorners(AutoSizeUtils.dp2px(appContext, mRadius * 1f))

        holder.getView<ImageView>(R.id.ivBookCover).let {
            val multiTransformation = MultiTransformation(CenterCrop(), transRCount)
            val options = RequestOptions.bitmapTransform(multiTransformation)
            holder.getView<RelativeLayout>(R.id.rlContent).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_delete).visibility = View.GONE
            Glide.with(context).load(item?.coverImage).apply(options).into(it)
        }

        holder.setText(R.id.tv_name, item?.novelName)
        // String templates turn a null count into the text null, so a missing index shows as
        // null章.
        holder.setText(R.id.tv_duration, "${item?.currentChapterIndex}章")
        holder.setText(R.id.tv_count, "${item?.totalChapterCount}章")
        holder.setText(R.id.tvLatestChapter, item?.latestChapterName)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_novel_record, parent)
    }
}
