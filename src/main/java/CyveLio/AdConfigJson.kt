/*
 * Converts AdConfig to and from org.json objects, reading and writing the four fields under keys
 * obtained from string lookups.
 */
package CyveLio

import org.json.JSONException
import org.json.JSONObject
import app.ad.resolve.StringLookup as Strings

// Returns null when the input is not valid JSON.
fun parseAdConfig(json: String?): AdConfig? {
    return try {
        // A null argument becomes an empty string, which JSONObject rejects with JSONException, so
        // null input also returns null.
        val obj = JSONObject(json ?: "")
        // Missing keys do not fail here: optInt yields 0 and optString yields an empty string, so
        // the nullable ids come back non-null.
        AdConfig(
            obj.optInt(Strings.lookup("", "")),
            obj.optInt(Strings.lookup("", "")),
            obj.optString(Strings.lookup("", "")),
            obj.optString(Strings.lookup("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun adConfigToJson(adConfig: AdConfig): JSONObject {
    return JSONObject().apply {
        put(Strings.lookup("", ""), adConfig.duration)
        put(Strings.lookup("", ""), adConfig.platformId)
        // Putting a null id removes the key instead of storing it, so parsing this output later
        // gives an empty string for that id.
        put(Strings.lookup("", ""), adConfig.platformAppId)
        put(Strings.lookup("", ""), adConfig.platformAdId)
    }
}
