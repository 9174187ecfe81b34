/*
 * Converts the bidding section to and from JSON, handing each list entry to adInfoFromJson or
 * toJson.
 */
package ad.json

import app.ad.resolve.StringLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object BiddingConfigJson {
  fun fromJson(json: String?) = try {
    json.orEmpty().run {
      val jsonObject = JSONObject(this)

      BiddingConfig(
        jsonObject.optInt(StringLookup.lookup("", "")),
        jsonObject.optJSONArray(StringLookup.lookup("", ""))?.run {
          mutableListOf<AdInfo2>().apply {
            // Entries for which adInfoFromJson returns null are skipped.
            for (i in 0..<length()) adInfoFromJson(optJSONObject(i).toString())?.let(::add)
          }
        }
      )
    }
  } catch (_: JSONException) {
    null
  }

  fun toJson(biddingConfig: BiddingConfig) = JSONObject().apply {
    put(StringLookup.lookup("", ""), biddingConfig.biddingTime)
    // Always writes an array, so a null waterfall reads back as an empty list.
    put(StringLookup.lookup("", ""), JSONArray().apply {
      biddingConfig.waterfall?.onEach { put(it.toJson()) }
    })
  }
}
