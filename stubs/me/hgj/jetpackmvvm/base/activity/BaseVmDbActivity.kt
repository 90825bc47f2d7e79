// Stand-in for JetpackMvvm's BaseVmDbActivity: a BaseVmActivity whose content is the data
// binding named by the second type argument, bound to this activity's lifecycle.
package me.hgj.jetpackmvvm.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun createContentView(): View {
        mDatabind = typeArgument<DB>(ViewDataBinding::class.java).inflateBinding(layoutInflater, null)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
