/*
 * Shared listener list and switch that WebViewDispatcher reads on every dispatch.
 */
package web.intercept

object InterceptorRegistry {
    // 已注册的监听器
    val listeners = mutableListOf<WebViewListener>()

    var enabled = false
}
