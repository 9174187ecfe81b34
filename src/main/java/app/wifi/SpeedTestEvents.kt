/*
 * Data class pairing a description with a unit, whose toString builds its text from a looked-up
 * prefix, the description, and the unit followed by a closing parenthesis.
 */
package app.wifi

import ads.feed.StringAppender
import app.ad.resolve.StringLookup
import stringbuilders.CharAppender

data class SpeedTestEvents(val desc: String, val unit: String) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringLookup.lookup("", ""))
        StringAppender.appendStringResolved(stringBuilder, desc, "", "")
        return CharAppender.appendChar(stringBuilder, unit, ')')
    }
}
