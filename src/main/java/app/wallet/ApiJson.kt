package app.wallet

import app.ad.resolve.StringLookup as StringDecoder
import org.json.JSONException
import org.json.JSONObject

// Convert from raw string or nullable to a Content instance
fun parseContent(json: String?): Content? {
    return try {
        val jsonObject = JSONObject(json.orEmpty())
        Content(content = jsonObject.optString(StringDecoder.decode("", "")))
    } catch (e: JSONException) {
        null
    }
}

// Convert from raw string or nullable to an ApiResponse instance
fun parseResponse(json: String?): ApiResponse? {
    return try {
        val jsonObject = JSONObject(json.orEmpty())
        val code = jsonObject.optInt(StringDecoder.decode("", ""))
        val msg = jsonObject.optString(StringDecoder.decode("", ""))
        val data = parseContent(jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString())
        ApiResponse(code = code, msg = msg, data = data)
    } catch (e: JSONException) {
        null
    }
}

// Convert from Content to a JSON object
fun contentToJson(content: Content): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), content.content)
    }
}

// Convert from ApiResponse to a JSON object
fun responseToJson(response: ApiResponse): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), response.code)
        put(StringDecoder.decode("", ""), response.msg)
        put(StringDecoder.decode("", ""), response.data?.let { contentToJson(it) })
    }
}
