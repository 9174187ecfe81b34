/*
 * Converts between JSON text and ApiResponse or LoadableAd using org.json, taking every key from
 * StringLookup. parseResponse hands the nested data object, re-serialized, to parseTimestamp, and
 * the toJson extensions build the same shape in reverse.
 */
package app.sync

import app.ad.resolve.StringLookup
import org.json.JSONException
import org.json.JSONObject

// --- JSON parsing and serialization (JSONObject) ---

fun parseTimestamp(json: String): LoadableAd? {
    // A missing timestamp key gives 0 through optLong, and only malformed JSON gives null.
    return try {
        val obj = JSONObject(json)
        LoadableAd(
            timestamp = obj.optLong(StringLookup.lookup("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseResponse(json: String): ApiResponse? {
    return try {
        val obj = JSONObject(json)
        // A missing code or msg defaults to 0 or an empty string, and a missing or non-object data
        // leaves data null.
        ApiResponse(
            code = obj.optInt(StringLookup.lookup("", "")),
            msg = obj.optString(StringLookup.lookup("", "")),
            data = obj.optJSONObject(StringLookup.lookup("", ""))?.toString()?.let { parseTimestamp(it) }
        )
    } catch (e: JSONException) {
        null
    }
}

fun LoadableAd.toJsonObject(): JSONObject {
    return JSONObject().apply {
        put(StringLookup.lookup("", ""), timestamp)
    }
}

fun ApiResponse.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringLookup.lookup("", ""), code)
        put(StringLookup.lookup("", ""), msg)
        // With null data, put removes the key instead of storing a JSON null.
        put(
            StringLookup.lookup("", ""),
            data?.toJsonObject()
        )
    }
}
