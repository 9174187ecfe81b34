package CyveLio

import CharHelper.CharAppender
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
        return CharAppender.appendClosing(builder, rewardAmount, ')')
    }
}
