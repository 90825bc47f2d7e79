/*
 * Binds TheaterDetailBean items into item_theater_detail_layout rows. Each row shows a title, a "共
 * N 集" total, a description, and a cover loaded by Glide with center-crop and rounded corners.
 * Every field is read null-safely, so even a null item binds without throwing.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView


import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.TheaterDetailBean


import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class TheaterDetailAdapter:
    BaseQuickAdapter<TheaterDetailBean, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TheaterDetailBean?
    ) {
        // 标题
        holder.setText(R.id.tvTheaterTitle, item?.title)
        // 设置共 * 集
        holder.setText(R.id.tvTheaterTotal, "共" + item?.total + "集")
        // 简要
        holder.setText(R.id.tvDesc, item?.desc)
        //cover
        val requestOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),RoundedCorners(8)))
        // RoundedCorners(8) takes raw pixels, not dp as in the other adapters here, so the visible
        // radius gets smaller on denser screens. CenterCrop runs first, so the rounding applies to
        // the cropped image.
        Glide.with(context)
            .load(item?.coverImage)
            .apply(requestOptions)
            .into(holder.getView(R.id.ivCover) as ImageView)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is ignored, so every row uses the same layout.
        return QuickViewHolder(R.layout.item_theater_detail_layout, parent)
    }
}
