/*
 * When the first wheel animation ends, this starts the main 2500 ms spin, plays the wheel-spin
 * sound and scales the wheel layout up to 1.2x and back. The inner listener re-enables the spin
 * button, resets currentAngle, and shows and plays animationView only after the spin finishes.
 * currentAngle must already be set on the fragment, because it is read into the spin's end angle.
 * For example, rotation 30 and currentAngle 90 give an end angle of 30 + 1080 + 90 = 1200.
 */
package com.b.w.mobile.ui.pwheel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import app.ad.resolve.StringLookup
import app.android.util.showView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrizeWheelSpinListener(private val fragment: PrizeWheelFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // three full turns plus the fragment's extra rotation
        ObjectAnimator.ofFloat(
            fragment.binding.wheel,
            StringLookup.lookup("", ""),
            fragment.binding.wheel.rotation,
            fragment.binding.wheel.rotation + 360 * 3 + fragment.currentAngle
        ).apply {
            duration = 2500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Cleared after use so a stale angle is not added to a later spin.
                    fragment.currentAngle = 0f
                    fragment.binding.spinButton.isClickable = true
                    fragment.binding.animationView.showView()
                    fragment.binding.animationView.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()

        fragment.prizeWheelViewModel.play(com.b.w.mobile.ui.core.R.raw.wheel_spin, 0)

        ViewCompat.animate(fragment.binding.wheelLayout)
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(400)
            .start()

        fragment.lifecycleScope.launch {
            // The 2100 ms wait plus the 400 ms shrink ends at 2500 ms, so the layout reaches 1x
            // scale as the spin stops.
            delay(2100)
            ViewCompat.animate(fragment.binding.wheelLayout)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(400)
                .start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
