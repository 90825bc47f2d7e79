/*
 * Callback contract that WebViewDispatcher forwards page-start and URL-override events to.
 */
package web.intercept

import android.graphics.Bitmap
import android.webkit.WebView

interface WebViewListener {
    // 页面开始加载时回调
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    // 返回 true 表示拦截该 URL
    fun shouldOverrideUrl(view: WebView, url: String?): Boolean
}
