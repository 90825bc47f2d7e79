/*
 * Lists a novel's chapters and colors each chapter name by its state. The row at selectedIndex,
 * chapters that BookHelp reports as present for this novelId, and all remaining chapters each get
 * a different ReadBookConfig color. Assigning selectedIndex redraws the list, so a caller only
 * needs to set the index.
 */
package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renviza.ads.R
import com.renviza.ads.app.bean.Chapter
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.utils.BookHelp

class ChapterListAdapter(var novelId:Long) :BaseQuickAdapter<Chapter, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_chapter_list,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Chapter?) {
        if (item == null) return
        // selected chapter first, then chapters BookHelp already has, then the rest
        if(position == selectedIndex) {
            holder.setTextColor(R.id.chapterName, ReadBookConfig.mostTipColor)
        }else{
            // BookHelp is queried once per bind, with the novel id as a string plus the chapter's
            // name and id.
            if(BookHelp.hasChapter(novelId.toString(), item.chapterName,item.chapterId)){
                holder.setTextColor(R.id.chapterName, ReadBookConfig.tipColor)
            }else{
                holder.setTextColor(R.id.chapterName, ReadBookConfig.mostLightColor)
            }
        }
        holder.setText(R.id.chapterName, item.chapterName)
    }

    /**
     * -1 matches no position, so by default no row uses the selected color. Each assignment calls
     * notifyDataSetChanged, which rebinds every row even when only two of them change.
     */
    var selectedIndex = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }


}
