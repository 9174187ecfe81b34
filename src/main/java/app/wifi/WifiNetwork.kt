package app.wifi

import app.text.TextAppender
import ads.feed.AppenderHolder
import ads.feed.IntAppender
import app.ad.resolve.StringLookup

data class WifiNetwork(
    var name: String, var locked: Boolean, var ssid: String, var level: Int, var status: Boolean = true
) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.run {
            stringBuilder.append(StringLookup.lookup("", ""))
            AppenderHolder.append(stringBuilder, name, "", "")
            stringBuilder.append(locked)
            stringBuilder.append(StringLookup.lookup("", ""))
            AppenderHolder.append(stringBuilder, ssid, "", "")
            IntAppender.append(stringBuilder, level, "", "")
        }
        return TextAppender.append(stringBuilder, status, ')')
    }
}
