/*
 * Binds drama beans into a three-column grid of selectable cards for an editing list. Each cover
 * is sized from the screen width and loaded through Glide with center-crop and rounded corners,
 * and a yes or no mark comes from the bean's isSelect flag. Selection lives in the beans, so a
 * card shows a new mark only after it is rebound.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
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

class CollectEditItemAdapter : BaseQuickAdapter<FengMaDPDramaBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FengMaDPDramaBean?) {
        // Screen width in pixels less 72 dp of margins; on a 1080 px screen at density 3 that
        // removes 216 px, leaving 864.
        val screenWidth =
            (ScreenUtils.getScreenSize(appContext)[0] - AutoSizeUtils.dp2px(appContext, 72f))

        // Each of three columns gets a third as a Double, e.g. 864 / 3.0 = 288.0. The cover is 1.4
        // times as tall: 288 × 1.4 = 403.2, which toInt truncates to 403 px.
        val colWidth = ((screenWidth / 3.0))

        val mRadius = 10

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

        holder.setText(R.id.tvTitle, item?.title)

        // The single %s is filled with episodeNumber, so a null number or a null item prints as
        // null.
        val format = String.format("观看至第%s集", item?.episodeNumber)
        holder.setText(R.id.tvVideoCount, format)

        val ivSelect = holder.getView<ImageView>(R.id.ivVideoSelect)
        // The !! makes a non-null item a precondition of binding; a null item throws
        // NullPointerException here.
        val drawableSelect = if (item!!.isSelect)
            R.mipmap.drawable_yes
        else
            R.mipmap.drawable_no
        ivSelect.setImageResource(drawableSelect)
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_recordedit, parent)
    }
}
