package com.b.w.mob.ui.wifiopt

// Animates the gauge back to zero, then starts the upload test.
fun animateGaugeReset(fragment: PureNetworkSpeedTestFragment) {
    fragment.animateGauge(
        fragment.gaugeStartAngle,
        0f,
        200L,
        object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                fragment.startUploadTest()
            }
        }
    )
}
