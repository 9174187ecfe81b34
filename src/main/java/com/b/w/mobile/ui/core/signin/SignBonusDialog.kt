/*
 * Shows a sign-in reward dialog. The reward count comes in through fragment arguments and is shown
 * with a suffix, and a view spins while a coroutine waits three seconds. After that wait the
 * dialog closes itself and opens SignProgressDialog, so the two dialogs appear one after the
 * other. Setting up the views also posts a CoinAmount event to the application-scoped FlowBusCore.
 */
package com.b.w.mobile.ui.core.signin

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogSigBonusBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ad.resolve.StringLookup
import app.android.util.formatFloat
import app.wallet.CoinAmount

class SignBonusDialog : BaseDialog<DialogSigBonusBinding>() {

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    companion object {
        @JvmStatic fun newInstance(): SignBonusDialog {
            return SignBonusDialog()
        }

        @JvmStatic
        fun newInstance(reward: Int): SignBonusDialog {
            return SignBonusDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringLookup.lookup("", ""), reward)
                }
            }
        }

        @JvmField
        val ARG_REWARD: String = StringLookup.lookup("", "")
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DialogSigBonusBinding.inflate(inflater, container, false)

    /**
     * Stays -1 when the dialog has no arguments, as with the no-argument newInstance; if arguments
     * exist but lack the key, Bundle.getInt sets it to 0 instead.
     */
    @JvmField
    var reward = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reward = it.getInt(ARG_REWARD)
        }
    }

    override fun setupViews() {
        val rewardText = reward.toFloat().formatFloat()
        val text = buildString {
            append(rewardText)
            append(StringLookup.lookup("", ""))
        }
        binding.tvReward.text = buildSpan(text)
        startRotationAnimation()

        // After the animation, swap this dialog for the progress dialog
        lifecycleScope.launch {
            // The wait lasts one pass of the rotation. lifecycleScope cancels it if the dialog is
            // destroyed first, and then the progress dialog is never shown.
            delay(3000)
            dismissAllowingStateLoss()
            SignProgressDialog.newInstance()
                .show(parentFragmentManager, StringLookup.lookup("", ""))
        }

        // Post a CoinAmount event on the application-wide bus
        val coinAmount = CoinAmount(0)
        ApplicationScopeViewModelProvider
            .getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(CoinAmount::class.java.name, coinAmount, 0L)
    }

    override fun onPause() {
        super.onPause()
        binding.viewRotate.animate().cancel()
    }

    fun startRotationAnimation() {
        // Each pass makes three full turns. With repeatCount 1 and RESTART the spin runs twice,
        // about 6 s in all, which is longer than the 3 s before dismissal.
        ValueAnimator.ofFloat(0f, 360f * 3f).apply {
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = 1
            addUpdateListener { animator ->
                val angle = animator.animatedValue as Float
                binding.viewRotate.rotation = angle
            }
            start()
        }
    }

    fun buildSpan(text: String): SpannableString {
        val spannable = SpannableString(text)
        // The span ends at length - 1, so the last character keeps the default size and the rest
        // is 28 dp. For a 4-character text, indices 0 to 2 are enlarged. Empty text would give an
        // end of -1, which setSpan rejects.
        spannable.setSpan(
            AbsoluteSizeSpan(28, true),
            0, text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
