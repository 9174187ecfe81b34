/*
 * Mutable data class describing a wifi network by name, lock flag, ssid, level and status, with a
 * custom toString that builds its text in field order through lookup and appender helpers.
 */
package app.wifi

import stringbuilders.CharAppender
import ads.feed.StringAppender
import ads.feed.IntStringAppender
import app.ad.resolve.StringLookup

/**
 * Status defaults to true when omitted; every field is a var, so equals and hashCode change if a
 * field is modified while the object sits in a hash-based collection.
 */
data class WifiNetwork(
    var name: String, var locked: Boolean, var ssid: String, var level: Int, var status: Boolean = true
) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.run {
            stringBuilder.append(StringLookup.lookup("", ""))
            StringAppender.appendStringResolved(stringBuilder, name, "", "")
            stringBuilder.append(locked)
            stringBuilder.append(StringLookup.lookup("", ""))
            StringAppender.appendStringResolved(stringBuilder, ssid, "", "")
            IntStringAppender.appendIntResolved(stringBuilder, level, "", "")
        }
        // CharAppender receives the builder, the status and the closing parenthesis, and its
        // result is the returned string.
        return CharAppender.appendChar(stringBuilder, status, ')')
    }
}
