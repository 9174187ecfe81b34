/*
 * Restarts the held animator each time an animation this listener watches ends, which loops
 * forever when registered on that same animator.
 */
package com.b.w.mob.ui.home.normal

import android.animation.Animator
import android.animation.ValueAnimator

class AnimatorRestarter(private val animator: ValueAnimator) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Android also calls this after cancel(), so cancelling alone does not stop the loop.
     */
    override fun onAnimationEnd(animation: Animator) {
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
