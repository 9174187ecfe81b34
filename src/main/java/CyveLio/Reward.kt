/*
 * Pairs a reward name with an integer amount, and formats both into text through the same appender
 * helpers AdConfig uses.
 */
package CyveLio

import stringbuilders.CharAppender
import ads.feed.StringAppender
import app.ad.resolve.StringLookup as Strings

data class Reward(
    val rewardName: String,
    val rewardAmount: Int
) {
    // Field labels come from the encoded string table.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.lookup("", ""))
        StringAppender.appendStringResolved(builder, rewardName, "", "")
        // The amount goes last, and appendChar's result is returned as the text.
        return CharAppender.appendChar(builder, rewardAmount, ')')
    }
}
