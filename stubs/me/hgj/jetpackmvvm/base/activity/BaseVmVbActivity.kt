// Stand-in for JetpackMvvm's BaseVmVbActivity: a BaseVmActivity whose content is the view
// binding named by the second type argument.
package me.hgj.jetpackmvvm.base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: VB

    override fun createContentView(): View {
        mDatabind = typeArgument<VB>(ViewBinding::class.java).inflateBinding(layoutInflater, null)
        return mDatabind.root
    }
}
