/*
 * Holds an ad's duration, platform id and optional platform app and ad ids, and builds its text
 * form by chaining lookups and appender helpers onto one StringBuilder.
 */
package CyveLio

import ads.feed.IntStringAppender
import ads.feed.StringAppender
import stringbuilders.CharAppender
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
        IntStringAppender.appendIntResolved(builder, duration, "", "")
        IntStringAppender.appendIntResolved(builder, platformId, "", "")
        StringAppender.appendStringResolved(builder, platformAppId, "", "")
        // platformAdId is written last, and appendChar's String result is returned directly as the
        // finished text.
        return CharAppender.appendChar(builder, platformAdId, ')')
    }
}
