/*
 * Converts AdInfo2 to and from org.json objects, reading and writing its five fields under keys
 * resolved through StringLookup.
 */
package ad.json

import app.ad.resolve.StringLookup
import org.json.JSONException
import org.json.JSONObject

fun AdInfo2.toJson(): JSONObject = JSONObject().apply {
    put(StringLookup.lookup("",""), platformId)
    put(StringLookup.lookup("",""), adId)
    put(StringLookup.lookup("",""), model)
    put(StringLookup.lookup("",""), price)
    put(StringLookup.lookup("",""), enable)
}

/**
 * Null or malformed input makes parsing fail, so the result is null. A missing key gives 0 from
 * optInt or an empty string from optString.
 */
fun adInfoFromJson(json: String?): AdInfo2? = try {
    JSONObject(json.orEmpty()).let {
        AdInfo2(
            it.optInt(StringLookup.lookup("","")),
            it.optString(StringLookup.lookup("","")),
            it.optString(StringLookup.lookup("","")),
            it.optInt(StringLookup.lookup("","")),
            it.optInt(StringLookup.lookup("",""))
        )
    }
} catch (e: JSONException) {
    e.printStackTrace()
    null
}
