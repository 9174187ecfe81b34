/*
 * Orders withdraw items by ascending weight, and equal weights compare as zero.
 */
package com.b.w.mobile.ui.core.wallet

import app.wallet.WithdrawItem

class WithdrawItemComparator: Comparator<WithdrawItem> {
    override fun compare(o1: WithdrawItem, o2: WithdrawItem): Int {
        return compareValues(o1.weight, o2.weight)
    }
}
