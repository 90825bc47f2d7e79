package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentAccountCancellationCommitBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

//申请提交记录
class CommitRecordFragment : BaseDbFragment<BaseViewModel, FragmentAccountCancellationCommitBinding>() {

    /**
     * Back press is routed to the same pop as the header and finish buttons, so every exit returns
     * to accountManagementFragment.
     */
    private val backCallback = object : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Passing false keeps accountManagementFragment itself and removes only the screens
            // above it.
            nav().popBackStack(R.id.accountManagementFragment,false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_head_title).text = "申请账号注销"
        requireView().findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            nav().popBackStack(R.id.accountManagementFragment,false)
        }
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            nav().popBackStack(R.id.accountManagementFragment,false)
        }

        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
