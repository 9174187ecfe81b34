/*
 * Lets page JavaScript call getUserInfo, which refreshes the analytics SDK config and returns JSON
 * holding the device id and a string resource.
 */
package app.webview

import android.webkit.JavascriptInterface
import app.ad.resolve.StringLookup
import app.analytics.facade.AnalyticsFacade
import app.context.AppContext as ContextHolder
import app.media.DeviceInfoHolder
import com.b.w.mobile.ui.core.R
import org.json.JSONObject

class WebJsBridge {

    @JavascriptInterface
    fun getUserInfo(): String {
        // Any exception from the refresh, the key lookups or the resource read returns an empty
        // string, so no error crosses the JavaScript bridge.
        return try {
            AnalyticsFacade.getSdkConfig().refresh()
            JSONObject().apply {
                put(
                    StringLookup.lookup("",
                        ""), DeviceInfoHolder.getDeviceId().toString())
                put(StringLookup.lookup("",
                    ""),
                    ContextHolder.instance.getContext().resources.getString(R.string.A9aa799Aaaa))
            }.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
