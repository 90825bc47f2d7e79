/*
 * Binds drama beans into a three-column grid of read-only cards. Each cover is sized from the
 * screen width and loaded through Glide with center-crop and 8 dp rounded corners. The title is
 * cut to five characters, and a paid tag is shown or hidden from the bean's shortPaySign. The
 * public showPayTag flag is read on every bind, so changing it affects only rows bound afterwards.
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
import com.renviza.ads.app.bean.FengMaDPDramaBean
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class CollectItemAdapter : BaseQuickAdapter<FengMaDPDramaBean, QuickViewHolder>() {

    /**
     * Read at bind time; when false, the paid tag is shown for every item, whatever its sign.
     */
    var showPayTag = true

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: FengMaDPDramaBean?,
    ) {
        // Margins here are 52 dp. On a 1080 px screen at density 3, (1080 − 156) / 3.0 gives 308.0
        // px per column and 431 px of cover height.
        val screenWidth =
            (ScreenUtils.getScreenSize(appContext)[0] - AutoSizeUtils.dp2px(appContext, 52f))

        val colWidth = ((screenWidth / 3.0))

        val mRadius = 8

        val transRCount = RoundedCorners(AutoSizeUtils.dp2px(appContext, mRadius * 1f))
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        val rlParamsImg = RelativeLayout.LayoutParams(colWidth.toInt(), (colWidth * 1.4).toInt())

        ivCover.layoutParams = rlParamsImg

        val multiTransformation = MultiTransformation(CenterCrop(), transRCount)
        val options = RequestOptions.bitmapTransform(multiTransformation)

        Glide.with(context)
            .load(item?.coverImage)
            .apply(options)
            .into(ivCover)

        var title = item?.title

        // Titles longer than five characters keep their first five plus an ellipsis, so a
        // seven-character title becomes five characters and ...; a title of five or fewer stays
        // whole, and a null title stays null.
        item?.title?.let {
            if (it.length > 5) {
                title = it.subSequence(0, 5).toString() + "..."
            }
        }

        // A null shortPaySign counts as 0. With showPayTag true, the tag is hidden unless the sign
        // is exactly 1.
        if (showPayTag && !(item?.shortPaySign ?: "0").equals("1")) {
            holder.getView<TextView>(R.id.tv_paid_sign).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_paid_sign).visibility = View.VISIBLE
        }
        holder.setText(R.id.tvTitle, title)

        val format = String.format("观看至第%s集", item?.episodeNumber)
        holder.setText(R.id.tvVideoCount, format)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_record, parent)
    }
}
