/*
 * Holds one sign-in day's position, label and state and renders them as text.
 */
package signin

import stringbuilders.CharAppender
import app.ad.resolve.StringLookup
import ads.feed.IntStringAppender
import ads.feed.StringAppender

data class SignInDay(
    var index: Int,
    var day: String,
    var state: Int
) {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringLookup.lookup("", ""))
        IntStringAppender.appendIntResolved(builder, index, "", "")
        StringAppender.appendStringResolved(builder, day, "", "")

        // State is appended last with a closing parenthesis, and the appender returns the final
        // string.
        return CharAppender.appendChar(builder, state, ')')
    }
}
