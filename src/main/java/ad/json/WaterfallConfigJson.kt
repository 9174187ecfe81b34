/*
 * Converts the waterfall section to and from JSON; null or unparseable text yields null, and a
 * missing array leaves waterfall null.
 */
package ad.json

import app.ad.resolve.StringLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object WaterfallConfigJson {
  fun fromJson(json: String?) = try {
    JSONObject(json ?: "").run {
      WaterfallConfig(
        optJSONArray(StringLookup.lookup("", ""))?.run {
          mutableListOf<AdInfo2>().apply {
            for (i in 0.until(length())) adInfoFromJson(optJSONObject(i).toString())?.let { this.add(it) }
          }
        }
      )
    }
  } catch (_: JSONException) {
    null
  }

  fun toJson(waterfallAdInfo: WaterfallConfig) = JSONObject().apply {
    // An array is always written, so a null waterfall reads back as an empty list.
    put(StringLookup.lookup("", ""), JSONArray().apply {
      waterfallAdInfo.waterfall?.onEach { put(it.toJson()) }
    })
  }
}
