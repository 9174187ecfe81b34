/*
 * Shows a full-screen, undimmed reward-completion dialog that cannot be cancelled. It plays an
 * entrance animation on its animation layer, then pulses the reward image and asks AdManager to
 * load an ad. Both buttons dismiss it; the confirm button logs a click first.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.animation.createButtonPulse
import app.ui.animation.createDialogEntrance
import android.view.WindowManager
import admanager.AdManager
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogReward5CompleteBinding
import app.ad.resolve.StringLookup as StringDecoder
import app.analytics.AnalyticsHub

class Reward5CompleteDialog : BaseDialog<DialogReward5CompleteBinding>() {

    override fun getTrackingName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        // Together with the zero dim amount, clearing this flag keeps the screen behind the dialog
        // undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        isCancelable = false
        startAnimation()
        binding.confirmButton.setOnClickListener {
            AnalyticsHub.logClick(StringDecoder.decode("", ""))
            // Allowing state loss lets the dismiss go through even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun startAnimation() {
        val btnAnim = createButtonPulse(binding.rewardImage)
        // The reward image starts pulsing once the entrance animation has finished.
        binding.animationLayer.createDialogEntrance().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    btnAnim.start()
                    // This runs in the end callback, so each completed entrance requests another
                    // load.
                    AdManager.instance.loadAd(1020)
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }.start()
    }

    /**
     * Inflates without attaching to the container and leaves attachment to the caller.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogReward5CompleteBinding =
        DialogReward5CompleteBinding.inflate(inflater, container, false)
}
