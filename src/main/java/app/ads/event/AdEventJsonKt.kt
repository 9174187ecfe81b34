/*
 * Converts AdEvent to and from org.json objects, with each field keyed by a string from
 * Strings.decode.
 */
package app.ads.event

import app.ad.resolve.StringLookup as Strings

import org.json.JSONException
import org.json.JSONObject

// Returns null when the text is not a valid JSON object.
fun fromJson(json: String): AdEvent? = try {
    val jsonObject = JSONObject(json)
    // Missing keys do not throw: optString yields an empty string and optInt yields zero.
    AdEvent(
        jsonObject.optString(Strings.decode("", "")),
        jsonObject.optInt(Strings.decode("", "")),
        jsonObject.optInt(Strings.decode("", "")),
        jsonObject.optString(Strings.decode("", "")),
        jsonObject.optInt(Strings.decode("", ""))
    )
} catch (ex: JSONException) {
    null
}

fun AdEvent.toJson(): JSONObject = JSONObject().apply {
    // Keys here must match those fromJson reads for a round trip to restore every field.
    put(Strings.decode("", ""), this@toJson.uuid)
    put(Strings.decode("", ""), this@toJson.slotId)
    put(Strings.decode("", ""), this@toJson.platformId)
    put(Strings.decode("", ""), this@toJson.adId)
    put(Strings.decode("", ""), this@toJson.price)
}
