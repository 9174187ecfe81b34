package app.reminder

import ads.feed.IntStringAppender
import app.ad.resolve.StringLookup
import stringbuilders.CharAppender

data class IconText(val iconRes: Int, val textRes: Int) {
    override fun toString() = StringBuilder().run {
        append(StringLookup.decode("", ""))
        IntStringAppender.appendIntResolved(this, iconRes, "", "")
        // Appends the last value and the closing char, returning the finished text
        CharAppender.appendChar(this, textRes, ')')
    }
}
