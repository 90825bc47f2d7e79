/*
 * Hosts a draw-style feed video ad. On each onResume, while the fragment is added, it asks
 * DrawNativeExpressVideoAdUtils to show an ad in fl_feed_draw_container. The call passes the label
 * "短剧列表" and the scene from appViewModel.getAdvertBean("0", "7"), or an empty string when there is
 * none. initView is empty, so all the work happens on resume.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.widget.FrameLayout
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.utils.DrawNativeExpressVideoAdUtils
import com.renviza.ads.databinding.FragmentFeedDrawAdBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//信息流
class FeedDrawAdFragment : BaseDbFragment<BaseViewModel, FragmentFeedDrawAdBinding>() {

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            DrawNativeExpressVideoAdUtils.instance.show(
                requireActivity(),
                requireView().findViewById<FrameLayout>(R.id.fl_feed_draw_container),
                "短剧列表",
                appViewModel.getAdvertBean("0", "7")?.scene ?: ""
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
