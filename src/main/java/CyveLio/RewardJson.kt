/*
 * Reads and writes a Reward as a JSONObject under two looked-up keys.
 */
package CyveLio

import org.json.JSONException
import org.json.JSONObject
import app.ad.resolve.StringLookup as Strings

// Returns null when the input is not valid JSON.
fun parseReward(json: String?): Reward? {
    return try {
        val obj = JSONObject(json ?: "")
        // Absent or non-numeric fields fall back to an empty name and a zero amount instead of
        // failing.
        Reward(
            obj.optString(Strings.lookup("", "")),
            obj.optInt(Strings.lookup("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

/**
 * Unlike the parser, a JSONException from put is not caught and reaches the caller.
 */
@Throws(JSONException::class)
fun rewardToJson(reward: Reward): JSONObject {
    return JSONObject().apply {
        put(Strings.lookup("", ""), reward.rewardName)
        put(Strings.lookup("", ""), reward.rewardAmount)
    }
}
