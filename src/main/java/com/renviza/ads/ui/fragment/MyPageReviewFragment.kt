/*
 * Shows a reduced my-page with the user ID from the app view model's ascribeLiveData, plus entries
 * for customer service, the user agreement and the privacy policy. Both document entries build a
 * URL with DeviceInfo.helper.buildAgreementUrl and wrap it in a NewsDetailBean whose first
 * argument is empty. They then pass that bean under "newDetail" to the webViewReview screen.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import app.ads.DeviceInfo
import com.renviza.ads.R
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.NewsDetailBean
import com.renviza.ads.databinding.FragmentReviewMyPageBinding
import kotlinx.android.synthetic.main.fragment_review_my_page.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MyPageReviewFragment : BaseDbFragment<BaseViewModel, FragmentReviewMyPageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        rl_about_customer_service.setOnClickListener {
            nav().navigateAction(R.id.action_myPageFragment_to_customerServiceFragment)
        }


        // The ID is read once when the view is built and is not observed, so a later change to
        // ascribeLiveData does not update it.
        tv_user_id.text = "用户ID：${getAppViewModel().ascribeLiveData.value?.userId}"

        rl_about_user_agreement.setOnClickListener {
            val args = Bundle().apply {
                putSerializable("newDetail", NewsDetailBean("", DeviceInfo.helper.buildAgreementUrl(1)))
            }
            nav().navigateAction(R.id.action_myPageReview_to_webViewReview, args)
        }

        rl_about_privacy_policy.setOnClickListener {
            val args = Bundle().apply {
                putSerializable("newDetail", NewsDetailBean("", DeviceInfo.helper.buildAgreementUrl(2)))
            }
            nav().navigateAction(R.id.action_myPageReview_to_webViewReview, args)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
