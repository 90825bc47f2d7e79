package com.renviza.ads.ui.fragment

import android.os.Bundle
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentReviewTheaterPageBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 审核模式的剧情页: the middle tab shown instead of the theater while the device is not
 * attributed. Its content is the static layout; it loads nothing.
 */
class TheaterPageReviewFragment :
    BaseDbFragment<BaseViewModel, FragmentReviewTheaterPageBinding>() {

    /**
     * Nothing to set up, because the binding's layout is the whole page.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }
}
