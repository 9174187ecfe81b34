package app.web

import webbase.BaseErrorWebViewClient

import android.webkit.WebView

/**
 * 忽略错误的WebViewClient，继承自BaseErrorWebViewClient
 * 此客户端会忽略所有网页加载错误，不执行任何错误处理操作
 */
class ErrorIgnoringWebViewClient : BaseErrorWebViewClient() {
    /**
     * 当WebView加载出错时调用
     * 此方法会被忽略，不执行任何错误处理操作
     * 
     * @param view WebView实例
     * @param errorCode 错误代码
     * @param description 错误描述
     * @param failingUrl 加载失败的URL
     */
    override fun onLoadError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // 空实现，忽略所有WebView错误
    }
}
