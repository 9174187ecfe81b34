package app.economy

import chars.CharAppender

data class Wallet(
    var count: Int = 8,
    var money: Int = 128
)
{
    override fun toString(): String
    {
        val sb = StringBuilder()
        sb.append(resolve.Strings.lookup("", ""))
        ads.feed.IntStringAppender.appendIntResolved(sb, count, "", "")
        return CharAppender.appendChar(sb, money, ')')
    }
}
