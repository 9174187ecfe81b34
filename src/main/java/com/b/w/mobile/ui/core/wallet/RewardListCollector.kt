/*
 * Collects reward item lists from a flow and sends them to the activity's adapter in
 * RewardComparator order. Null emissions leave the adapter unchanged.
 */
package com.b.w.mobile.ui.core.wallet

import kotlinx.coroutines.flow.FlowCollector
import app.wallet.WalletItem as RewardItem

internal class RewardListCollector(private val activity: WalletActivity) :
    FlowCollector<List<RewardItem?>?> {

    override suspend fun emit(value: List<RewardItem?>?) {
        updateRewardList(value)
    }

    private suspend fun updateRewardList(value: List<RewardItem?>?) {
        if (value != null) {
            // sortedWith returns a new sorted list, so the emitted list itself is never reordered.
            activity.listAdapter
                .updateItems(value.sortedWith(RewardComparator()), true)
        }
    }
}
