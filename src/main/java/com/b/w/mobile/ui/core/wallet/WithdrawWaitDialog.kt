/*
 * Shows a full-screen, undimmed waiting dialog that the user cannot dismiss, and closes it by
 * itself after a timed progress run. A one-shot pulse plays first, and its end listener starts an
 * endless spin and an endless fade. In parallel, a tick flow fills the progress bar and dismisses
 * the dialog when the flow completes.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.android.util.CountdownTimer
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogWithdrawWaitBinding
import statusbar.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WithdrawWaitDialog : BaseDialog<DialogWithdrawWaitBinding>() {

    companion object {
        fun newInstance(): WithdrawWaitDialog = WithdrawWaitDialog()
    }

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun getDimAmount(): Float = 0f

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdrawWaitBinding {
        return DialogWithdrawWaitBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // Both settings are needed: the first blocks outside taps and the second also blocks the
        // back key.
        setCanceledOnTouchOutside(false)
        isCancelable = false

        // Makes one full turn every 3 seconds at constant speed; RESTART jumps from 360 back to 0,
        // which looks identical, so the spin never reverses.
        val spinAnimator = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.spinner.rotation = value
            }
            interpolator = LinearInterpolator()
            duration = 3000L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        // REVERSE makes a 1.6 second breathing cycle between 0.2 and 1, so these views never fully
        // vanish.
        val fadeAnimator = ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.logoView.alpha = value
                binding.dotsView.alpha = value
                binding.titleView.alpha = value
            }
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        // The overshoot takes the scale briefly past 1 before it settles; with no repeat, the
        // pulse runs once for 300 ms.
        val pulseAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.pulseView.scaleX = value
                binding.pulseView.scaleY = value
                binding.pulseView.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300L
            addListener(ChainedAnimatorListener(spinAnimator, fadeAnimator))
        }
        pulseAnimator.start()

        // Advances the progress bar on each tick and closes the dialog once the ticks run out
        var current = 100
        // The IO coroutine only builds the flow; launchIn collects it in lifecycleScope, so
        // progress updates run on that scope's dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            // repeatCount takes the value 100 at call time. Tick 1 sets progress 0 and leaves
            // current at 99, and tick 100 sets 99, over about 3 seconds.
            CountdownTimer.periodicTicks(30.toDuration(DurationUnit.MILLISECONDS), repeatCount = current).onEach {
                binding.progressBar.setProgress(100 - current)
                current--
            }.onCompletion {
                // onCompletion also runs on cancellation, and the state-loss variant avoids a
                // crash if state was already saved.
                dismissAllowingStateLoss()
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * Cancelling the pulse also reaches onAnimationEnd on Android, so the loops still start.
     */
    private class ChainedAnimatorListener(
        private val spinAnimator: ValueAnimator,
        private val fadeAnimator: ValueAnimator,
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            spinAnimator.start()
            fadeAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }
}
