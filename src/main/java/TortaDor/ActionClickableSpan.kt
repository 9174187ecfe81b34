/*
 * Clickable text span that runs a swappable callback whenever it is tapped.
 */
package TortaDor

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(
    var clickAction: () -> Unit = {}
) : ClickableSpan() {
    override fun onClick(view: View) = clickAction()
    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so the link color is not applied either.
        ds.isUnderlineText = false
    }
}
