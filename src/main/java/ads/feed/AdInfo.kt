/*
 * Immutable record of one ad's platform, app, ad and waterfall IDs and its eCPM.
 */
package ads.feed

data class AdInfo(
    val platformId: Int,
    val platformAppId: String,
    val platformAdId: String?,
    val waterFallId: Int?,
    val waterFallAdId: String?,
    val ecpm: Int
)
