package webbase

import android.webkit.WebChromeClient

/** Base of the app's WebChromeClients (page titles, file choosers): a plain WebChromeClient. */
open class BaseWebChromeClient : WebChromeClient()
