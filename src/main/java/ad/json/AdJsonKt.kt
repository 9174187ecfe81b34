package ad.json

import app.ad.resolve.StringLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun ParallelConfig.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringLookup.lookup("", ""), parallelSize)
        put(StringLookup.lookup("", ""), parallelTime)
        val jAdInfos = JSONArray()
        adInfos?.forEach { jAdInfos.put(it) }
        put(StringLookup.lookup("", ""), jAdInfos)
    }
}

fun fromJson(json: String?): ParallelConfig? {
    try {
        val jColdStartTimeout = JSONObject(if (json != null) json else "")
        return ParallelConfig(
            parallelSize = jColdStartTimeout.optInt(StringLookup.lookup("", "")),
            parallelTime = jColdStartTimeout.optInt(StringLookup.lookup("", "")),
            adInfos = jColdStartTimeout.optJSONArray(StringLookup.lookup("", ""))?.run {
                val arrayList = arrayListOf<AdInfo2>()
                for (i in 0 until length()) {
                    arrayList.add(adInfoFromJson(optJSONObject(i).toString()))
                }
                arrayList
            }
        )
    } catch (e: JSONException) {
        // malformed JSON yields null
    }
    return null
}
