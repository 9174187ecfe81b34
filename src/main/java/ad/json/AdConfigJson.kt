/*
 * Converts AdConfig to and from org.json objects, reading three optional sections and passing each
 * ad slot to AdConfigJson2 for its own encoding.
 */
@file:JvmName("AdConfigJson")

package ad.json

import app.ad.resolve.StringLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun fromJson(json: String?): AdConfig? {
    return try {
        // A null input becomes an empty string, which JSONObject rejects with JSONException, so
        // fromJson then returns null.
        val obj = JSONObject(json ?: "")
        val platformInfo = obj.optJSONObject(StringLookup.lookup("", ""))?.let {
            // Each key must parse as an Int; a NumberFormatException is not caught here and
            // reaches the caller.
            it.keys().asSequence().associate { key -> key.toInt() to it.optString(key) }
        }
        val contents = obj.optJSONArray(StringLookup.lookup("", ""))?.let {
            List(it.length()) { i ->
                it.optInt(i)
            }
        }
        val adList = obj.optJSONArray(StringLookup.lookup("", ""))?.let {
            List(it.length()) { i ->
                AdConfigJson2.fromJson(it.optJSONObject(i).toString())
            }
        }
        AdConfig(platformInfo, contents, adList)
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}

fun AdConfig.toJson(): JSONObject {
    val config = this
    val jsonObject = JSONObject().apply {
        // A null section is written as an empty object or array, so null and empty read back the
        // same.
        put(StringLookup.lookup("", ""), JSONObject().apply {
            config.platformInfo?.forEach {
                put(it.key.toString(), it.value)
            }
        })
        put(StringLookup.lookup("", ""), JSONArray().apply {
            config.contents?.forEach { put(it) }
        })
        put(StringLookup.lookup("", ""), JSONArray().apply {
            config.adList?.forEach {
                // Null slots are put as null, which keeps later slots at the same positions.
                put(it?.let { slot -> AdConfigJson2.toJson(slot) })
            }
        })
    }
    return jsonObject
}
