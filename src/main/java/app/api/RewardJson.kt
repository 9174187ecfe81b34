package app.api

import app.ad.resolve.StringLookup as Strings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseRewardPack(json: String): NetworkClient? {
    return try {
        val obj = JSONObject(json)
        val appid = obj.optString(Strings.StringLookup.lookup("", ""), "")
        val ecpm = obj.optInt(Strings.StringLookup.lookup("", ""), 0)
        val cfg = obj.optJSONObject(Strings.StringLookup.lookup("", ""))?.let { o ->
            parseRewardConfig(o.toString())
        }
        NetworkClient(
            wechatAppId = appid,
            stdEcpm = ecpm,
            rewardConfig = cfg,
        )
    } catch (_: Exception) {
        null
    }
}

fun parseRewardConfig(json: String): RewardConfig? {
    return try {
        val obj = JSONObject(json)
        // A config whose five counters are all zero counts as absent
        if (obj.optInt(Strings.StringLookup.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.StringLookup.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.StringLookup.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.StringLookup.lookup("", ""), 0) == 0 &&
            obj.optInt(Strings.StringLookup.lookup("", ""), 0) == 0
        ) {
            null
        } else {
            RewardConfig(
                noviceRewardShow = obj.optInt(Strings.StringLookup.lookup("", ""), 0),
                noviceRewardGet = obj.optInt(Strings.StringLookup.lookup("", ""), 0),
                noviceDoubleRewardShow = obj.optInt(Strings.StringLookup.lookup("", ""), 0),
                noviceDoubleRewardGet = obj.optInt(Strings.StringLookup.lookup("", ""), 0),
                rewardCeilingValue = obj.optInt(Strings.StringLookup.lookup("", ""), 0),
                hugeCashItems = obj.optJSONArray(Strings.StringLookup.lookup("", ""))?.let { arr ->
                    (0 until arr.length()).map { arr.optInt(it) }
                },
                tokenRate = obj.optInt(Strings.StringLookup.lookup("", ""), 0),
            )
        }
    } catch (_: Exception) {
        null
    }
}

@Throws(JSONException::class)
fun NetworkClient.toJson(): JSONObject = JSONObject().apply {
    putOpt(Strings.StringLookup.lookup("", ""), wechatAppId)
    putOpt(Strings.StringLookup.lookup("", ""), stdEcpm)
}

@Throws(JSONException::class)
fun RewardConfig.toJson(): JSONObject = JSONObject().apply {
    putOpt(Strings.StringLookup.lookup("", ""), noviceRewardShow)
    putOpt(Strings.StringLookup.lookup("", ""), noviceRewardGet)
    putOpt(Strings.StringLookup.lookup("", ""), noviceDoubleRewardShow)
    putOpt(Strings.StringLookup.lookup("", ""), noviceDoubleRewardGet)
    putOpt(Strings.StringLookup.lookup("", ""), rewardCeilingValue)
    put(Strings.StringLookup.lookup("", ""), JSONArray().apply {
        hugeCashItems?.forEach { put(it) }
    })
    putOpt(Strings.StringLookup.lookup("", ""), tokenRate)
}
