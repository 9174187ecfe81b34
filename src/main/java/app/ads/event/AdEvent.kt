/*
 * Holds one ad event: its identifiers, slot, platform and integer price.
 */
package app.ads.event

data class AdEvent(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Int,
)
