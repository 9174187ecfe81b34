/*
 * Orders wallet items by the integer after the last separator in their extra title, for example
 * "x-3" before "x-12" if the separator is "-".
 */
package com.b.w.mobile.ui.core.wallet

import app.ad.resolve.StringLookup
import app.wallet.WalletItem as RewardItem

internal class RewardComparator : Comparator<RewardItem?> {
    override fun compare(o1: RewardItem?, o2: RewardItem?): Int {
        // A null item, extra or title yields null, which compareValues sorts first. A last segment
        // that isn't a number makes toInt throw NumberFormatException.
        val int1 = o1?.extra?.title?.split(StringLookup.resolve("", ""))?.last()?.toInt()
        val int2 = o2?.extra?.title?.split(StringLookup.resolve("", ""))?.last()?.toInt()
        return compareValues(int1, int2)
    }
}
