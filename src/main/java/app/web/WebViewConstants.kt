/*
 * Holds the integer load modes that PageWebViewClient switches on (0 loads in place, 1 blocks, 2
 * opens externally). It also holds log tag strings, fetched from StringLookup once when the object
 * initializes.
 */
package app.web

import app.ad.resolve.StringLookup

/**
 * WebView常量工具类
 * 该类包含WebView功能所需的各种常量定义，包括加载模式
 */
object WebViewConstants {
    /**
     * 在当前WebView中加载URL的模式
     */
    const val MODE_LOAD_IN_WEBVIEW = 0

    /**
     * 阻止加载URL的模式
     */
    const val MODE_BLOCK = 1

    /**
     * 通过Intent交由外部应用打开URL的模式
     */
    const val MODE_OPEN_EXTERNAL = 2

    @JvmField
    val LOG_TAG_NAVIGATION = StringLookup.lookup("", "")

    @JvmField
    val LOG_TAG_INTENT = StringLookup.lookup("", "")

    @JvmField
    val LOG_TAG_ERROR = StringLookup.lookup("", "")

    @JvmField
    val LOG_TAG_PAGE = StringLookup.lookup("", "")

    @JvmField
    val LOG_TAG_URL = StringLookup.lookup("", "")
}
