package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mob.ui.wifiopt.databinding.ViewWifiSafeItemBinding

/**
 * The safety check's list of checks, each with a spinner until its step is done. Not in the first commit: written
 * from WiFiSafeActivity's calls (reset, setStep, showComplete) on the first-commit binding of its rows.
 */
class WiFiSafeStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewWifiSafeItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val spinners = with(binding) {
        listOf(progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6)
    }

    /** Every check waiting: all spinners shown, the done mark hidden. */
    fun reset() {
        spinners.forEach { it.showView() }
        binding.iconImage.hideView()
    }

    /** Checks 1..[step] are done. */
    fun setStep(step: Int) {
        spinners.take(step).forEach { it.hideView() }
    }

    /** Every check done: no spinner, the done mark shown. */
    fun showComplete() {
        spinners.forEach { it.hideView() }
        binding.iconImage.showView()
    }
}
