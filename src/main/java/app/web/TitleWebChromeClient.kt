package app.web

import webbase.BaseWebChromeClient

import android.webkit.WebView

/**
 * 标题WebChromeClient类，继承自BaseWebChromeClient
 * 该类负责处理WebView加载过程中的标题变化事件，并通过PageListener接口回调通知外部
 * 
 * 构造函数:
 * @param webPageListener 页面监听器，用于接收标题变化的回调，可为null
 */
class TitleWebChromeClient(@JvmField val webPageListener: PageListener? = null) : BaseWebChromeClient() {
    
    /**
     * 当WebView接收到页面标题时调用
     * 此方法在页面加载过程中被调用，用于获取页面标题并通知监听器
     * 
     * @param view WebView实例
     * @param title 页面标题，如果没有标题则可能为null
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // 通过监听器将标题传递给外部调用者
        webPageListener?.onPageTitleReceived(title)
    }
}
