package com.renviza.ads.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentSelectionsDetailBinding
import com.renviza.ads.ui.adapter.SelectionsDetailAdapter

import kotlinx.android.synthetic.main.fragment_selections_detail.*

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SelectionsDetailFragment : BaseDbFragment<BaseViewModel, FragmentSelectionsDetailBinding>() {

    /**
     * The adapter is created once with the fragment and attached to the list in initView.
     */
    private var adapter = SelectionsDetailAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Items are laid out in a five-column grid, built with the application context.
        val layoutManager = GridLayoutManager(appContext, 5)
        rlv_selections_detail.layoutManager = layoutManager
        rlv_selections_detail.itemAnimator = null
        rlv_selections_detail.adapter = adapter
    }
}
