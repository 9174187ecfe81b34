/*
 * Holds a count and money amount, defaulting to 8 and 128.
 */
package app.economy

import app.ad.resolve.StringLookup
import stringbuilders.CharAppender

data class Wallet(
    var count: Int = 8,
    var money: Int = 128
)
{
    /**
     * Appends a looked-up prefix and count, then returns CharAppender's result for money and ')'.
     */
    override fun toString(): String
    {
        val sb = StringBuilder()
        sb.append(StringLookup.lookup("", ""))
        ads.feed.IntStringAppender.appendIntResolved(sb, count, "", "")
        return CharAppender.appendChar(sb, money, ')')
    }
}
