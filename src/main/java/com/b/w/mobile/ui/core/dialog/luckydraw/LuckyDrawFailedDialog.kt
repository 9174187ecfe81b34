/*
 * Shows a full-screen, undimmed dialog that scales and fades in an icon, then loops a pulse on the
 * close button and a vertical shake on another view. It also shows stored wallet cash as a score
 * and a progress bar. setupViews creates the shake and pulse animators without starting them and
 * hands both to the entrance animator, whose end listener starts them. This order means the
 * looping effects begin only after the icon has appeared. The close and retry buttons both just
 * dismiss the dialog with state loss allowed.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.ad.resolve.StringLookup
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogLuckyDrawFailedBinding

class LuckyDrawFailedDialog : BaseDialog<DialogLuckyDrawFailedBinding>() {
    override fun getTrackingName(): String {
        return StringLookup.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLuckyDrawFailedBinding {
        return DialogLuckyDrawFailedBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // This animator is created here, but only the entrance animator's end callback starts it.
        val shakeAnimator = setupShakeAnimation()

        val closeButtonPulseAnimator = setupPulseAnimation()

        setupEntranceAnimation(closeButtonPulseAnimator, shakeAnimator)

        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.retryButton.setOnClickListener(::onRetryClick)

        val currentCash = WalletManager.storedCash
        // Multiplying before dividing keeps integer division from truncating to zero, so
        // storedCash 3 with reserveAmount 5 gives 300 / 5 = 60. A reserveAmount of 0 throws
        // ArithmeticException.
        binding.progressBar.progress = currentCash * 100 / WalletManager.reserveAmount
        binding.maxText.text = "/5"
        binding.scoreText.text = currentCash.toString()
    }

    private fun setupPulseAnimation(): ValueAnimator {
        // Scale goes from 1 down to 0.9 and back, forever, at ValueAnimator's default 300 ms
        // duration.
        val closeButtonPulseAnimator = ValueAnimator.ofFloat(1f, 0.9f)
        closeButtonPulseAnimator.addUpdateListener(::onPulseAnimationUpdate)
        closeButtonPulseAnimator.repeatMode = ValueAnimator.REVERSE
        closeButtonPulseAnimator.repeatCount = ValueAnimator.INFINITE
        return closeButtonPulseAnimator
    }

    // 入场动画结束后再启动按钮缩放和抖动动画
    private fun setupEntranceAnimation(closeButtonPulseAnimator: ValueAnimator, shakeAnimator: ValueAnimator) {
        // Over 300 ms the value rises from 0.3 to 1. OvershootInterpolator carries it briefly past
        // 1 before it settles, so the icon slightly overshoots full size.
        val iconEntranceAnimator = ValueAnimator.ofFloat(0.3f, 1f)
        iconEntranceAnimator.addUpdateListener(::onEntranceAnimationUpdate)
        iconEntranceAnimator.interpolator = OvershootInterpolator()
        iconEntranceAnimator.duration = 300L
        iconEntranceAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd also fires after a cancel, so the looping animators start even if
                // the entrance is cut short.
                closeButtonPulseAnimator.start()
                shakeAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        iconEntranceAnimator.start()
    }

    private fun setupShakeAnimation(): ValueAnimator {
        // Moves shakeView between -10 and +10 px on Y, taking 700 ms each way and speeding up
        // toward each end because of AccelerateInterpolator.
        return ValueAnimator.ofFloat(-10f, 10f).also {
            it.addUpdateListener(::onShakeAnimationUpdate)
            it.repeatMode = ValueAnimator.REVERSE
            it.repeatCount = ValueAnimator.INFINITE
            it.interpolator = AccelerateInterpolator()
            it.duration = 700L
        }
    }

    private fun onShakeAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast holds because every animator in this class is built with ofFloat.
        binding.shakeView.translationY = valueAnimator.animatedValue as Float
    }

    private fun onPulseAnimationUpdate(valueAnimator: ValueAnimator) {
        binding.closeButton.scaleX = valueAnimator.animatedValue as Float
        binding.closeButton.scaleY = valueAnimator.animatedValue as Float
    }

    private fun onEntranceAnimationUpdate(valueAnimator: ValueAnimator) {
        binding.iconView.scaleX = valueAnimator.animatedValue as Float
        binding.iconView.scaleY = valueAnimator.animatedValue as Float
        binding.iconView.alpha = valueAnimator.animatedValue as Float
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRetryClick(view: View) {
        // This behaves exactly like close: it dismisses and takes no other action.
        dismissAllowingStateLoss()
    }
}
