package com.b.w.mobile.ui.core.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.lifecycle.lifecycleScope
import SyraLio.AdAdapter
import ad.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import app.ad.resolve.StringLookup as Strings
import app.error.AppError
import logging.Logger as LogFactory
import reward.TaskCompletedMessage
import span.ColoredClickableSpan
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommonProgressRPDialog : BaseProgressRPDialog<DialogCommonProgressRpAdBinding>() {

    fun updateProgress() {
        lifecycleScope.launch {
            delay(100)
            val cash = WalletManager.storedCash
            binding.progressBar.setProgress(cash * 100 / 5)
            binding.progressText.setText(
                getString(R.string.progress_count_format, cash, 5)
            )
            if (cash >= 5) {
                binding.messageText.setText(Strings.lookup("", ""))
                return@launch
            }

            val text = SpannableString(
                getString(
                    R.string.remaining_count_format,
                    (5 - cash).coerceAtLeast(0)
                )
            )

            val firstColor = Color.parseColor(Strings.lookup("", ""))
            text.setSpan(
                FirstColorSpan(firstColor), 2, text.indexOf(Strings.lookup("", "")),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val secondColor = Color.parseColor(Strings.lookup("", ""))
            text.setSpan(
                SecondColorSpan(secondColor), text.indexOf(Strings.lookup("", "")) + 3, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.messageText.setText(text)
        }
    }

    private class FirstColorSpan(color: Int): ColoredClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }

    private class SecondColorSpan(color: Int): ColoredClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }

    fun pollWindowFocus() {
        lifecycleScope.launch {
            delay(333)

            // Polls the window focus and reacts whenever it changes
            while (true) {
                val hasWindowFocus = binding.rootLayout.hasWindowFocus()
                LogFactory.log(
                    Strings.lookup("", "") +
                            hasWindowFocus +
                            Strings.lookup("", "") +
                            shown
                )

                if (shown == hasWindowFocus) {
                    delay(333)
                    continue
                }

                if (hasWindowFocus) {
                    updateFocus(true)
                } else {
                    updateFocus(false)
                }
                shown = hasWindowFocus
                delay(333)
            }
        }
    }

    // Starts the given animator and set once the observed animation ends
    class ChainedAnimatorListener(
        private val nextAnimator: Animator,
        private val animatorSet: AnimatorSet
    ) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            nextAnimator.start()
            animatorSet.start()
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }

    class AdLoadCallback(
        private val dialog: CommonProgressRPDialog,
        private val taskCompletedMessage: TaskCompletedMessage
    ) : AdListener {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            dialog.lifecycleScope.launchWhenResumed {
                val activity = dialog.activity ?: return@launchWhenResumed

                adFlyweight.show2(activity, dialog.binding.rootLayout, object : AdEventListener {
                    override fun onAdShown() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdError(adError: AppError) {
                    }

                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                        dialog.playCoinAnimation(taskCompletedMessage.taskReward)
                    }
                })
            }
        }

        override fun onAdFailed() {
        }

    }

}
