/*
 * Routes WebView navigation and passes page events on to an optional PageListener. Page start and
 * finish are forwarded after the base class has handled them, and any SSL error cancels the load.
 * URLs are split by a looked-up prefix. Matching URLs are loaded in place when the hit test type
 * is unknown; otherwise loadModel decides whether to load them, block them or hand them to another
 * app. Non-matching URLs are offered to an external activity, and anything not handled goes to the
 * base class.
 */
package app.web

import webbase.BaseWebViewClient

import app.ad.resolve.StringLookup

import logging.Logger

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

/**
 * 页面WebViewClient类，继承自BaseWebViewClient
 * 该类负责处理WebView加载过程中的各种事件和回调，包括页面加载状态变化、
 * URL重写加载、SSL错误处理等，并通过PageListener接口将事件通知给外部
 * 
 * 构造函数参数:
 * @param loadModel 加载模式，控制不同类型的URL处理方式
 * @param webPageListener 页面监听器，用于接收页面事件的回调，可为null
 */
class PageWebViewClient(
    @JvmField val loadModel: Int, 
    @JvmField val webPageListener: PageListener? = null
) : BaseWebViewClient() {

    /**
     * 当WebView开始加载页面时调用
     * @param view WebView实例
     * @param url 正在加载的URL
     * @param favicon 网站图标的位图，可能为null
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The base class runs first, so the listener sees the event only after the base class has
        // handled it.
        super.onPageStarted(view, url, favicon)
        // 通知监听器页面开始加载
        webPageListener?.onPageStarted(url)
    }

    /**
     * 当WebView完成页面加载时调用
     * @param view WebView实例
     * @param url 已加载的URL
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // 通知监听器页面加载完成
        webPageListener?.onPageFinished(url)
    }

    /**
     * 当WebView在加载页面时遇到SSL错误时调用
     * 该实现会取消加载，不信任有问题的证书
     * @param view WebView实例
     * @param handler SSL错误处理程序
     * @param error 包含SSL错误详情的SslError对象
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // 遇到SSL错误时取消加载
        handler?.cancel()
    }

    /**
     * 当WebView准备加载URL时调用，可以重写此方法决定是否处理该URL
     * 此方法按URL前缀区分处理方式，并根据loadModel决定处理方式
     * @param view WebView实例
     * @param url 准备加载的URL
     * @return 如果应用处理了URL则返回true，否则交由父类处理
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // If either the URL or the view is null, all routing is skipped and control drops to the
        // final log and super call.
        if(url != null && view != null) {
            // 处理匹配指定前缀的URL
            if (url.startsWith(StringLookup.lookup("", ""))) {
                // 获取WebView的命中测试结果，用于判断URL类型
                val hitTestResult: WebView.HitTestResult = view.hitTestResult
                // An unknown hit type is loaded in place whatever loadModel is set to.
                if (hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    // 未知类型，直接在当前WebView中加载
                    Logger.withTag(StringLookup.lookup("", "")).info(StringLookup.lookup("", "") + url)
                    // Loading by hand and returning true cancels the WebView's own navigation in
                    // favour of this explicit load.
                    view.loadUrl(url)
                    return true
                } else {
                    // 已知类型的URL，根据loadModel进行不同处理
                    Logger.withTag(StringLookup.lookup("", ""))
                        .debug(StringLookup.lookup("", "") + hitTestResult.type)
                    
                    // 根据不同加载模式处理URL
                    when(loadModel) {
                        // The when has no else branch, so a loadModel outside 0 to 2 falls through
                        // to the default log and the super call.
                        WebViewConstants.MODE_LOAD_IN_WEBVIEW -> {
                            // 模式0：在当前WebView中加载
                            Logger.withTag(StringLookup.lookup("", ""))
                                .debug(StringLookup.lookup("", "") + url)
                            view.loadUrl(url)
                            return true
                        }
                        // Returning true without loading swallows the navigation, so the current
                        // page stays shown.
                        WebViewConstants.MODE_BLOCK -> {
                            // 模式1：阻止加载
                            Logger.withTag(StringLookup.lookup("", ""))
                                .info(StringLookup.lookup("", "") + url)
                            return true
                        }
                        // If no activity resolves the intent, this branch ends without returning
                        // and the URL falls through to the super call.
                        WebViewConstants.MODE_OPEN_EXTERNAL -> {
                            // 模式2：通过Intent交由外部应用打开
                            Logger.withTag(StringLookup.lookup("", ""))
                                .info(StringLookup.lookup("", "") + url)
                            val action = StringLookup.lookup("", "")
                            val intent = Intent(action)
                            // This flag is required when view.context is not an Activity, because
                            // startActivity from a non-Activity context needs a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri = Uri.parse(url)
                            intent.setData(uri)
                            // 检查是否有应用可以处理该Intent
                            if (intent.resolveActivity(view.context.packageManager) != null) {
                                view.context.startActivity(intent)
                                return true
                            }
                        }
                    }
                }
            } else {
                // 其他URL交由Intent处理
                val uri = Uri.parse(url)
                val intentTag = StringLookup.lookup("", "")
                Logger.withTag(intentTag).info(StringLookup.lookup("", ""), uri.toString())
                val action = StringLookup.lookup("", "")
                // The action and the parsed URI go into one intent, which is checked against the
                // package manager before launch.
                val intent = Intent(action, uri)
                // 检查是否有应用可以处理该Intent
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    // A launch failure is reported to the listener rather than thrown. True is
                    // still returned, so the WebView never loads the URL itself.
                    try {
                        view.context.startActivity(intent)
                    } catch (e: Exception) {
                        // 启动Activity失败，通知监听器
                        webPageListener?.onActivityStartFailed(e)
                    }
                    return true
                }
            }
        }
        // Reached for null inputs, for an unmatched loadModel, or when no activity resolved the
        // intent.
        Logger.withTag(StringLookup.lookup("", "")).info(StringLookup.lookup("", "") + url)
        // 默认情况下交由父类处理URL
        return super.shouldOverrideUrlLoading(view, url)
    }

}
