/*
 * Starts an animator after a suspending wait; cancelling the caller during that wait means it
 * never starts.
 */
package com.b.w.mob.ui.home.normal

import android.animation.ValueAnimator

// 延迟 1000ms 后启动动画
suspend fun startAnimatorAfterDelay(animator: ValueAnimator) {
    kotlinx.coroutines.delay(1000)
    animator.start()
}
