/*
 * View-binding fragment base with empty load, observer and loading hooks, a 300 ms lazy-load time
 * and keyboard hiding on pause. Unlike the data-binding base, it does no analytics and no reload
 * on network recovery.
 */
package com.renviza.ads.app.base

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {
    override fun lazyLoadData() {
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    override fun onPause() {
        super.onPause()
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
