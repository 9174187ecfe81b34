package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mob.ui.wifiopt.databinding.ViewWifiSpeedTestGridBinding

/**
 * One cell of the speed test's result grid (ping, download, upload): a label over a value, with a spinner
 * while the value is measured. Not in the first commit: written from its callers on its first-commit binding.
 */
class SpeedGridItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewWifiSpeedTestGridBinding.inflate(LayoutInflater.from(context), this)

    fun setLabel(label: String) {
        binding.firstText.text = label
    }

    /** Shows the spinner in place of the value. */
    fun showLoading() {
        binding.progressBar.showView()
        binding.secondText.hideView()
    }

    /** Shows [value] in place of the spinner. */
    fun setValue(value: String) {
        binding.progressBar.hideView()
        binding.secondText.showView()
        binding.secondText.text = value
    }
}
