/*
 * Binds news items into rows, each showing its title and a local icon picked from the app's assets
 * by row position.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.NewsDetailBean
import java.io.IOException

class NewsListAdapter(var mContext: Context) :
    BaseQuickAdapter<NewsDetailBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NewsDetailBean?) {
        holder.setText(R.id.tvNewDes, item?.title)

        try {
            // Asset names count from 1: the row at layoutPosition 0 loads news_img_1.png and row 4
            // loads news_img_5.png, so the icon follows position, not the item's data.
            val ims = mContext.assets.open("news_img_${holder.layoutPosition + 1}.png")
            // If the stream opens but does not decode, the drawable is null and the icon is
            // cleared.
            val d = Drawable.createFromStream(ims, null)
            holder.getView<ImageView>(R.id.ivNewIcon).setImageDrawable(d)
            ims.close()
        } catch (e: IOException) {
            // A missing image asset leaves the icon unchanged
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_news, parent)
    }
}
