/*
 * Colors keywords in text with a foreground span and returns a plain copy of the text when there
 * is no key to apply.
 */
package app.android.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object KeywordHighlighter {
    fun highlightKey(desc: String, key: String, textColor: Int): SpannableString {
        if (!TextUtils.isEmpty(key)) {
            val spannableString = SpannableString(desc)
            val colorSpan = ForegroundColorSpan(textColor) // 设置文本颜色
            // Only the first occurrence is colored: key "ab" in "abab" colors indices 0 to 2, and
            // the second "ab" stays plain.
            val start = spannableString.indexOf(key)
            // 未找到关键字时不设置样式
            if (start >= 0) {
                spannableString.setSpan(colorSpan, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }
        return SpannableString(desc)
    }

    fun highlightKeys(desc: String, keys: List<String>?, textColor: Int): SpannableString {
        if (keys != null) {
            val spannableString = SpannableString(desc)
            for (s in keys) {
                // Each key gets its own span object, because setting an already attached span
                // again moves it instead of adding a second one; a null list yields uncolored
                // text.
                val colorSpan = ForegroundColorSpan(textColor) // 设置文本颜色
                val start = spannableString.indexOf(s)
                // 未找到关键字时不设置样式
                if (start >= 0) {
                    spannableString.setSpan(colorSpan, start, start + s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannableString
        }
        return SpannableString(desc)
    }
}
