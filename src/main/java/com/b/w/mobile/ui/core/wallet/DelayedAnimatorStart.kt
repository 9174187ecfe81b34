/*
 * Suspends for 500 milliseconds, then starts the given animator.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import kotlinx.coroutines.delay

suspend fun startAfterDelay(animator: ValueAnimator) {
    // If the coroutine is cancelled during this wait, the animator is never started.
    delay(500L)
    animator.start()
}
