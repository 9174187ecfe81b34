package CyveLio

import appenders.IntAppender
import ads.feed.StringAppender
import closers.StringCloser
import app.ad.resolve.StringLookup as Strings

data class AdConfig(
    val duration: Int,
    val platformId: Int,
    val platformAppId: String?,
    val platformAdId: String?
) {
    // Field labels come from the encoded string table.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.lookup("", ""))
        IntAppender.appendIntResolved(builder, duration, "", "")
        IntAppender.appendIntResolved(builder, platformId, "", "")
        StringAppender.appendStringResolved(builder, platformAppId, "", "")
        return StringCloser.appendStringClosing(builder, platformAdId, ')')
    }
}
