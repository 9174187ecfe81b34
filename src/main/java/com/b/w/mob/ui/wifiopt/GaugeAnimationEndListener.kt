/*
 * When a gauge animation ends, sets the fragment's gauge end angle to 100 and clears its testing
 * flag.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class GaugeAnimationEndListener(private val fragment: PureNetworkSpeedTestFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.gaugeEndAngle = 100f
        fragment.isTesting = false
    }
}
