/*
 * Hosts a JavaScript-enabled WebView that shows the H5 welfare page and links it to native code
 * through a JSInterface object registered under the name "android". initView builds the WebView
 * and bridge, and then loads the page. When the user LiveData changes, the page is notified
 * through clearTokenSuccess. Each resume after the first calls the page's watchDuration function.
 */
package com.renviza.ads.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.impl.JSInterface
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.databinding.FragmentWelfarePageBinding
import kotlinx.android.synthetic.main.fragment_welfare_page.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 福利页面
 */
class WelfarePageFragment : BaseDbFragment<BaseViewModel, FragmentWelfarePageBinding>() {

    /**
     * Created in initWebView and null until then, so the user observer checks it before calling
     * into the page.
     */
    private var jsInterface: JSInterface? = null
    var ready: Boolean = false
    /**
     * Tells the first onResume, which follows initView's page load, apart from later returns to
     * this fragment.
     */
    private var firstLoad = true //是否第一次加载


    override fun createObserver() {
        super.createObserver()
        // Each user change is passed to the page, but only when ready is true and initWebView has
        // already created the bridge.
        appViewModel.userLiveData.observeInFragment(this) {
            if (ready && jsInterface != null) {
                jsInterface!!.clearTokenSuccess()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initWebView()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("WelfarePageFragment onResume isFistLoad == $firstLoad")
        // The first resume skips this because the page has only just started loading, while later
        // resumes run watchDuration in the page that is already loaded.
        if (!firstLoad)
            welfare_web_view.loadUrl("javascript:watchDuration()")
        firstLoad = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val webSettings: WebSettings = welfare_web_view.settings
        //不显示webView缩放按钮
        webSettings.setDisplayZoomControls(false)

// 设置WebView是否支持viewport
        webSettings.useWideViewPort = true
// 设置WebView是否允许访问文件数据
        webSettings.allowFileAccess = true
// 设置是否使用内置的缩放机制
        webSettings.builtInZoomControls = true
// 设置WebView是否使用预览模式加载界面
        webSettings.loadWithOverviewMode = true
        // 设置是否支持缩放 若为false， 内置缩放策略 将被忽略, 默认true.
        webSettings.setSupportZoom(false)
        // 设置是否支持使用JavaScript
        webSettings.javaScriptEnabled = true
        // 设置WebView是否从网络上加载图像资源。
        webSettings.blockNetworkImage = false

        // 设置是否支持JS使用DOM storage API
        webSettings.domStorageEnabled = true
        // 设置WebView缓存的使用模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 允许HTTPS页面加载图片等HTTP被动资源，不加载HTTP脚本
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Registered before loadUrl so that the page loaded next can see the "android" object from
        // its first script.
        jsInterface = JSInterface(this@WelfarePageFragment, welfare_web_view)
        welfare_web_view.addJavascriptInterface(jsInterface!!, "android")
        // Loads the root hash route under SERVER_H5_URL, and LOAD_NO_CACHE makes each load go to
        // the network.
        welfare_web_view.loadUrl("${ApiService.SERVER_H5_URL}/#/")

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
