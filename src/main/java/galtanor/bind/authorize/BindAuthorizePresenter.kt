/*
 * Presenter that forwards authorize and byte-pay requests to its model and routes each callback to
 * the matching success or failure method on the view. Because model and rootView are nullable, a
 * call made before attaching, or a result that arrives after detaching, is dropped silently.
 */
package galtanor.bind.authorize

import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindAuthorizeBean
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindBytePayBean
import callback.ResultCallback
import model.BindAuthorizeModel
import ui.BindAuthorizeView
import mvp.BasePresenter

class BindAuthorizePresenter : BasePresenter<BindAuthorizeModel,BindAuthorizeView>() {
    fun fetchAuthorize(params:Map<String,String>){
        model?.authorize(params,object :ResultCallback<CJPayBindAuthorizeBean>{
            override fun onSuccess(bean: CJPayBindAuthorizeBean?) {
                rootView?.onAuthorizeSuccess(bean)
            }

            // Both failure strings are passed to the view unchanged and uninterpreted.
            override fun onFailure(p0: String?, p1: String?) {
                rootView?.onAuthorizeFailure(p0,p1)
            }
        })
    }
    fun fetchBytePay(params:Map<String,String>){
        model?.bytePay(params,object :ResultCallback<CJPayBindBytePayBean>{
            override fun onSuccess(bean: CJPayBindBytePayBean?) {
                rootView?.onBytePaySuccess(bean)
            }

            override fun onFailure(p0: String?, p1: String?) {
                rootView?.onBytePayFailure(p0,p1)
            }
        })

    }
}
