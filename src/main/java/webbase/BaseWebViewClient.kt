package webbase

import android.webkit.WebViewClient

/**
 * Base of the app's WebView clients (PageWebViewClient, BaseErrorWebViewClient): a plain WebViewClient that
 * subclasses override page-start, page-finish, SSL and URL-loading events on.
 */
open class BaseWebViewClient : WebViewClient()
