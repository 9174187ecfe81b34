/*
 * Formats each animation frame's current animated value with the given format string and writes it
 * into the TextView.
 */
package com.b.w.mob.ui.home.normal

import android.animation.ValueAnimator
import android.widget.TextView

class AnimatedTextUpdateListener(
    private val view: TextView,
    private val format: String
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.text = String.format(format, animation.animatedValue)
    }
}
