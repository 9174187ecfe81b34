/*
 * Restarts the given animator 2600 ms after a watched animation ends, while the fragment is still
 * idle.
 */
package com.b.w.mobile.ui.pwheel

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpinAnimatorListener(private val fragment: PrizeWheelFragment, private val animator: ValueAnimator) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.lifecycleScope.launch {
            delay(2600)
            // isIdle is checked after the pause, so clearing it during the wait stops the restart.
            // On Android a cancel also triggers onAnimationEnd.
            if (fragment.isIdle) animator.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
