/*
 * Shows progress toward a total of 10000. The stored amount (default 7990) drives an 800 ms
 * progress-bar and text-slide animation, and the remainder is shown as formatted money. A confirm
 * click logs an event, runs the caller's onConfirm and dismisses, while close only dismisses.
 */
package com.b.w.mobile.ui.core.hundred

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import prefs.PrefsStore
import app.analytics.AnalyticsHub
import ads.cluster.DisplayUtils
import signin.SignInHelper
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogHundredProgressBinding

class HundredProgressDialog : BaseDialog<DialogHundredProgressBinding>() {

    /**
     * This is read once when the dialog object is constructed, so later pref writes do not change
     * an existing instance.
     */
    private val duration = PrefsStore.getInstance().getLong(
        StringLookup.lookup("", ""),
        7990L
    )
    /**
     * This is the remainder to 10000, e.g. 10000 - 7990 = 2010. It is negative if the stored value
     * exceeds 10000.
     */
    private val leave = 10000L - duration

    /**
     * This is the fallback slide distance. setupViews replaces it with 70% of the screen width
     * when a context is attached.
     */
    private var maxW = 50.0f

    /**
     * The caller sets this before showing the dialog; the default does nothing.
     */
    var onConfirm: () -> Unit = {}

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogHundredProgressBinding = DialogHundredProgressBinding.inflate(
        layoutInflater, viewGroup, false
    )

    override fun setupViews() {
        context?.let {
            maxW = DisplayUtils.getScreenWidth() * 0.7f
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            AnalyticsHub.logEvent(StringLookup.lookup("", ""))
            onConfirm()
            dismiss()
        }
        binding.amountText.text = String.format(
            StringLookup.lookup("", ""),
            SignInHelper.formatMoney(leave)
        )
        startAnimations()
    }

    private fun startAnimations() {
        // A zero amount skips both animations, leaving the bar and text as laid out.
        if (duration == 0L) return
        // Integer division gives the progress target, e.g. 7990 / 100 = 79; values below 100 give
        // 0.
        val percent = (duration / 100).toInt()
        val animator = ValueAnimator.ofInt(0, percent)
        animator.duration = 800
        animator.addUpdateListener {
            binding.progressBar.progress = it.animatedValue as Int
        }

        // The slide distance scales with that percentage. For example, a 1000 px screen gives maxW
        // 700, and 700 * 79 * 0.01 = 553.
        val textLeft = maxW * percent * 0.01f
        val textAnimator = ObjectAnimator.ofFloat(binding.amountText, StringLookup.lookup("", ""), 0.0f, textLeft)
        textAnimator.duration = 800
        textAnimator.addUpdateListener {
            //Do nothing
        }

        AnimatorSet().apply {
            playTogether(animator, textAnimator)
            start()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HundredProgressDialog {
            return HundredProgressDialog()
        }
    }
}
