/*
 * Converts an AdSlotInfo to and from a flat JSON object, with every key supplied at runtime by
 * StringLookup instead of a literal.
 */
package app.ads.feed

import app.ad.resolve.StringLookup
import org.json.JSONException
import org.json.JSONObject

fun parseProfile(json: String?): AdSlotInfo? {
    return try {
        // A null input is parsed as an empty string, which org.json rejects, so it lands in the
        // catch and returns null.
        val o = JSONObject(json.orEmpty())
        // Missing keys do not fail here: optInt gives 0 and optString gives an empty string, so
        // only malformed JSON yields null.
        AdSlotInfo(
            o.optInt(StringLookup.lookup("", "")),
            o.optString(StringLookup.lookup("", "")),
            o.optString(StringLookup.lookup("", "")),
            o.optInt(StringLookup.lookup("", "")),
            o.optInt(StringLookup.lookup("", "")),
            o.optInt(StringLookup.lookup("", "")),
        )
    } catch (e: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun AdSlotInfo.toJson(): JSONObject = JSONObject().apply {
    put(StringLookup.lookup("", ""), bucPositionId)
    put(StringLookup.lookup("", ""), feedSlotId)
    put(StringLookup.lookup("", ""), adSlotId)
    put(StringLookup.lookup("", ""), transactionType)
    put(StringLookup.lookup("", ""), pageCode)
    put(StringLookup.lookup("", ""), prePageCode)
}
