package webbase

import android.webkit.WebView

/**
 * A WebView client that hands every main-frame load error to [onLoadError]. The framework's request-based
 * onReceivedError passes main-frame errors on to this (code, description, url) form.
 */
abstract class BaseErrorWebViewClient : BaseWebViewClient() {

    abstract fun onLoadError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        onLoadError(view, errorCode, description, failingUrl)
    }
}
