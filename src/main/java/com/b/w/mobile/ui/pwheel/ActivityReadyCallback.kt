/*
 * When a dialog closes, restarts the wheel's idle animation and marks the fragment idle; if
 * autoClick returns true, it clicks the spin button 700 ms later.
 */
package com.b.w.mobile.ui.pwheel

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import listener.OnDialogDismissListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityReadyCallback(private val fragment: PrizeWheelFragment, private val autoClick: () -> Boolean) : OnDialogDismissListener {
    override fun onDismiss(activity: Activity) {
        fragment.idleAnimator.start()
        fragment.isIdle = true
        if (autoClick()) {
            fragment.lifecycleScope.launch {
                // The switch is read after the wait, so turning it off during those 700 ms cancels
                // the click.
                delay(700)
                if (fragment.binding.enabledSwitch.isChecked) fragment.binding.spinButton.performClick()
            }
        }
    }
}
