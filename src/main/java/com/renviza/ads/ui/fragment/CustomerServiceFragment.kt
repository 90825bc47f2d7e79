/*
 * Shows the contact-customer-service screen. initView sets the shared header's title and makes its
 * back arrow go up one step with navigateUp. Nothing else happens here, and the layout comes from
 * FragmentCustomerServiceBinding through BaseDbFragment.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentCustomerServiceBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

//联系客服
class CustomerServiceFragment : BaseDbFragment<BaseViewModel, FragmentCustomerServiceBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_head_title).text = "联系客服"
        requireView().findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            nav().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
