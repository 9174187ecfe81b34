/*
 * Suspends for 400 ms, then starts the animator, so it must be called from a coroutine.
 */
package com.b.w.mob.ui.home.normal

import android.animation.ValueAnimator
import kotlinx.coroutines.delay

private suspend fun delayedAnimatorStart(animator: ValueAnimator) {
    delay(400L)
    animator.start()
}
