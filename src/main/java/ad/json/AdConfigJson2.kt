/*
 * Converts an ad slot between JSON text and AdSlot2, handing the bidding, parallel and waterfall
 * sections to their own converters; all keys come from StringLookup.lookup.
 */
package ad.json

import app.ad.resolve.StringLookup
import org.json.JSONException
import org.json.JSONObject

internal object AdConfigJson2 {
  fun fromJson(json: String?): AdSlot2? {
    try {
      // Null becomes empty text, which JSONObject rejects, so fromJson returns null.
      val jsonObject = JSONObject(json ?: "")
      // Absent keys read as 0 or an empty string rather than throwing.
      val slotId: Int = jsonObject.optInt(StringLookup.lookup("", ""))
      val slotName: String = jsonObject.optString(StringLookup.lookup("", ""))
      val priority: Int = jsonObject.optInt(StringLookup.lookup("", ""))
      val globalTime: Int = jsonObject.optInt(StringLookup.lookup("", ""))
      // An absent section gives optJSONObject null, so that field parses to null.
      val bidding: BiddingConfig? =
        BiddingConfigJson.fromJson(jsonObject.optJSONObject(StringLookup.lookup("", ""))?.toString())
      val parallelAd: ParallelConfig? =
        ParallelConfigJson.fromJson(jsonObject.optJSONObject(StringLookup.lookup("", ""))?.toString())
      val bottomAd: WaterfallConfig? =
        WaterfallConfigJson.fromJson(jsonObject.optJSONObject(StringLookup.lookup("", ""))?.toString())

      return AdSlot2(slotId, slotName, priority, globalTime, bidding, parallelAd, bottomAd)
    } catch (e: JSONException) {
      e.printStackTrace()
      return null
    }

  }

  fun toJson(adSlots: AdSlot2): JSONObject {
    val result = JSONObject()
    result.put(StringLookup.lookup("", ""), adSlots.slotId)
    result.put(StringLookup.lookup("", ""), adSlots.slotName)
    result.put(StringLookup.lookup("", ""), adSlots.enable)
    result.put(StringLookup.lookup("", ""), adSlots.globalTime)
    // org.json removes a key put with null, so an absent section is left out and reads back as
    // null.
    result.put(StringLookup.lookup("", ""), adSlots.biddingAD?.let { BiddingConfigJson.toJson(it) })
    result.put(StringLookup.lookup("", ""), adSlots.priceAD?.let { ParallelConfigJson.toJson(it) })
    result.put(StringLookup.lookup("", ""), adSlots.bottomAD?.let { WaterfallConfigJson.toJson(it) })

    return result
  }
}
