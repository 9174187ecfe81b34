/*
 * Shows a full-screen, non-cancelable dialog with a cash amount passed in through the fragment
 * arguments. newInstance stores the amount, and setupViews reads it back and puts it on screen.
 * setupViews first plays a short entrance animation on the ring view, and only when that ends does
 * it start three looping pulse animations. The close button appears after two seconds. Either
 * button cancels the looping animators before dismissing the dialog.
 */
package com.b.w.mobile.ui.core.wallet

import admanager.AdManager
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.android.util.showView
import app.api.createProgressDialog
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogWithdrawSuccessV2Binding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawSuccessV2Dialog : BaseDialog<DialogWithdrawSuccessV2Binding>() {

    companion object {
        /**
         * The amount goes into the arguments Bundle rather than a field, so it can be restored
         * with the fragment; a null cashNum is stored as null.
         */
        fun newInstance(cashNum: String?): WithdrawSuccessV2Dialog {
            val dialog = WithdrawSuccessV2Dialog()
            val args = Bundle()
            args.putString(StringLookup.decode("", ""), cashNum)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Holds a default until setupViews overwrites it from the arguments.
     */
    private var cashNum = StringLookup.decode("", "")

    /**
     * No dimming, plus a window that matches the parent in both dimensions, means the dialog's own
     * layout covers the whole screen.
     */
    override fun getDimAmount(): Float = 0f
    override fun getTrackingName(): String = StringLookup.decode("", "")
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawSuccessV2Binding {
        return DialogWithdrawSuccessV2Binding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        AdManager.instance.refreshSlot(2000)
        // Falls back to the default when there are no arguments or the stored value is null, so
        // cashText never gets a null.
        cashNum = arguments?.getString(StringLookup.decode("", "")) ?: StringLookup.decode("", "")
        // Blocking both outside touches and the back key leaves the two buttons as the only ways
        // to leave.
        setCanceledOnTouchOutside(false)
        isCancelable = false


        // The single value is the animation's end value. The spark view moves by the same amount
        // on both axes, so it travels diagonally and reverses every 350 ms.
        val picTransAnim = ValueAnimator.ofFloat(50f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.sparkView.translationX = value
                binding.sparkView.translationY = value
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 350
        }

        // The glow shrinks from full size to nothing and grows back, giving one full cycle every
        // 700 ms.
        val titleScaleAnim = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.glowView.scaleX = value
                binding.glowView.scaleY = value
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 350
        }

        // The confirm button pulses between 100% and 90% of its size.
        val iconScaleAnim = ValueAnimator.ofFloat(1f, 0.90f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.confirmButton.scaleX = value
                binding.confirmButton.scaleY = value
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 350
        }

        // The ring's scale and alpha rise together from 0.3 to 1. The overshoot interpolator
        // pushes the scale past full size briefly before it settles.
        ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.ringView.scaleX = value
                binding.ringView.scaleY = value
                binding.ringView.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300

            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // The looping animators start only once the entrance has finished, so the ring
                // appears before the pulsing begins.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    iconScaleAnim.start()
                    titleScaleAnim.start()
                    picTransAnim.start()
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }

        // Show the close button after a delay
        lifecycleScope.launch {
            // Because the delay runs in lifecycleScope, it is cancelled if the lifecycle is
            // destroyed before two seconds pass.
            delay(2000)
            binding.closeButton.showView()
        }

        // Set cash value
        binding.cashText.text = cashNum

        // Button actions: confirm opens the follow-up dialog, close dismisses
        binding.confirmButton.setOnClickListener {
            val progressDialog = createProgressDialog(StringLookup.decode("", ""))
            // The progress dialog uses the activity's fragment manager, so it is not tied to this
            // dialog, which is dismissed next.
            progressDialog.show(requireActivity().supportFragmentManager, StringLookup.decode("", ""))
            // These animators repeat forever, so they must be cancelled or they would keep
            // updating binding views after dismissal.
            listOf(iconScaleAnim, titleScaleAnim, picTransAnim).forEach { it.cancel() }
            // The state-loss variant does not throw if the activity has already saved its state.
            dismissAllowingStateLoss()
        }

        binding.closeButton.setOnClickListener {
            listOf(iconScaleAnim, titleScaleAnim, picTransAnim).forEach { it.cancel() }
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Update the system bars when the dialog is resumed
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }
}
