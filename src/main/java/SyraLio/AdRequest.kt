/*
 * Holds the inputs for one ad load: the slot, optional platform settings and ids, extra text, and
 * the ad's size.
 */
package SyraLio

import MelriVan.PlatformConfig

data class AdRequest(
    val slotId: Int,
    val platformInfo: PlatformConfig?,
    val platformAdId: String?,
    val modelId: Int?,
    val extra: String?,
    val adWidth: Int,
    val adHeight: Int
)
