/*
 * Holds four Int settings (count, firstInterval, interval, homeIntercept) and builds their text
 * form by chaining helper appends onto one StringBuilder that starts with a resolved label.
 */
package ads.strategy

import ads.feed.IntStringAppender
import app.ad.resolve.StringLookup as Strings
import stringbuilders.CharAppender

data class GlobalConfig(
        val count: Int, val firstInterval: Int, val interval: Int, val homeIntercept: Int
) {
    override fun toString(): String {
        val builder = StringBuilder(
                Strings.resolve(
                        "", ""
                )
        )
        // Each helper call appends one Int along with two label arguments. Because all calls share
        // the same builder, their order fixes the field order in the output.
        IntStringAppender.appendIntResolved(
                builder, count, "", ""
        )
        IntStringAppender.appendIntResolved(
                builder, firstInterval, "", ""
        )
        IntStringAppender.appendIntResolved(
                builder, interval, "", ""
        )
        // homeIntercept is appended together with the closing ')' by CharAppender, whose String
        // result is returned.
        return CharAppender.appendChar(builder, homeIntercept, ')')
    }
}
