/*
 * Binds search-result rows from FengMaDPDramaCollectBean items. Each bind loads the cover, shows
 * or hides the ivError/tvError pair based on flName, and formats the count. It also highlights the
 * search keyword inside the title and styles the type tag. The value of type decides three things
 * in one pass: "1" gives a chapter suffix, a book tag and a hidden play icon, and any other value,
 * including null, is treated as a short drama.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.FengMaDPDramaCollectBean

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.MultiTransformation

import app.ads.AppHelper
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

class SearchResultAdapter :
    BaseQuickAdapter<FengMaDPDramaCollectBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FengMaDPDramaCollectBean?) {
        // The corner radius is 8 dp converted to pixels against the app context's density, and it
        // is rebuilt on every bind.
        val sizeMultiplier = RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f))
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped
        // bitmap. In the other order the crop would trim the rounded edges away.
        val requestOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),sizeMultiplier ))
        //加载图片  roundedImage
        Glide.with(context).load(item?.coverImage)
            .apply(requestOptions)
            .into(holder.getView<View>(R.id.roundedImage) as ImageView)

        // Both views are set in each branch because holders are recycled. A row that showed the
        // label must hide it again when it is rebound to an item without flName.
        // StringUtils.isEmpty counts null as empty, so a null item also hides them.
        if(StringUtils.isEmpty(item?.flName)){
            (holder.getView<View>(R.id.ivError) as ImageView).visibility=View.GONE
            (holder.getView<View>(R.id.tvError) as TextView).visibility=View.GONE
        }else{
            (holder.getView<View>(R.id.ivError) as ImageView).visibility=View.VISIBLE
            (holder.getView<View>(R.id.tvError) as TextView).visibility=View.VISIBLE
            holder.setText(R.id.tvError,item?.flName)
        }

        //设置集数(type=1(书籍)-----xx章    其它(短剧)-----xx集)
        val chapters=if(StringUtils.equals("1",item?.type)){
             // With type "1" and total 12 this yields "12章", and otherwise "12集".
             String.format("%s章",item?.total)
        }else{
             String.format("%s集",item?.total)
        }
        holder.setText(R.id.tvTotal,chapters)

        //设置标题

           (holder.getView<View>(R.id.tvTitle) as TextView).text=AppHelper.helper.highlightText(
                item?.name?:"",
                item?.searchKeyWord?:""
            , "#FD5F02"
            )

        //设置类型
        if(StringUtils.equals("1",item?.type)){
            // Colour, background and play-icon visibility are set in both branches, so a recycled
            // row never keeps the other type's styling.
            holder.setText(R.id.tvType,"书籍")
            (holder.getView<View>(R.id.tvType) as TextView).setTextColor(context.resources.getColor(R.color.book_tag_text))
            (holder.getView<View>(R.id.tvType) as TextView).setBackgroundResource(R.drawable.book_tag)
             (holder.getView<View>(R.id.ivPlay) as ImageView).visibility = View.GONE
        }else{
            holder.setText(R.id.tvType,"短剧")
            (holder.getView<View>(R.id.tvType) as TextView).setTextColor(context.resources.getColor(R.color.black))
            (holder.getView<View>(R.id.tvType) as TextView).setBackgroundResource(R.drawable.type_tag)
            (holder.getView<View>(R.id.ivPlay) as ImageView).visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is ignored, so every row inflates item_search_result.
        return QuickViewHolder(R.layout.item_search_result, parent)
    }
}
