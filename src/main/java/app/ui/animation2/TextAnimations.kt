/*
 * Animates a TextView's text between two numbers: a float ValueAnimator with an accelerating curve
 * runs for the given duration, and FormatUpdateListener reformats the text on every update using
 * one pattern built beforehand.
 */
package app.ui.animation2

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import app.ad.resolve.StringLookup as StringDecoder

fun TextView.animateNumber(
    startNumber: Number = 0f,
    endNumber: Number,
    duration: Long
) {
    val animator = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat()).setDuration(duration)

    // Format pattern: decoded prefix, decoded precision depending on the end value's type, then 'f'
    val pattern = (
            StringDecoder.decode("", "")
                    + StringDecoder.decode(if (endNumber is Float) "" else "", "")
                    + 'f'
            )

    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener(FormatUpdateListener(this, pattern))
    animator.start()
}

class FormatUpdateListener(
    val view: TextView,
    val pattern: String
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue
        // animatedValue is a boxed Float here, so the pattern's conversion must accept a
        // floating-point value or format throws.
        view.text = pattern.format(fraction)
    }
}
