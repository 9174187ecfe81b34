package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.b.w.mob.ui.wifiopt.databinding.ViewWifiMainEmptyBinding

/**
 * The main Wi-Fi page's empty list (no location permission or Wi-Fi off): a title, a line of text and an action.
 * Not in the first commit: written from WiFiMainFragment's calls on its first-commit binding.
 */
class WiFiMainEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewWifiMainEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleText(text: String) {
        binding.emptyTitle.text = text
    }

    fun setDescText(text: String) {
        binding.emptySubtitle.text = text
    }

    fun setActionListener(listener: (View) -> Unit) {
        binding.emptyAction.setOnClickListener(listener)
    }
}
