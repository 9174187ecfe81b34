package com.b.w.mobile.ui.core.wallet

import walletdata.WalletItem
import kotlinx.coroutines.flow.FlowCollector

class RewardListCollector(private val activity: WalletActivityV2) : FlowCollector<List<WalletItem>> {
    override suspend fun emit(itemList: List<WalletItem>) { showSortedRewards(itemList) }
    private suspend fun showSortedRewards(itemList: List<WalletItem>) {
        val sortedList = itemList.sortedWith(RewardAmountComparator())
        WalletActivityV2.accessAdapter(activity).setItems(newData = sortedList, ignoreClick = true)
        if (sortedList.isNotEmpty()) { activity.onWithdrawItem(sortedList.first()) }
    }
}
