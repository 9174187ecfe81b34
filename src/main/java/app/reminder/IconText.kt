package app.reminder

import ads.feed.appendIntResolved
import app.ad.resolve.StringLookup
import textutil.appendChar

data class IconText(val iconRes: Int, val textRes: Int) {
    override fun toString() = StringBuilder().run {
        append(StringLookup.decode("", ""))
        appendIntResolved(iconRes, "", "")
        // Appends the last value and the closing char, returning the finished text
        appendChar(textRes, ')')
    }
}
