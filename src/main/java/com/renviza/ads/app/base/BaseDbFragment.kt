/*
 * Base for data-binding fragments with empty data, observer and loading hooks and a 300 ms
 * lazy-load time. It reports page start and end to the analytics agent on resume and pause, and
 * hides the keyboard on pause. When the network comes back after a failure, it calls lazyLoadData
 * again. setupEdgeToEdge is opt-in and needs the fragment attached to its activity.
 */
package com.renviza.ads.app.base

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.umeng.analytics.MobclickAgent
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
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

    /**
     * Holds whether the last reported state failed, because each callback overwrites it.
     */
    private var networkErrorPending = false

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)

        // 如果当前已处于成功状态，但之前处于失败，则触发数据重载
        if (netState.isSuccess && networkErrorPending) {
            lazyLoadData()
        }
        networkErrorPending = !netState.isSuccess
    }

    override fun onPause() {
        super.onPause()
        // Uses the runtime subclass name, so each concrete fragment is tracked as its own page
        // under matching start and end names.
        val simpleName = javaClass.simpleName
        MobclickAgent.onPageEnd(simpleName)
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun onResume() {
        super.onResume()
        val simpleName = javaClass.simpleName
        MobclickAgent.onPageStart(simpleName)
    }

    // 设置沉浸式显示（如果需要）
    open fun setupEdgeToEdge() {
        val decorView = requireActivity().window.decorView
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            // 去掉顶部系统栏内边距，保留左、右和底部内边距
            val newInsets = v.onApplyWindowInsets(insets)
            // Keeps the left, right and bottom insets and zeroes only the top one.
            newInsets.replaceSystemWindowInsets(
                newInsets.systemWindowInsetLeft,
                0,
                newInsets.systemWindowInsetRight,
                newInsets.systemWindowInsetBottom
            )
        }
        ViewCompat.requestApplyInsets(decorView)

        // 设置状态栏颜色为透明
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
