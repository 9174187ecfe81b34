/*
 * Sorts each emitted list of withdraw items by ascending weight and gives it to the fragment's
 * adapter. It then passes the lowest-weight item to onWithdrawItem.
 */
package com.b.w.mobile.ui.core.wallet

import app.wallet.WithdrawItem
import kotlinx.coroutines.flow.FlowCollector

class SortedWithdrawCollector(private val fragment: WalletFragment) :
    FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        submitSorted(value)
    }

    suspend fun submitSorted(items: List<WithdrawItem>) {
        val sortedList = items.sortedWith(WithdrawItemComparator())
        fragment.adapter.updateItems(sortedList, true)
        // An empty list skips the callback, because first() would throw.
        if (sortedList.isNotEmpty()) {
            fragment.onWithdrawItem(sortedList.first())
        }
    }
}
