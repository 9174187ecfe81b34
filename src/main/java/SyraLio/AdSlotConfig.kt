package SyraLio

import ads.feed.IntStringAppender
import ads.feed.StringAppender
import MelriVan.PlatformConfig
import app.ad.resolve.StringLookup as Strings
import tail.TailAppender

data class AdSlotConfig(
    var slotId: Int,
    val platformInfo: PlatformConfig?,
    val platformAdId: String?,
    val modelId: String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.decode("", ""))
        IntStringAppender.append(builder, slotId, "", "")
        builder.append(platformInfo)
        builder.append(Strings.decode("", ""))
        StringAppender.append(builder, platformAdId, "", "")
        return TailAppender.append(builder, modelId, ')')
    }
}
