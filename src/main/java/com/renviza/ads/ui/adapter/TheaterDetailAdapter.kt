package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import b4.i_2
import b4.u_2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.TheaterDetailBean

import j4.g_2

import s3.c_2

class TheaterDetailAdapter:
    BaseQuickAdapter<TheaterDetailBean, QuickViewHolder>(){
    override fun u(
        holder: QuickViewHolder,
        position: Int,
        item: TheaterDetailBean?
    ) {
        // 标题
        holder.d(R.id.tvTheaterTitle, item?.title)
        // 设置共 * 集
        holder.d(R.id.tvTheaterTotal, "共" + item?.total + "集")
        // 简要
        holder.d(R.id.tvDesc, item?.desc)
        //cover
        val requestOptions = g_2.i0(c_2(i_2(),u_2(8)))
        Glide.with(context)
            .load(item?.coverImage)
            .apply(requestOptions)
            .into(holder.b(R.id.ivCover) as ImageView)
    }

    override fun w(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_theater_detail_layout, parent)
    }
}
