/*
 * Binds watch-history records into selectable rows for an editing list. Each row has a rounded
 * cover, a title, watched-episode and total-episode texts, a check icon from isSelect, and a
 * marker shown only for collected records. As in the other edit lists, the selection state is held
 * in each bean and read only at bind time.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.db.LookRecordBean
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

class RecordEditAdapter : BaseQuickAdapter<LookRecordBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LookRecordBean?,
    ) {
        item?.run {
            // A 10 dp corner radius in pixels; CenterCrop runs first, so the rounding applies to
            // the cropped image.
            val transRCount = RoundedCorners(AutoSizeUtils.dp2px(appContext, 10f))
            val multiTransformation = MultiTransformation(CenterCrop(), transRCount)
            val options = RequestOptions.bitmapTransform(multiTransformation)

            Glide.with(context)
                .load(coverImage)
                .apply(options)
                .into(holder.getView<ImageView>(R.id.ivRecordCover))

            holder.setText(R.id.tvEditTitle, title)

            // The format variable is reused for the total text below; a null episodeNumber or
            // total prints as null.
            var format = String.format("观看至第%s集", episodeNumber)
            holder.setText(R.id.tvEditNumber, format)

            format = String.format("共%s集", total)
            holder.setText(R.id.tvEditCount, format)

            val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
            val drawableSelect = if (isSelect)
                R.mipmap.drawable_yes
            else
                R.mipmap.drawable_unselect
            ivSelect.setImageResource(drawableSelect)

            // Only a collectSign exactly equal to 1 shows the marker; null or any other value
            // hides it with GONE, so the row closes up instead of leaving a gap.
            holder.getView<TextView>(R.id.tvEditCollect).visibility =
                if ("1" == collectSign) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_lookrecord_edit, parent)
    }
}
