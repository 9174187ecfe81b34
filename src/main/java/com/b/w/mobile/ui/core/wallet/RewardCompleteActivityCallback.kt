/*
 * When the reward completion dialog is dismissed, this calls loadAd with 1020 and shows the result
 * without callbacks, scoped to the dialog's lifecycle.
 */
package com.b.w.mobile.ui.core.wallet

import admanager.AdManager
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import listener.OnDialogDismissListener

class RewardCompleteActivityCallback(
    private val dialog: Reward5CompleteDialog,
    private val activity: WalletActivityV2
) : OnDialogDismissListener {
    /**
     * Uses the activity given to the constructor rather than the one passed in.
     */
    override fun onDismiss(activity1: Activity) {
        // The two middle parameters keep their default values
        AdManager.instance.loadAd(1020, adFallOutCallback = AdShowWithoutListener(activity), coroutineScope = dialog.lifecycleScope)
    }
}
