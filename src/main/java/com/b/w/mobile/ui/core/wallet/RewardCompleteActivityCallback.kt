package com.b.w.mobile.ui.core.wallet

import admanager.AdManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.ActivityBinder

class RewardCompleteActivityCallback(
    private val dialog: Reward5CompleteDialog,
    private val activity: WalletActivityV2
) : ActivityBinder {
    override fun bind(activity1: FragmentActivity) {
        // The two middle parameters keep their default values
        AdManager.instance.loadAd(1020, adFallOutCallback = AdShowWithoutListener(activity), coroutineScope = dialog.lifecycleScope)
    }
}
