/*
 * Holds the request parameters for a splash ad. It starts from the screen size and from ids and a
 * currency found in a server map, then lets later local maps overlay those values. The constructor
 * reads the display size before calling parseServerMap, so width and height default to the full
 * screen. parseExtraParams, parseSourceParams and parseRequestInfo each begin with
 * parseBaseParams, which itself begins with parseSizeParams, so every local-map pass can override
 * the size. Parsing failures are swallowed and leave the earlier field value in place.
 */
package ads.splash.config

import ads.cluster.DisplayUtils
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.ad.resolve.StringLookup as StringCodec
import com.anythink.core.api.ATAdConst
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import org.json.JSONObject

class SplashAdParams(context: Context, serverMap: Map<String, Any>) {

    private var appContext: Context? = null
    var slotId: String? = null
    var appId: String? = null

    var widthPx = 0
    var heightPx = 0

    /**
     * 是否可跳过
     */
    var skipEnabled = false

    var currency: ATAdConst.CURRENCY = ATAdConst.CURRENCY.RMB
    /**
     * Stays -1 until a map supplies a value that parses as an integer.
     */
    var bidPrice = -1
    var adSource: String? = ""
    var floorPrice = -1

    var userId: String? = ""

    var bidToken: String? = ""

    /** The reward callback's user data. */
    var rewardData: String? = ""

    var logoBitmap: Bitmap? = null
    var logoResId = 0

    var requestInfo: MediationSplashRequestInfo? = null

    var adCount = 1

    /**
     * Keeps the application context rather than the caller's context, and sets the ids from
     * StringCodec before parseServerMap may replace them.
     */
    init {
        appContext = context.applicationContext
        appId = StringCodec.decode("", "")
        slotId = StringCodec.decode("", "")

        // parseSizeParams falls back to this screen size when a map value is missing or invalid.
        widthPx = context.resources.displayMetrics.widthPixels
        heightPx = context.resources.displayMetrics.heightPixels

        parseServerMap(serverMap)
    }

    // Known slot types get a fixed size in dp, all others 320x50; explicit sizes in the map still win.
    fun applyAdSize(localMap: Map<String, Any>) {
        // An empty slotId skips the slot table entirely, so the current size (the screen size at
        // first) remains until parseSizeParams runs.
        if (!TextUtils.isEmpty(slotId)) {
            when (slotId) {
                StringCodec.decode("", "") -> {
                    widthPx = DisplayUtils.dpToPx(320.0f).toInt()
                    heightPx = DisplayUtils.dpToPx(50F).toInt()
                }
                StringCodec.decode("", "") -> {
                    widthPx = DisplayUtils.dpToPx(320.0f).toInt()
                    heightPx = DisplayUtils.dpToPx(50F).toInt()
                }
                StringCodec.decode("", "") -> {
                    widthPx = DisplayUtils.dpToPx(468.0f).toInt()
                    heightPx = DisplayUtils.dpToPx(60F).toInt()
                }
                StringCodec.decode("", "") -> {
                    widthPx = DisplayUtils.dpToPx(300.0f).toInt()
                    heightPx = DisplayUtils.dpToPx(250F).toInt()
                }
                StringCodec.decode("", "") -> {
                    widthPx = DisplayUtils.dpToPx(320.0f).toInt()
                    heightPx = DisplayUtils.dpToPx(100F).toInt()
                }
                StringCodec.decode("", "") -> {
                    widthPx = DisplayUtils.dpToPx(728.0f).toInt()
                    heightPx = DisplayUtils.dpToPx(90F).toInt()
                }
                else -> {
                    widthPx = DisplayUtils.dpToPx(320.0f).toInt()
                    heightPx = DisplayUtils.dpToPx(50F).toInt()
                }
            }
        }

        parseSizeParams(localMap)
    }

    fun readJsonIds(jsonObject: JSONObject?) {
        if (null == jsonObject) {
            return
        }
        // Both ids are replaced even when their keys are absent, because optString returns an
        // empty string for a missing key.
        val appTmp = jsonObject.optString(StringCodec.decode("", ""))
        val slotTmp = jsonObject.optString(StringCodec.decode("", ""))
        appId = appTmp
        slotId = slotTmp
    }

    fun updateFromMap(localMap: Map<String, Any>) {
        parseBaseParams(localMap)
    }

    fun parseBaseParams(localMap: Map<String, Any>) {
        parseSizeParams(localMap)

        // The value goes through toString and then toInt, so "12.5" throws, the error is ignored,
        // and bidPrice keeps its previous value.
        try {
            if (localMap.containsKey(StringCodec.decode("", ""))) {
                bidPrice = localMap[StringCodec.decode("", "")].toString().toInt()
            }
        } catch (e: Throwable) {
        }

        // A null or empty user id or bid token leaves the existing field unchanged, while
        // rewardData below takes any non-null value, even an empty one.
        val userInfo = if (localMap[StringCodec.decode("", "")] != null) {
            localMap[StringCodec.decode("", "")].toString()
        } else {
            ""
        }
        val bidToken = if (localMap[StringCodec.decode("", "")] != null) {
            localMap[StringCodec.decode("", "")].toString()
        } else {
            ""
        }

        if (!TextUtils.isEmpty(userInfo)) {
            this@SplashAdParams.userId = userInfo
        }
        if (!TextUtils.isEmpty(bidToken)) {
            this@SplashAdParams.bidToken = bidToken
        }
        localMap[StringCodec.decode("", "")]?.let { this@SplashAdParams.rewardData = it.toString() }
    }

    fun parseExtraParams(localMap: Map<String, Any>) {
        parseBaseParams(localMap)

        val skip = localMap[StringCodec.decode("", "")]
        val logo = localMap[StringCodec.decode("", "")]
        val logoResId = localMap[StringCodec.decode("", "")]

        // Each extra is accepted only with the exact runtime type: a String "true" for skip or a
        // String resource id is ignored.
        if (skip is Boolean) {
            this@SplashAdParams.skipEnabled = skip.toString().toBoolean()
        }
        if (logo is Bitmap) {
            this@SplashAdParams.logoBitmap = logo
        }
        if (logoResId is Int) {
            this@SplashAdParams.logoResId = logoResId.toString().toInt()
        }
    }

    fun parseSourceParams(localMap: Map<String, Any>) {
        parseBaseParams(localMap)
        val source = if (localMap[StringCodec.decode("", "")] != null) {
            localMap[StringCodec.decode("", "")].toString()
        } else {
            ""
        }
        // The floor price must parse as an integer: "0.5" fails silently and floorPrice stays -1
        // or its earlier value.
        val floorP = if (localMap[StringCodec.decode("", "")] != null) {
            localMap[StringCodec.decode("", "")].toString()
        } else {
            ""
        }

        if (!TextUtils.isEmpty(source)) {
            adSource = source
        }
        try {
            if (!TextUtils.isEmpty(floorP)) {
                floorPrice = floorP.toInt()
            }
        } catch (e: Throwable) {
        }
    }

    fun parseServerMap(serverMap: Map<String, Any>) {
        // If this key is absent, neither the ids nor the currency are read.
        if (!serverMap.containsKey(StringCodec.decode("", ""))) {
            return
        }
        // The value is JSON text, and its nested object supplies the ids. If that nested object is
        // missing, readJsonIds returns without changing anything, and malformed JSON only prints a
        // stack trace.
        val ids = serverMap[StringCodec.decode("", "")].toString()
        try {
            val jo = JSONObject(ids)
            readJsonIds(jo.optJSONObject(StringCodec.decode("", "")))
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            // The currency is taken only when it is already an ATAdConst.CURRENCY instance, so any
            // other value leaves RMB or the earlier value.
            val curr = serverMap[StringCodec.decode("", "")]
            if (curr != null && curr is ATAdConst.CURRENCY) {
                currency = curr
            }
        } catch (e: Throwable) {
        }
    }

    fun parseRequestInfo(localMap: Map<String, Any>) {
        parseBaseParams(localMap)
        try {
            if (localMap.containsKey(StringCodec.decode("", ""))) {
                val tmp = localMap[StringCodec.decode("", "")]
                // Any value of a different type under this key is ignored, and requestInfo keeps
                // its earlier value.
                if (tmp is MediationSplashRequestInfo) {
                    requestInfo = tmp
                }
            }
        } catch (e: Throwable) {
        }
    }

    fun parseSizeParams(localMap: Map<String, Any>) {
        // Width comes from a single key, while height comes from whichever of two keys is found
        // first.
        val w = if (localMap.containsKey(StringCodec.decode("", ""))) {
            localMap[StringCodec.decode("", "")].toString()
        } else {
            ""
        }
        val h = when {
            localMap.containsKey(StringCodec.decode("", "")) -> localMap[StringCodec.decode("", "")]
            localMap.containsKey(StringCodec.decode("", "")) -> localMap[StringCodec.decode("", "")]
            else -> null
        }

        // Snapshots the current size so invalid results can be reverted. Values are parsed as
        // Double and truncated, so "320.7" gives 320.
        val defW = widthPx
        val defH = heightPx
        try {
            if (!TextUtils.isEmpty(w)) {
                widthPx = w.toDouble().toInt()
            }
        } catch (e: Throwable) {
        }
        try {
            if (h != null) {
                heightPx = h.toString().toDouble().toInt()
            }
        } catch (e: Throwable) {
        }

        // A width of zero or less reverts to the snapshot, but height reverts only when it is
        // negative, so a height of 0 is kept.
        if (widthPx <= 0) {
            widthPx = defW
        }
        if (heightPx < 0) {
            heightPx = defH
        }
    }
}
