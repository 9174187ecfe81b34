/*
 * Converts a NoviceAwardDayTask to and from a JSONObject, using a key fetched through StringLookup
 * for each of its ten fields.
 */
package app.data2

import app.ad.resolve.StringLookup
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns null only when JSONObject throws JSONException for the text; other exceptions are not
 * caught. A null argument is replaced by empty text before parsing.
 */
fun fromJson(json: String?): NoviceAwardDayTask? =
    try {
        JSONObject(json ?: "").run {
            // The opt getters do not throw on absent keys. A missing field becomes 0, false or an
            // empty string, so a partial object still yields a task, with id 0 when the id key is
            // absent.
            NoviceAwardDayTask(
                id = optInt(StringLookup.lookup("", "")),
                day = optInt(StringLookup.lookup("", "")),
                dayMode = optInt(StringLookup.lookup("", "")),
                lockStatus = optBoolean(StringLookup.lookup("", "")),
                taskType = optInt(StringLookup.lookup("", "")),
                taskName = optString(StringLookup.lookup("", "")),
                taskProgressTotal = optInt(StringLookup.lookup("", "")),
                taskProgressCurrent = optInt(StringLookup.lookup("", "")),
                taskReceive = optBoolean(StringLookup.lookup("", "")),
                taskReward = optInt(StringLookup.lookup("", "")),
            )
        }
    } catch (e: JSONException) {
        null
    }

/**
 * Builds a new JSONObject on each call and puts every field under its own looked-up key. The
 * result carries the row's current progress and received values.
 */
fun NoviceAwardDayTask.toJson(): JSONObject =
    JSONObject().apply {
        put(StringLookup.lookup("", ""), this@toJson.id)
        put(StringLookup.lookup("", ""), this@toJson.day)
        put(StringLookup.lookup("", ""), this@toJson.dayMode)
        put(StringLookup.lookup("", ""), this@toJson.lockStatus)
        put(StringLookup.lookup("", ""), this@toJson.taskType)
        put(StringLookup.lookup("", ""), this@toJson.taskName)
        put(StringLookup.lookup("", ""), this@toJson.taskProgressTotal)
        put(StringLookup.lookup("", ""), this@toJson.taskProgressCurrent)
        put(StringLookup.lookup("", ""), this@toJson.taskReceive)
        put(StringLookup.lookup("", ""), this@toJson.taskReward)
    }
