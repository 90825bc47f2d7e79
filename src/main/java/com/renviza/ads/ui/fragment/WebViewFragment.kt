/*
 * Shows a web page in a WebView, exposes a JSInterface bridge to it under the name "android", and
 * pushes app events back into the page by loading "javascript:" URLs. initWebView configures the
 * view, routing and bridge, and has to run before lazyLoadData or loadUrlWithTitle load a page.
 * createObserver then reacts to the app-wide user and payment LiveData. Back presses, from the
 * system or from the header icon, step back through WebView history before leaving the fragment.
 * The two pending flags are shared between the observers and decide which branch a user-data
 * update takes.
 */
package com.renviza.ads.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.impl.JSInterface
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.databinding.FragmentWebviewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * Uses BaseViewModel only as a placeholder; all live state comes from getAppViewModel().
 */
class WebViewFragment : BaseDbFragment<BaseViewModel, FragmentWebviewBinding>() {

    companion object

    /**
     * Created in initWebView; the user observer calls it and the pay observer reads its
     * cashierDialog.
     */
    private var jsInterface: JSInterface? = null
    /**
     * Nothing in this class writes it; while it is true, every user-data update goes only to
     * clearTokenSuccess.
     */
    var loginCallbackPending = false  // 前置标记：拦截登录回调
    /**
     * Set by the pay observer and cleared by the next user-data update, which that update then
     * skips.
     */
    var payCallbackPending = false    // 前置标记：拦截支付回调

    // 1. 注册OnBackPressedCallback（核心：替代onBackPressed()）
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Registered in initWebView against viewLifecycleOwner, so it stops intercepting once the
        // view is destroyed.
        override fun handleOnBackPressed() {
            // 优先判断WebView是否能后退，否则执行Fragment退出
            val webView = view?.findViewById<WebView>(R.id.new_detail_web_view)
            if (webView?.canGoBack() == true) {
                webView.goBack() // WebView回退
            } else {
                nav().navigateUp() // Fragment退出（按需调用）
            }
        }
    }

    /**
     * Does the same as the system back callback, for the header back icon.
     */
    fun onBackButtonClick(view: View) {
        val web = requireView().findViewById<WebView>(R.id.new_detail_web_view)
        if (web.canGoBack()) {
            web.goBack()
        } else {
            nav().navigateUp()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val webView = requireView().findViewById<WebView>(R.id.new_detail_web_view)
        val webSettings = webView.settings

        // 配置WebSettings
        webSettings.apply {
            // 基础缩放配置
            useWideViewPort = true          // 支持viewport（适配页面宽度）
            loadWithOverviewMode = true     // 自适应WebView宽度
            builtInZoomControls = true      // 启用内置缩放机制
            displayZoomControls = false     // 隐藏缩放按钮UI
            setSupportZoom(false)            // 不支持缩放
            javaScriptEnabled = true        // 启用JS
            blockNetworkImage = false       // 加载图片
            domStorageEnabled = true        // 启用DOM存储（适配H5）
            allowFileAccess = true          // 允许访问文件（谨慎使用）

            // HTTPS页面仅允许加载HTTP的图片等被动资源，不加载HTTP脚本
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 配置WebViewClient（本站页面在WebView内打开；其他站点交给系统浏览器，不接触JS接口）
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // A request whose host differs from the H5 server host, including one with a null
                // URL, goes to an external app; runCatching swallows a failure such as no matching
                // activity, and returning true keeps the WebView where it is.
                if (request?.url?.host != Uri.parse(ApiService.SERVER_H5_URL).host) {
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, request?.url)) }
                    return true
                }
                // Same-host links are reloaded through loadUrl rather than by letting the WebView
                // navigate.
                val webView = requireView().findViewById<WebView>(R.id.new_detail_web_view)
                webView.loadUrl(request?.url.toString())
                return true // 拦截URL跳转，WebView内部打开
            }
        }

        // 配置WebChromeClient（监听加载进度）
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Each progress callback that reports 100 triggers one watchDuration() call.
                if (newProgress == 100) {
                    // 页面加载完成后在主线程调用JS方法
                    CoroutineScope(Dispatchers.Main).launch {
                        // 页面已销毁时不再调用
                        val webView =
                            this@WebViewFragment.view?.findViewById<WebView>(R.id.new_detail_web_view)
                        webView?.loadUrl("javascript:watchDuration()") // 加载完成后执行JS方法
                    }
                }
            }
        }

        // 注册Callback到Activity级别的调度器（核心：Fragment退出时自动移除Callback）
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
        // The bridge gets this fragment and the WebView; page scripts reach it as window.android.
        jsInterface = JSInterface(this, requireView().findViewById(R.id.new_detail_web_view))
        requireView().findViewById<WebView>(R.id.new_detail_web_view)
            .addJavascriptInterface(jsInterface!!, "android")
    }


    /**
     * Loads a new URL and sets the header; an empty title hides the header, as in lazyLoadData.
     */
    fun loadUrlWithTitle(url: String, title: String) {
        // 1.根据 title 是否为空，控制标题显示
        if (StringUtils.isEmpty(title)) {
            requireView().findViewById<RelativeLayout>(R.id.webView_head).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.webView_head).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_title).text = title
        }

        // 2.加载 WebView
        requireView().findViewById<WebView>(R.id.new_detail_web_view).loadUrl(url)
    }


    override fun createObserver() {
        super.createObserver()
        // 使用 observeInFragment 绑定当前 Fragment 生命周期，自动取消订阅
        val userBeanLiveData = getAppViewModel().userLiveData
        // Checks run in a fixed precedence: pending payment, pending login, WeChat bind, missing
        // token, then logoff state.
        userBeanLiveData.observeInFragment(this) {
            // 拦截支付回调
            if (payCallbackPending) {
                payCallbackPending = false
                return@observeInFragment
            }
            if (loginCallbackPending) {
                jsInterface!!.clearTokenSuccess()
                return@observeInFragment
            }

            // 检查是否是微信登录绑定手机号
            if (getAppViewModel().wxBindRequested) {
                CoroutineScope(Dispatchers.Main).launch {
                    val webView = requireView().findViewById<WebView>(R.id.new_detail_web_view)
                    webView?.loadUrl("javascript:wxBindSuccess()") // 通知页面绑定成功
                }
                return@observeInFragment
            }
            // 未登录时不处理
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))) {
                return@observeInFragment
            }
            // Only logoffState "0" counts as success and leaves the page like a back press; "1" or
            // null makes the page run wxLoginFail().
            if (StringUtils.equals("0", it?.logoffState)) {
                if (requireView().findViewById<WebView>(R.id.new_detail_web_view).canGoBack()) {
                    requireView().findViewById<WebView>(R.id.new_detail_web_view).goBack()
                } else {
                    nav().navigateUp()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val webView = requireView().findViewById<WebView>(R.id.new_detail_web_view)
                    webView?.loadUrl("javascript:wxLoginFail()") // 通知页面登录失败
                }
            }
        }

        //支付回调
        val payBack = getAppViewModel().getPayResult()
        // Sets the pending flag first, so the user-data refresh that follows the payment is
        // swallowed.
        payBack.observeInFragment(this) {
            payCallbackPending = true
            // Only result 0 closes the native cashier dialog; the page is told about every result.
            if (null != it && it == 0) {
                jsInterface?.cashierDialog?.dismiss() // 先关闭自己的弹窗
            }
            // Marks the result as consumed before the page is notified.
            getAppViewModel().onPayResultHandled()
            CoroutineScope(Dispatchers.Main).launch {
                val webView = requireView().findViewById<WebView>(R.id.new_detail_web_view)
                // The result is written into the script as is: 0 gives "payCallback(0)" and null
                // gives "payCallback(null)".
                webView?.loadUrl("javascript:payCallback($it)") // 将支付结果回传给页面
            }
        }
    }

    /**
     * Wires the header back icon, then sets up the WebView before any URL is loaded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 返回按钮
        requireView().findViewById<ImageView>(R.id.iv_new_detail_back)
            .setOnClickListener { onBackButtonClick(it) }

        initWebView()
    }

    /**
     * Loads the "jump_url_key" argument if it is present; a missing or empty "show_title" hides
     * the header.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //解析传参：网址
        arguments?.getString("jump_url_key")?.let {
            requireView().findViewById<WebView>(R.id.new_detail_web_view).loadUrl(it)
        }

        val showTitle = arguments?.getString("show_title")
        // 根据 showTitle 是否为空，控制标题显示
        if (StringUtils.isEmpty(showTitle)) {
            requireView().findViewById<RelativeLayout>(R.id.webView_head).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.webView_head).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_title).text = showTitle
        }

    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, so the status bar goes back to non-light mode after other
        // screens change it.
        BarUtils.setStatusBarLightMode(requireActivity(), false)
    }

    /**
     * Needs no cleanup of its own: the back callback is tied to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
