/*
 * Resolves the network firm id on an AnyThink ATAdInfo to a PlatformRegistry entry and returns
 * either that entry's app id string or its numeric platform id; a null receiver yields an empty
 * string or 0.
 */
@file:JvmName("AdSlotMapper")

package ad.topon.status

import MelriVan.PlatformConfig
import WelviNex.PlatformRegistry
import com.anythink.core.api.ATAdInfo

/**
 * Maps only firms 15, 8 and 22 to registry keys 1, 2 and 3; any other firm, or a registry miss,
 * gives an empty string.
 */
fun ATAdInfo?.getSlotKey(): String {
    var platform: PlatformConfig? = null

    val firmId = this?.getNetworkFirmId()

    if (firmId != null && firmId == 15) {
        platform = PlatformRegistry.findPlatform(1)
    } else if (firmId != null && firmId == 8) {
        platform = PlatformRegistry.findPlatform(2)
    } else if (firmId != null && firmId == 22) {
        platform = PlatformRegistry.findPlatform(3)
    }
    return platform?.platformAppId ?: ""
}

/**
 * Each mapped branch uses !!, so a registry miss throws NullPointerException instead of returning
 * 0; for example, firm 2 looks up key 8 and firm 6 looks up key 6.
 */
fun ATAdInfo?.getSlotId(): Int {
    var slotId: Int
    val firmId = this?.getNetworkFirmId()

    if (firmId != null && firmId == 15) {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(1)
        slotId = platform!!.platformId
    } else if (firmId != null && firmId == 2) {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(8)
        slotId = platform!!.platformId
    } else if (firmId != null && firmId == 8) {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(2)
        slotId = platform!!.platformId
    } else if (firmId != null && firmId == 6) {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(6)
        slotId = platform!!.platformId
    } else if (firmId != null && firmId == 22) {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(3)
        slotId = platform!!.platformId
    } else if (firmId != null && firmId == 28) {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(5)
        slotId = platform!!.platformId
    } else if (firmId != null && firmId == 29) {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(7)
        slotId = platform!!.platformId
    } else if (firmId == null || firmId != 46) {
        if (firmId != null && firmId == 35) {
            val platform: PlatformConfig? = PlatformRegistry.findPlatform(1000)
            slotId = platform!!.platformId
        } else {
            slotId = 0
        }
    } else {
        val platform: PlatformConfig? = PlatformRegistry.findPlatform(1001)
        slotId = platform!!.platformId
    }
    return slotId
}
