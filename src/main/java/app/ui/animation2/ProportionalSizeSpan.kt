/*
 * Scales the current text size by proportion and recolors the text without an underline.
 * updateMeasureState applies the same factor, so layout matches drawing: for example, 0.5 turns
 * 16px into 8px. Because the size is multiplied, nested spans compound.
 */
package app.ui.animation2

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal open class ProportionalSizeSpan(
    private val proportion: Float,
    private val color: Int
) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.textSize *= proportion
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun updateMeasureState(ds: TextPaint) {
        ds.textSize *= proportion
    }
}
