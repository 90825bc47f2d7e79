// Stand-in for JetpackMvvm's BaseVmFragment: creates the ViewModel from the first type argument;
// in onViewCreated calls initView, createObserver and initData; on the first onResume of each
// view runs lazyLoadData after lazyLoadTime() ms; forwards loading and network-state events.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    private val handler = Handler(Looper.getMainLooper())

    /** True until the lazy load of the current view has been scheduled. */
    private var isFirst = true

    /** The fragment's view (made from the binding in the Db/Vb subclasses). */
    protected abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun onNetworkStateChanged(netState: NetState) {}

    /** Delay in ms between the first onResume and lazyLoadData. */
    open fun lazyLoadTime(): Long = 300

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.showDialog.observeInFragment(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) { dismissLoading() }
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) { onNetworkStateChanged(it) }
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst && view != null) {
            isFirst = false
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
