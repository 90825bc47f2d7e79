// Stand-in for JetpackMvvm's BaseVmVbFragment: a BaseVmFragment whose view is the view binding
// named by the second type argument.
package me.hgj.jetpackmvvm.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: VB

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mDatabind = typeArgument<VB>(ViewBinding::class.java).inflateBinding(inflater, container)
        return mDatabind.root
    }
}
