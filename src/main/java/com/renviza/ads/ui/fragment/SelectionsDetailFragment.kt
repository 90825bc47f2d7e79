/*
 * Shows one page of episode numbers as a 5-column grid and reports the tapped episode's number to
 * the given listener. The episode list is turned into adapter state in one pass: the playing
 * episode becomes the selection, and the highest playable number becomes the unlock mark. Each
 * episode is also marked locked only if it is locked and not free.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import app.listener.EpisodeClickListener
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.renviza.ads.app.bean.SelectionsDetailBean

import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentSelectionsDetailBinding
import com.renviza.ads.ui.adapter.SelectionsDetailAdapter

import kotlinx.android.synthetic.main.fragment_selections_detail.*

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SelectionsDetailFragment() : BaseDbFragment<BaseViewModel, FragmentSelectionsDetailBinding>() {

    /** The episodes of one tab of the selector and who is told when one is picked. */
    private var episodes: List<SelectionsDetailBean> = emptyList()
    private var clickListener: EpisodeClickListener? = null

    /**
     * Only this constructor supplies data. Through the no-argument constructor the list stays
     * empty and the listener null, so the grid is empty and taps do nothing.
     */
    constructor(list: List<SelectionsDetailBean>, listener: EpisodeClickListener) : this() {
        episodes = list
        clickListener = listener
    }

    private var adapter = SelectionsDetailAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(appContext, 5)
        rlv_selections_detail.layoutManager = layoutManager
        rlv_selections_detail.itemAnimator = null
        rlv_selections_detail.adapter = adapter
        // The first episode flagged as playing is selected. If none is flagged, no selection is
        // set.
        episodes.firstOrNull { it.isPlaying }?.let { adapter.setSelectedEpisode(it.num) }
        // The unlock mark is the highest number among episodes that are unlocked or free. If
        // episodes 1–3 are unlocked, 4 is locked but free and 5 is locked, it is 4. With no such
        // episode it is 0.
        adapter.setUnlockedEpisode(episodes.filter { !it.isLock || it.isFree }.maxOfOrNull { it.num } ?: 0)
        adapter.submitList(episodes.map { DJXEpisodeStatus(it.num, it.isLock && !it.isFree) })
        adapter.setOnItemClickListener { _, _, position ->
            episodes.getOrNull(position)?.let { clickListener?.onEpisodeClick(it.num) }
        }
    }
}
