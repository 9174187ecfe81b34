/*
 * Converts a CustomModel to and from a JSONObject, keeping its single field under a key returned
 * by Strings.decode.
 */
package CyveLio

import app.ad.resolve.StringLookup as Strings

import org.json.JSONException
import org.json.JSONObject

fun CustomModel.toJson(): JSONObject {
    return JSONObject().apply {
        put(Strings.decode("", ""), customModel)
    }
}

// Returns null when the input is not valid JSON.
fun fromJson(json: String?): CustomModel? {
    return try {
        // A null input becomes an empty string, which JSONObject rejects with JSONException, so
        // null input also returns null instead of throwing.
        val jsonObject = JSONObject(json.orEmpty())
        CustomModel(
            customModel = jsonObject.optString(Strings.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}
