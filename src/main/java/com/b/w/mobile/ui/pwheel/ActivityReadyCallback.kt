package com.b.w.mobile.ui.pwheel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.ActivityBinder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityReadyCallback(private val fragment: PrizeWheelFragment, private val autoClick: () -> Boolean) : ActivityBinder {
    override fun bind(activity: FragmentActivity) {
        fragment.spinAnimator.start()
        fragment.activityReady = true
        if (autoClick()) {
            fragment.lifecycleScope.launch {
                delay(700)
                if (fragment.binding.autoClickBox.isChecked) fragment.binding.spinButton.performClick()
            }
        }
    }
}
