/*
 * Shows the login layout and sets the fragment's LoginViewModel as the binding's viewModel
 * variable so layout expressions can reach it.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentLoginBinding
import com.renviza.ads.viewmodel.LoginViewModel

class LoginFragment: BaseDbFragment<LoginViewModel, FragmentLoginBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
    }

}
