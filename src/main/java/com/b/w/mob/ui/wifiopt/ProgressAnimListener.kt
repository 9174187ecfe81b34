/*
 * When the progress animation ends, sets the gauge start angle to 100 and marks testing as
 * finished.
 */
package com.b.w.mob.ui.wifiopt

class ProgressAnimListener(private val fragment: PureNetworkSpeedTestFragment) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        fragment.gaugeStartAngle = 100f
        fragment.isTesting = false
    }
}
