/*
 * Binds novel reading-history beans into selectable rows for an editing list. Rows show the cover,
 * name and chapter texts used by the plain history rows, plus a check icon drawn from each bean's
 * isSelect flag. Selection lives in the beans, so a row changes its icon only when it is rebound.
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

class NovelRecordEditAdapter : BaseQuickAdapter<NovelLookRecordBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: NovelLookRecordBean?,
    ) {
        // With a null item nothing is set, so the row keeps whatever its recycled holder last
        // showed.
        item?.run {
            val mRadius = 8
            val transRCount = RoundedCorners(AutoSizeUtils.dp2px(appContext, mRadius * 1f))

            holder.getView<ImageView>(R.id.ivBookCover).let {
                val multiTransformation = MultiTransformation(CenterCrop(), transRCount)
                val options = RequestOptions.bitmapTransform(multiTransformation)
                // Content is made visible and the delete view hidden on every bind, so a recycled
                // holder never keeps either one toggled.
                holder.getView<RelativeLayout>(R.id.rlContent).visibility =
                    View.VISIBLE
                holder.getView<TextView>(R.id.tv_delete).visibility = View.GONE
                Glide.with(context).load(coverImage).apply(options).into(it)
            }

            holder.setText(R.id.tv_name, novelName)
            // A null chapter index or total prints as null before 章.
            holder.setText(R.id.tv_duration, "${currentChapterIndex}章")
            holder.setText(R.id.tv_count, "${totalChapterCount}章")
            holder.setText(R.id.tvLatestChapter, latestChapterName)

            val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
            val drawableSelect = if (isSelect)
                R.mipmap.drawable_yes
            else
                R.mipmap.drawable_unselect
            ivSelect.setImageResource(drawableSelect)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_novel_record_edit, parent)
    }
}
