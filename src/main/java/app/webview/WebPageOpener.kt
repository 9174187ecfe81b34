/*
 * Opens WebActivity on a URL taken from resources, passing a UTF-8 byte payload built from lookup
 * fragments and the device id.
 */
package app.webview

import android.content.Context
import app.ad.resolve.StringLookup
import app.analytics.facade.AnalyticsFacade
import app.media.DeviceInfoHolder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.web.WebActivity

object WebPageOpener {

    @JvmField
    val cacheKey: String = StringLookup.lookup("", "")

    fun buildCacheKeyBytes(): ByteArray {
        // The config is refreshed before the device id is read, in the same order as
        // WebJsBridge.getUserInfo.
        AnalyticsFacade.getSdkConfig().refresh()
        val axisX = DeviceInfoHolder.getDeviceId().toString()
        val typeA = StringLookup.lookup("", "")
        val typeB = StringLookup.lookup("", "")
        // The order is fixed: a lookup piece, typeA, a piece, typeB, a piece, and then the device
        // id last.
        val src = StringLookup.lookup("", "") + typeA + StringLookup.lookup("", "") + typeB +
                StringLookup.lookup("", "") + axisX
        return src.toByteArray(Charsets.UTF_8)
    }

    fun openArticle(context: Context) {
        val url = context.resources.getString(R.string.A9mmm947mmA)
        // The payload is rebuilt on each call, so it picks up the current device id.
        WebActivity.open(context, url, false, buildCacheKeyBytes())
    }
}
