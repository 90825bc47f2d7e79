/*
 * Binds watch-history records into rows with a rounded cover, a title, watched-episode and
 * total-episode texts, and a collect button. Whether the button is visible comes from the shared
 * appViewModel's ascribe result. Its text, background, left icon and text colour all follow the
 * record's collectSign, so that one field keeps the four in step. updateCollectView is public, so
 * a caller can restyle the button after changing collectSign without rebinding the whole row.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.AscribeResponseBean
import com.renviza.ads.app.bean.db.LookRecordBean
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

class LookRecordAdapter : BaseQuickAdapter<LookRecordBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LookRecordBean?,
    ) {
        // With a null item nothing in the row is set.
        item?.run {
            val mRadius = 10

            val transRCount = RoundedCorners(AutoSizeUtils.dp2px(appContext, mRadius * 1f))

            val multiTransformation = MultiTransformation(CenterCrop(), transRCount)
            val options = RequestOptions.bitmapTransform(multiTransformation)

            Glide.with(context)
                .load(coverImage)
                .apply(options)
                .into(holder.getView<ImageView>(R.id.ivVideoCover))

            holder.setText(R.id.tvRecordTitle, title)

            // Each %s takes the bean's value as text, so a null episodeNumber or total shows up as
            // null.
            var format = String.format("观看至第%s集", episodeNumber)
            holder.setText(R.id.tvVideoNumber, format)

            format = String.format("共%s集", total)
            holder.setText(R.id.tvRecordCount, format)

            updateCollectView(holder.getView(R.id.tvCollect), this)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_lookrecord, parent)
    }

    /**
     * Compares collectSign with the string 1 only; any other value, including null, gives the
     * uncollected look.
     */
    fun updateCollectView(tvCollect: TextView, item: LookRecordBean) {
        // Hidden only when the ascribe result is known and negative
        val showCollect =
            (appViewModel.ascribeLiveData.value as AscribeResponseBean?)?.ifAscribe ?: true

        tvCollect.isVisible = showCollect

        tvCollect.setText(
            if ("1" == item.collectSign)
                "已加收藏"
            else
                "加入收藏"
        )

        // The background, icon and colour below repeat the same test as the text, so changing the
        // condition means changing all four branches.
        tvCollect.background = context.resources.getDrawable(
            if ("1" == item.collectSign)
                R.drawable.shape_bg_popup_button_pressed
            else
                R.drawable.shape_bg_popup_button
        )

        // The icon goes on the left only; the three zeros clear the top, right and bottom
        // drawables.
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(
            if ("1" == item.collectSign)
                R.mipmap.ic_collected
            else
                R.mipmap.ic_collect_normal
            , 0, 0, 0
        )
        tvCollect.setTextColor(
            if ("1" == item.collectSign)
                context.resources.getColor(R.color.colorAccentPink)
            else
                context.resources.getColor(R.color.text_primary)
        )
    }
}
