/*
 * Abstract clickable span that draws text at a fixed color and an absolute pixel size with no
 * underline. The size affects only drawing, not layout measurement.
 */
package app.ui.animation2

import android.text.TextPaint
import android.text.style.ClickableSpan

internal abstract class SizedClickableSpan(
    val textColor: Int,
    val textSize: Int
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.textSize = textSize.toFloat()
        ds.isUnderlineText = false
    }
}
