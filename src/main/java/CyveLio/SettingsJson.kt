/*
 * Maps LinkInfo's five string fields to and from a JSONObject, turning unparseable input into null
 * and missing fields into empty strings.
 */
package CyveLio

import org.json.JSONException
import org.json.JSONObject
import app.ad.resolve.StringLookup as Strings

// Returns null when the input is not valid JSON.
fun parseSettings(json: String?): LinkInfo? {
    return try {
        val obj = JSONObject(json ?: "")
        // Arguments are positional, so the order of the lookups must follow LinkInfo's constructor
        // parameters.
        LinkInfo(
            obj.optString(Strings.lookup("", "")),
            obj.optString(Strings.lookup("", "")),
            obj.optString(Strings.lookup("", "")),
            obj.optString(Strings.lookup("", "")),
            obj.optString(Strings.lookup("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun settingsToJson(settings: LinkInfo): JSONObject {
    return JSONObject().apply {
        // A null field value, if LinkInfo allows one, removes the key rather than writing a JSON
        // null.
        put(Strings.lookup("", ""), settings.deepLink)
        put(Strings.lookup("", ""), settings.coverUrl)
        put(Strings.lookup("", ""), settings.linkUrl)
        put(Strings.lookup("", ""), settings.channel)
        put(Strings.lookup("", ""), settings.taskId)
    }
}
