package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import c3.c_2
import com.baidu.mobads.cpu.api.CPUDramaResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import l3.i_2
import l3.u_2
import me.hgj.jetpackmvvm.base.getAppContext
import me.jessyan.autosize.utils.AutoSizeUtils
import t3.g_2

class TheaterBdListAdapter(var fragment: BaseDbFragment<*,*>) :
    BaseQuickAdapter<CPUDramaResponse, QuickViewHolder>() {
    override fun v(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_theater_bd_t1, parent)
    }
    override fun t(
        holder: QuickViewHolder,
        position: Int,
        item: CPUDramaResponse?
    ) {
        // A null item binds nothing, so a recycled holder keeps whatever it showed last.
        item?.run {
            // The radius is 10dp converted to pixels for the current screen density, and it is
            // recomputed on every bind.
            val cornerTransform = u_2(AutoSizeUtils.dp2px(getAppContext(),10f))

            holder.e(R.id.tv_title, dramaTitle)
            tabs?.run {
                // Only the first tab is shown. A null or empty list leaves tv_time as it was.
                if (tabs.size > 0) holder.e(R.id.tv_time, tabs[0])
            }
            // total is formatted with %s, so a total of 80 shows as "80集".
            holder.e(R.id.tv_count, String.format("%s集",total))

            var options = g_2.i0(c_2(i_2(), cornerTransform))
            com.bumptech.glide.b_2.s(context)
                .m(dramaCoverImage)
                .a(options)
                .u0(holder.c<ImageView>(R.id.iv_cover))
        }
    }

    }
