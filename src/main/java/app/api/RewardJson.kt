/*
 * Converts reward settings between JSON and AppConfig or RewardConfig, taking every key from
 * Strings.lookup. parseRewardPack reads the top-level object and passes its nested object to
 * parseRewardConfig as text. The toJson extensions write the same shapes back out. Both parsers
 * return null instead of throwing on malformed input.
 */
package app.api

import app.ad.resolve.StringLookup as Strings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseRewardPack(json: String): AppConfig? {
    return try {
        val obj = JSONObject(json)
        val appid = obj.optString(Strings.lookup("", ""), "")
        val ecpm = obj.optInt(Strings.lookup("", ""), 0)
        // A missing nested object leaves appRewardSystem null, and so does one that
        // parseRewardConfig rejects.
        val cfg = obj.optJSONObject(Strings.lookup("", ""))?.let { o ->
            parseRewardConfig(o.toString())
        }
        AppConfig(
            wechatAppId = appid,
            stdEcpm = ecpm,
            appRewardSystem = cfg,
        )
    } catch (_: Exception) {
        null
    }
}

fun parseRewardConfig(json: String): RewardConfig? {
    return try {
        val obj = JSONObject(json)
        // A config whose five counters are all zero counts as absent
        if (obj.optInt(Strings.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.lookup("", ""), 0) == 0
        ) {
            // An object lacking all five checked keys reads each as 0 through optInt, so it lands
            // here.
            null
        } else {
            RewardConfig(
                noviceRewardShow = obj.optInt(Strings.lookup("", ""), 0),
                noviceRewardGet = obj.optInt(Strings.lookup("", ""), 0),
                noviceDoubleRewardShow = obj.optInt(Strings.lookup("", ""), 0),
                noviceDoubleRewardGet = obj.optInt(Strings.lookup("", ""), 0),
                rewardCeilingValue = obj.optInt(Strings.lookup("", ""), 0),
                hugeCashItems = obj.optJSONArray(Strings.lookup("", ""))?.let { arr ->
                    (0 until arr.length()).map { arr.optInt(it) }
                },
                tokenRate = obj.optInt(Strings.lookup("", ""), 0),
            )
        }
    } catch (_: Exception) {
        null
    }
}

@Throws(JSONException::class)
fun AppConfig.toJson(): JSONObject = JSONObject().apply {
    putOpt(Strings.lookup("", ""), wechatAppId)
    putOpt(Strings.lookup("", ""), stdEcpm)
    // putOpt skips a null value, so a missing appRewardSystem leaves its key out.
    putOpt(Strings.lookup("", ""), appRewardSystem?.toJson())
}

@Throws(JSONException::class)
fun RewardConfig.toJson(): JSONObject = JSONObject().apply {
    putOpt(Strings.lookup("", ""), noviceRewardShow)
    putOpt(Strings.lookup("", ""), noviceRewardGet)
    putOpt(Strings.lookup("", ""), noviceDoubleRewardShow)
    putOpt(Strings.lookup("", ""), noviceDoubleRewardGet)
    putOpt(Strings.lookup("", ""), rewardCeilingValue)
    // put always writes an array here, empty when hugeCashItems is null, so parsing the output
    // back yields an empty list rather than null.
    put(Strings.lookup("", ""), JSONArray().apply {
        hugeCashItems?.forEach { put(it) }
    })
    putOpt(Strings.lookup("", ""), tokenRate)
}
