/*
 * Base for clickable text spans drawn in a fixed color with no underline; subclasses supply
 * onClick.
 */
package app.ui.animation2

import android.text.TextPaint
import android.text.style.ClickableSpan

internal abstract class ColoredClickableSpan(val textColor: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
