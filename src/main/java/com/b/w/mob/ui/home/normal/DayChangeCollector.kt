/*
 * Switches the fragment's three reward views whenever a value is emitted. The done view shows only
 * when TaskHub.zeroTime equals the start of the next day, which is the value the ad listener
 * stores after a reward. In every other case the pending view shows instead.
 */
package com.b.w.mob.ui.home.normal

import GarlaTor.TaskHub
import app.sync.SyncManager
import app.android.util.startOfDay
import app.android.util.hideView
import app.android.util.showView
import kotlinx.coroutines.flow.FlowCollector

class DayChangeCollector(private val fragment: WifiHomeFragment) : FlowCollector<Int> {
    /**
     * The emitted value itself is never read, so any emission simply triggers a fresh check.
     */
    override suspend fun emit(value: Int) {
        // Claimed today only while the stored time is the start of the next day
        if (TaskHub.zeroTime != SyncManager.elapsedSinceServerOffset.startOfDay()+86400000) {
            fragment.binding.rewardEntry.hideView()
            fragment.binding.rewardDone.hideView()
            fragment.binding.rewardPending.showView()
        } else {
            fragment.binding.rewardEntry.hideView()
            fragment.binding.rewardDone.showView()
            fragment.binding.rewardPending.hideView()
        }
    }
}
