/*
 * Binds each drama returned by the Baidu content SDK into a list row built from
 * item_theater_bd_t1: the title, the first tab label, the episode count and a cover image that
 * Glide loads with a center crop and rounded corners. A null item skips all binding.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.baidu.mobads.cpu.api.CPUDramaResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.getAppContext
import me.jessyan.autosize.utils.AutoSizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class TheaterBdListAdapter(var fragment: BaseDbFragment<*,*>) :
    BaseQuickAdapter<CPUDramaResponse, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_theater_bd_t1, parent)
    }
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CPUDramaResponse?
    ) {
        item?.run {
            // The 10dp radius is converted to pixels through AutoSize, so the corners scale with
            // screen density. The transform is rebuilt on every bind.
            val cornerTransform = RoundedCorners(AutoSizeUtils.dp2px(getAppContext(),10f))

            holder.setText(R.id.tv_title, dramaTitle)
            // Only the first tab label is shown. When tabs is null or empty, setText is skipped
            // for tv_time.
            tabs?.run {
                if (tabs.size > 0) holder.setText(R.id.tv_time, tabs[0])
            }
            holder.setText(R.id.tv_count, String.format("%s集",total))

            // CenterCrop runs before the rounding, so the bitmap is first cropped to fill the view
            // and then has its corners cut.
            var options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), cornerTransform))
            com.bumptech.glide.Glide.with(context)
                .load(dramaCoverImage)
                .apply(options)
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

    }
