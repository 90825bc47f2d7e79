/*
 * Renders an episode-selection grid from DJXEpisodeStatus items, showing each index, a lock badge
 * and a playing marker. Two adapter fields steer binding: unlockedEpisode bounds which indices may
 * appear without a badge, and selectedEpisode picks the row marked as playing. The setters only
 * assign these fields and do not refresh anything, so a notify call must follow for rows already
 * on screen to change.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R

class SelectionsDetailAdapter() :
    BaseQuickAdapter<DJXEpisodeStatus, QuickViewHolder>() {
    /**
     * Both start at 1, so before any setter call episode 1 counts as unlocked and as selected.
     */
    private var unlockedEpisode=1
    private var selectedEpisode=1
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DJXEpisodeStatus?
    ) {
        // A null item skips all binding for that holder.
        if(item!=null){
            //索引
            holder.setText(R.id.tv_selections_detail_num, item.index.toString())
            // The badge is hidden only when both conditions hold. With unlockedEpisode 3, an
            // unlocked episode 2 shows no badge and an unlocked episode 5 shows the unlocked icon.
            // Any locked episode shows the locked icon, whatever its index.
            if(item.index<=unlockedEpisode && !item.isLocked){
                //显示解锁
                (holder.getView<ImageView>(R.id.iv_selections_detail_lock_state) as ImageView).visibility = View.GONE
            }else{
                (holder.getView<ImageView>(R.id.iv_selections_detail_lock_state) as ImageView).visibility = View.VISIBLE

                // 设置锁定状态
                if (item.isLocked) {
                    (holder.getView<ImageView>(R.id.iv_selections_detail_lock_state) as ImageView).setImageResource(R.mipmap.locked_icon)

                    (holder.getView<ImageView>(R.id.iv_selections_detail_lock_state) as ImageView).setBackgroundResource( R.drawable.locked_icon_bg)
                } else {
                    (holder.getView<ImageView>(R.id.iv_selections_detail_lock_state) as ImageView).setImageResource(R.mipmap.unlocked_icon)
                    (holder.getView<ImageView>(R.id.iv_selections_detail_lock_state) as ImageView).setBackgroundResource( R.drawable.unlock_icon_bg)
                }
            }

            //选中状态
            if(item.index==selectedEpisode){
                    //显示播放
                    (holder.getView<ImageView>(R.id.iv_selections_detail_playing) as ImageView).visibility = View.VISIBLE
                    //设置颜色
                    holder.setTextColor(R.id.tv_selections_detail_num, context.resources.getColor(R.color.white))
            }else{
                //隐藏播放
                (holder.getView<ImageView>(R.id.iv_selections_detail_playing) as ImageView).visibility = View.GONE
                // The colour is set in both branches, so a recycled holder never keeps the white
                // text of a previously selected row.
                holder.setTextColor(R.id.tv_selections_detail_num, context.resources.getColor(R.color.gray_99))
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_selections_detail, parent)
    }

    /**
     * Takes an episode index compared against item.index, not an adapter position.
     */
    fun setSelectedEpisode(selectedEpisodeIndex: Int) {
        this.selectedEpisode = selectedEpisodeIndex
    }

    /**
     * Episodes with an index at or below this value, and not locked, are shown without a badge.
     */
    fun setUnlockedEpisode(it: Int) {
        this.unlockedEpisode = it
    }

}
