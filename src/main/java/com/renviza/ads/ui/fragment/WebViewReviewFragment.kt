/*
 * Shows a news page in an embedded WebView, using the NewsDetailBean passed under the "newDetail"
 * argument. initView wires the back icon and calls initWebView. initWebView sets up the WebView's
 * settings and its client, and registers the back callback. lazyLoadData then loads the page URL
 * and hides the title bar when the title is empty. Both the system back press and the back icon
 * step back through WebView history first, and navigate up only when no history remains.
 */
package com.renviza.ads.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.NewsDetailBean
import com.renviza.ads.databinding.FragmentReviewWebviewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class WebViewReviewFragment : BaseDbFragment<BaseViewModel, FragmentReviewWebviewBinding>() {

    // 1. 注册OnBackPressedCallback（核心：替代onBackPressed()）
    private val backPressedCallback = object : OnBackPressedCallback(true) {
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
     * Same back logic as the callback; the view argument is not read.
     */
    fun onBackButtonClick(view: View) {
        val web = requireView().findViewById<WebView>(R.id.new_detail_web_view)
        if (web != null && web.canGoBack()) {
            web.goBack()
        } else {
            nav().navigateUp()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 返回按钮
        requireView().findViewById<ImageView>(R.id.iv_new_detail_back)
            .setOnClickListener { onBackButtonClick(it) }
        initWebView()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 解析传参：新闻网址
        val newDetail = arguments?.get("newDetail") as NewsDetailBean
        requireView().findViewById<WebView>(R.id.new_detail_web_view).loadUrl(newDetail.uri)

        // 根据 newDetail.title 是否为空，控制标题显示
        if (StringUtils.isEmpty(newDetail.title)) {
            requireView().findViewById<RelativeLayout>(R.id.rl_web_view_review).visibility =
                View.GONE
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
            setSupportZoom(true)            // 支持双指缩放
            javaScriptEnabled = true        // 启用JS
            blockNetworkImage = false       // 加载图片
            domStorageEnabled = true        // 启用DOM存储（适配H5）
            // 允许HTTPS页面加载HTTP资源
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // 配置WebViewClient（处理页面跳转，避免用系统浏览器打开）
        webView.webViewClient = object : WebViewClient() {
            // Loading the request URL in this same WebView and returning true keeps link taps
            // inside the page instead of handing them to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                val webView = requireView().findViewById<WebView>(R.id.new_detail_web_view)
                webView.loadUrl(request?.url.toString())
                return true // 拦截URL跳转，WebView内部打开
            }
        }

        // 注册Callback到Activity级别的调度器（核心：Fragment退出时自动移除Callback）
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
