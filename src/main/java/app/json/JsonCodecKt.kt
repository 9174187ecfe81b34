/*
 * Converts JSON text to SongItem and TaskList values and back using org.json. parseTaskList takes
 * one array from the root object and passes each element, turned back into text, through
 * parseTask. The toJson functions write the same six keys. Malformed text, including null input,
 * gives null instead of a thrown JSONException.
 */
package app.json

import app.ad.resolve.StringLookup

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseTask(raw: String?) = try {
    val json = JSONObject(raw ?: "")
    SongItem(
        title = json.optString(StringLookup.decode("", "")),
        time = json.optString(StringLookup.decode("", "")),
        artist = json.optString(StringLookup.decode("", "")),
        image2Url = json.optString(StringLookup.decode("", "")),
        mp3Url = json.optString(StringLookup.decode("", "")),
        level = json.optString(StringLookup.decode("", ""))
    )
} catch (e: JSONException) {
    null
}

fun parseTaskList(raw: String?) = try {
    // If the array is missing, the result is still a TaskList, with null tasks.
    JSONObject(raw ?: "")
        .optJSONArray(StringLookup.decode("", ""))?.let { jsonArray ->
            MutableList(jsonArray.length()) {
                // An element that is not an object becomes the text "null", which parseTask
                // rejects, so that entry is null.
                jsonArray
                    .optJSONObject(it)
                    .toString()
                    .let(::parseTask)
            }
        }.let(::TaskList)
} catch (e: JSONException) {
    null
}

fun SongItem.toJson() = JSONObject().also { json ->
    json.put(StringLookup.decode("", ""), title)
    json.put(StringLookup.decode("", ""), time)
    json.put(StringLookup.decode("", ""), artist)
    json.put(StringLookup.decode("", ""), image2Url)
    json.put(StringLookup.decode("", ""), mp3Url)
    json.put(StringLookup.decode("", ""), level)
}

fun TaskList.toJson() = JSONObject().also { json ->
    val jsonArray = JSONArray()
    tasks?.forEach { jsonArray.put(it?.toJson()) }
    json.put(StringLookup.decode("", ""), jsonArray)
}
