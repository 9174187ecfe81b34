/*
 * Shows a dialog that cannot be cancelled, whose close button stays dimmed and ignores taps until
 * a three-second countdown ends. setupViews attaches the dismiss listener, disables the button and
 * starts a ValueAnimator. On each frame the current count is formatted into a looked-up string,
 * and the animation's end handler re-enables the button.
 */
package com.b.w.mobile.ui.core.hundred

import app.ad.resolve.StringLookup

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogHundredCaptionBinding

class HundredCaptionDialog : BaseDialog<DialogHundredCaptionBinding>() {
    companion object {
        fun newInstance(): HundredCaptionDialog {
            return HundredCaptionDialog()
        }
    }

    override fun getTrackingName(): String {
        return StringLookup.decode("", "")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogHundredCaptionBinding {
        return DialogHundredCaptionBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        // Back presses and taps outside do nothing, so the close button is the only way out.
        isCancelable = false
        binding.closeButton.setOnClickListener { dismiss() }
        binding.closeButton.alpha = 0.5f
        // Must come after setOnClickListener, because setting a listener makes the view clickable
        // again.
        binding.closeButton.isClickable = false
        startCountdown()
    }

    // Counts down from 3 to 0 over three seconds, then enables the close button.
    fun startCountdown() {
        ValueAnimator.ofInt(3, 0).apply {
            duration = 3000
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                val string = String.format(StringLookup.decode("", ""), value.toString())
                binding.countdownText.text = string
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Runs after the last frame, so the button becomes usable only once the count
                // reaches 0.
                override fun onAnimationEnd(animation: Animator) {
                    binding.closeButton.alpha = 1f
                    binding.closeButton.isClickable = true
                    binding.countdownText.text = StringLookup.decode("", "")
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }
}
