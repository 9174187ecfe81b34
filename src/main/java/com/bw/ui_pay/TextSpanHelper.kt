/*
 * Converts dp and sp values to pixels with the system display metrics, and builds spannable text
 * where each piece of a string between regex matches gets an absolute size, a color resource and
 * bold style. Every conversion reads Resources.getSystem(), so it needs no Context and ignores any
 * app-specific configuration. buildStyledText feeds its typeface argument through spToPx to size
 * its spans.
 */
package com.bw.ui_pay

import MMss7538sss.A812A8xxxxx_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import java.util.regex.Pattern

object TextSpanHelper {
    fun dpToPx(dp: Float): Float {
        // System resources are used so the helpers can be called without a Context.
        val r = Resources.getSystem()
        val metrics = r.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    fun dpToPx(dp: Int): Int {
        val r = Resources.getSystem()
        val metrics = r.displayMetrics
        // Truncates toward zero, so 1 dp at density 1.5 gives 1.5 and returns 1.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
            .toInt()
    }

    fun spToPx(sp: Float): Float {
        val r = Resources.getSystem()
        val metrics = r.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
    }

    fun spToPx(sp: Int): Int {
        val r = Resources.getSystem()
        val metrics = r.displayMetrics
        // Truncates like the dp version, so fractional pixels are dropped.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)
            .toInt()
    }

    // Splits the content by a pattern and styles every non-empty segment (size, color, bold).
    fun buildStyledText(
        context: Context,
        content: String? = null,
        typeface: Int
    ): SpannableStringBuilder? {
        val spans: Array<String>
        val boldSpan: SpannableStringBuilder
        if (content != null) {
            // Only the text between pattern matches is styled; the matched delimiters stay in the
            // builder without spans.
            spans = Pattern.compile(A812A8xxxxx_2.A1318bbbAbb("", "")).split(content)
            boldSpan = SpannableStringBuilder(content)
        } else {
            // Null content yields null rather than an empty builder, so callers must handle null.
            return null
        }
        for (span in spans) {
            if (span.isNotEmpty()) {
                // indexOf finds the first occurrence, so a repeated segment is styled there each
                // time: if the pattern matched commas, "ab,ab" yields "ab" twice, both at start 0,
                // leaving the second "ab" plain.
                val start: Int = content.indexOf(span)
                // The typeface value is treated as an sp size and converted to pixels;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                boldSpan.setSpan(
                    AbsoluteSizeSpan(spToPx(typeface)),
                    start,
                    start + span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                boldSpan.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.A9mmm947mmA)),
                    start,
                    start + span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                boldSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return boldSpan
    }
}
