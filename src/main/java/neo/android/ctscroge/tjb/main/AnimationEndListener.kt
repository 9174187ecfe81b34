/*
 * When an animation ends, sets maxAngle to 100 and clears isDone, so UploadLoop can animate the
 * gauge again.
 */
package neo.android.ctscroge.tjb.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val fragment: PureNetworkSpeedTestFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.maxAngle = 100f
        fragment.isDone = false
    }

}
