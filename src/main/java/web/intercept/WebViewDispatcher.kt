/*
 * Forwards WebView events to the registered listeners and does nothing while
 * InterceptorRegistry.enabled is false.
 */
package web.intercept

import android.graphics.Bitmap
import android.webkit.WebView

object WebViewDispatcher {
    // 通知所有监听器页面开始加载
    fun dispatchPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (!InterceptorRegistry.enabled) return
        InterceptorRegistry.listeners.forEach { listener ->
            listener.onPageStarted(view, url, favicon)
        }
    }

    // 依次询问监听器是否拦截该 URL
    fun shouldInterceptUrl(view: WebView, url: String): Boolean {
        if (!InterceptorRegistry.enabled) return false
        // Listeners are asked in list order. The first to return true stops the loop, so later
        // listeners are never asked about this URL.
        InterceptorRegistry.listeners.forEach { listener ->
            if (listener.shouldOverrideUrl(view, url)) {
                return true // 任一监听器拦截则终止
            }
        }
        return false
    }
}
