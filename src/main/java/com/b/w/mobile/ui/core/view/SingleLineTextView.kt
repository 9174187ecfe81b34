/*
 * Wraps all text given to setText in a span that pulls each line's font metrics in toward the
 * measured glyph bounds, and turns off font padding, so a single line sits tight around its
 * characters. toSingleLine copies the text into a SpannableStringBuilder and attaches one
 * LineHeightSpan over the whole range. The layout calls that span's chooseHeight, which reads this
 * view's paint and textSize at that time.
 */
package com.b.w.mobile.ui.core.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

/**
 * @desc: 单行文本控件，解决字体间距问题
 */
open class SingleLineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }

    /**
     * Returns null for null input. Otherwise it returns a copy carrying the span, so the caller's
     * CharSequence is left unchanged.
     */
    fun toSingleLine(text: CharSequence?): SpannableStringBuilder? {
        return if (text == null) null else SpannableStringBuilder(text).apply {
            setSpan(object : LineHeightSpan {
                override fun chooseHeight(
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    spanstartv: Int,
                    lineHeight: Int,
                    fm: Paint.FontMetricsInt
                ) {
                    val rect = Rect()
                    // Bounds cover the whole text, not just start..end, and are relative to the
                    // baseline, so rect.top is negative.
                    paint.getTextBounds(text.toString(), 0, text.length, rect)
                    val originHeight = fm.descent - fm.ascent
                    // The height never drops below textSize. For example, ascent -40 and descent
                    // 10 give originHeight 50; with textSize 36 and glyph height 30 the target is
                    // 36, so halfSubValue is 7.
                    val targetHeight =
                        Math.max(textSize.toInt(), rect.bottom - rect.top)

                    // gaps between the font metrics and the actual glyph bounds
                    val upDistance = abs(fm.ascent - rect.top)
                    val downDistance = fm.descent - rect.bottom

                    // We need to make sure the target height distances in the same ratio.
                    val halfSubValue = (originHeight - targetHeight) / 2
                    val minDistance = Math.min(upDistance, downDistance)

                    // If trimming half the excess from each side stays inside both gaps, the
                    // metrics shrink evenly. With upDistance 8 and downDistance 9, ascent becomes
                    // -33 and descent 3.
                    if (halfSubValue < minDistance) {
                        // not need to re layout
                        fm.ascent += halfSubValue
                        fm.descent -= halfSubValue
                        return
                    }

                    // Otherwise the side with the smaller gap is pinned to the glyph edge, and
                    // targetHeight extends from there.
                    if (upDistance < downDistance) {
                        // chars on the top less than chars on the bottom
                        fm.ascent = rect.top
                        fm.descent = fm.ascent + targetHeight
                    } else {
                        // chars on the bottom less than chars on the top
                        fm.descent = rect.bottom
                        fm.ascent = fm.descent - targetHeight
                    }
                }
            }, 0, text!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(toSingleLine(text), type)
    }
}
