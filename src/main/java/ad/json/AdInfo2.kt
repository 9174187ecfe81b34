/*
 * Immutable record of one ad entry, which AdInfoJson.kt converts to and from JSON.
 */
package ad.json

data class AdInfo2(
    val platformId: Int,
    val adId: String,
    val model: String,
    val price: Int,
    val enable: Int
)
