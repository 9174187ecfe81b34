/*
 * Orders wallet items by ascending weight through compareValues.
 */
package com.b.w.mobile.ui.core.wallet

import app.wallet.WithdrawItem as WalletItem

class RewardAmountComparator : Comparator<WalletItem> {
    override fun compare(a: WalletItem, b: WalletItem): Int {
        val threshold = a.weight
        val threshold2 = b.weight
        return compareValues(threshold, threshold2)
    }
}
