// Stand-in for JetpackMvvm's BaseVmDbFragment: a BaseVmFragment whose view is the data binding
// named by the second type argument, bound to the view's lifecycle.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mDatabind = typeArgument<DB>(ViewDataBinding::class.java).inflateBinding(inflater, container)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}
