/*
 * Shows KSTubeChannelData entries as list cards with a name, an optional second-channel tag, the
 * latest episode count, and a cover with rounded corners. The fragment passed to the constructor
 * is kept in a public property but is not read by any code in this class. Null items are skipped,
 * leaving the holder's views as they were.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView


import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.kwad.sdk.api.tube.KSTubeChannelData


import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

class TheaterKsListAdapter(var fragment:BaseDbFragment<*,*>):
    BaseQuickAdapter<KSTubeChannelData,QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: KSTubeChannelData?
    ) {
        if(item!=null){
            // A 10 dp radius converted to pixels with the app context's density. It is used only
            // for this row's cover transform.
            val cornerTransform = RoundedCorners(AutoSizeUtils.dp2px(appContext,10f))
            //标题
            holder.setText(R.id.tvVideoTitle,item.tubeName)
            //第一标签
            if(!StringUtils.isEmpty(item.secondChannelName)){
                holder.setText(R.id.tvIsActive,item.secondChannelName)
            }

            //最新一集
            holder.setText(R.id.tvUpdate, String.format("%s集",item.lastEpisodeNum.toString()))

            // 得到 RequestOptions 对象
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),cornerTransform))
            //加载图片
            Glide.with(context)
                .load(item.coverUrl)
                .apply(options)
                .into(holder.getView(R.id.ivImageBg) as ImageView)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row inflates item_theater_list, whatever the viewType.
        return QuickViewHolder(R.layout.item_theater_list,parent)
    }
}
