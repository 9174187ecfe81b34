/*
 * Data class that pairs an ad slot id with its platform config, platform ad id and model id, and
 * builds its own toString text.
 */
package SyraLio

import ads.feed.IntStringAppender
import ads.feed.StringAppender
import MelriVan.PlatformConfig
import app.ad.resolve.StringLookup as Strings
import stringbuilders.CharAppender

data class AdSlotConfig(
    var slotId: Int,
    val platformInfo: PlatformConfig?,
    val platformAdId: String?,
    val modelId: String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.decode("", ""))
        IntStringAppender.appendIntResolved(builder, slotId, "", "")
        builder.append(platformInfo)
        builder.append(Strings.decode("", ""))
        StringAppender.appendStringResolved(builder, platformAdId, "", "")
        return CharAppender.appendChar(builder, modelId, ')')
    }
}
