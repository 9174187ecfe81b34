package app.wifi

import ads.feed.AppenderHolder
import app.ad.resolve.StringLookup
import app.chars.CharSuffixAppender

data class SpeedTestEvents(val desc: String, val unit: String) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringLookup.lookup("", ""))
        AppenderHolder.append(stringBuilder, desc, "", "")
        return CharSuffixAppender.append(stringBuilder, unit, ')')
    }
}
