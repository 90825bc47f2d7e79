/*
 * Binds self-hosted video items to short-play view holders and keeps a player manager's preload
 * queue in step with the views. Binding stores the item in its holder and queues the item's play
 * URL with the adapter position. Detaching the view later removes that same URL. The optional
 * thumbImg is applied to every row.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.renviza.ads.app.bean.SelfVideoBean
import com.renviza.ads.databinding.ItemShortPlayViewBinding

import com.renviza.ads.app.utils.DramaPlayerManager
import app.util.PlayUrlHelper

class SelfItemPlayerAdapter(
      var thumbImg: String?,
):
    BaseQuickAdapter<SelfVideoBean,SelfItemPlayerAdapter.SelfItemVH>() {

    class SelfItemVH(val binding: ItemShortPlayViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bean: SelfVideoBean? = null

        init {
            // Stores the holder as the root view's tag, so it can be recovered from the view with
            // getTag.
            binding.root.tag = this
        }
    }

    override fun onBindViewHolder(holder: SelfItemVH, position: Int, item: SelfVideoBean?) {
        thumbImg?.let {
            holder.binding.shortPlayView.setThumbImg(it)
        }

        holder.binding.shortPlayView.setSeekBarMarginBottom(48f)

        // Kept on the holder because onViewDetachedFromWindow needs the bound item's URL.
        holder.bean = item
        // The same PlayUrlHelper conversion is used on detach, so the added and removed preload
        // entries use the same key.
        val uri = PlayUrlHelper.toPlayUrl(item?.url)
        DramaPlayerManager.getInstance(context)
            .addPreloadTask(uri,position)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SelfItemVH {
       return SelfItemVH(
           ItemShortPlayViewBinding.inflate(
               LayoutInflater.from(context),parent,false)
       )
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // This uses the item that was bound to the holder, so it stays valid after the list
        // changes.
        val bean = (holder as? SelfItemVH)?.bean ?: return
        // Uses the item view's context, since this callback is not given the adapter's context
        // directly.
        DramaPlayerManager.getInstance(holder.itemView.context)
            .removePreloadTask(PlayUrlHelper.toPlayUrl(bean.url))
    }

}
