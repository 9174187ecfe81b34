/*
 * Converts a ParallelConfig to and from JSON using three looked-up keys: parallel size, parallel
 * time and a waterfall array. Each waterfall entry is written with its own toJson and read back
 * through adInfoFromJson.
 */
package ad.json

import app.ad.resolve.StringLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object ParallelConfigJson {
@Throws(JSONException::class)
fun toJson(parallelConfig: ParallelConfig): JSONObject {
    return JSONObject().apply {
        put(StringLookup.lookup("", ""), parallelConfig.parallelSize)
        put(StringLookup.lookup("", ""), parallelConfig.parallelTime)
        val jAdInfos = JSONArray()
        // A null waterfall is written as an empty array.
        parallelConfig.waterfall?.forEach { jAdInfos.put(it.toJson()) }
        put(StringLookup.lookup("", ""), jAdInfos)
    }
}

fun fromJson(json: String?): ParallelConfig? {
    try {
        // A null input becomes an empty string, which JSONObject rejects with JSONException, so
        // fromJson returns null.
        val jsonObject = JSONObject(if (json != null) json else "")
        return ParallelConfig(
            parallelSize = jsonObject.optInt(StringLookup.lookup("", "")),
            parallelTime = jsonObject.optInt(StringLookup.lookup("", "")),
            waterfall = jsonObject.optJSONArray(StringLookup.lookup("", ""))?.run {
                val arrayList = arrayListOf<AdInfo2>()
                for (i in 0 until length()) {
                    adInfoFromJson(optJSONObject(i).toString())?.let { arrayList.add(it) }
                }
                arrayList
            }
        )
    } catch (e: JSONException) {
        // malformed JSON yields null
    }
    return null
}
}
