/*
 * Stand-in for the AgentWeb library (its package is named webview in this app), with the members
 * WebFragment, WebActivity and FeedbackFragment call. AgentWeb is not on the registries this build reaches, so the
 * page is a plain WebView in the given parent, driven by the app's own clients (app/web): the page
 * client and the title client the fragment hands over. Params are the page's JavaScript interfaces.
 */
package webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class AgentWeb private constructor(val webView: WebView, val params: Params) {

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    /** A page is loading or loaded in the web view. */
    var isReady: Boolean = false
        private set

    val webLifeCycle = WebLifeCycle(webView)

    /** Goes back one page in the web view's history; false when there is none. */
    fun back(): Boolean = webView.canGoBack().also { if (it) webView.goBack() }

    /** The page's JavaScript interfaces, by name. */
    class Params(private val webView: WebView) {
        @SuppressLint("JavascriptInterface")
        fun addParam(key: String, value: Any) {
            webView.addJavascriptInterface(value, key)
        }
    }

    class WebLifeCycle(private val webView: WebView) {
        fun onResume() = webView.onResume()
        fun onPause() = webView.onPause()
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class Builder internal constructor(private val fragment: Fragment) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var chromeClient: WebChromeClient? = null
        private var viewClient: WebViewClient? = null
        private val jsParams = LinkedHashMap<String, Any>()

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        /** The library's progress bar over the page; the page here has none of its own. */
        fun useDefaultIndicator() = this

        fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }

        fun setWebViewClient(client: WebViewClient) = apply { viewClient = client }

        /** Load errors go to the page client (the web view has one client); the handler is kept for the call. */
        fun setErrorHandler(handler: WebViewClient) = this

        fun setSecurityType(type: SecurityType) = this

        fun addParam(key: String, value: Any) = apply { jsParams[key] = value }

        @SuppressLint("SetJavaScriptEnabled")
        fun build(): PreAgentWeb {
            val webView = WebView(fragment.requireContext())
            webView.settings.javaScriptEnabled = true
            viewClient?.let { webView.webViewClient = it }
            chromeClient?.let { webView.webChromeClient = it }
            parent?.addView(webView, layoutParams ?: ViewGroup.LayoutParams(-1, -1))
            val params = Params(webView)
            jsParams.forEach { (key, value) -> params.addParam(key, value) }
            return PreAgentWeb(AgentWeb(webView, params))
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready() = CommonBuilder(agentWeb)
    }

    class CommonBuilder internal constructor(private val agentWeb: AgentWeb) {
        fun launch(url: String?): AgentWeb = agentWeb.also {
            it.webView.loadUrl(url ?: "")
            it.isReady = true
        }

        /** Loads the page with a POST of the given body. */
        fun launch(url: String?, postData: ByteArray): AgentWeb = agentWeb.also {
            it.webView.postUrl(url ?: "", postData)
            it.isReady = true
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment)
    }
}
