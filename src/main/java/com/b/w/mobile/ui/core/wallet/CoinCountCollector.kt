/*
 * Collects coin totals from a flow and shows them on the wallet screen as the raw count and as a
 * withdrawal amount scaled down by 10000.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector
import app.android.util.formatFloat

internal class CoinCountCollector(private val activity: WalletActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        updateCoinCount(value)
    }

    private suspend fun updateCoinCount(value: Int) {
        // For 25000 coins this label shows 25000, and 25000/10000.0 = 2.5 is passed to formatFloat
        // for the withdraw label.
        activity.binding.coinCountText.text = "$value"
        //金币换算成提现金额
        activity.binding.withdrawText.text =  activity.getString(R.string.Bzz9z478Bzz, (value/10000.0F).formatFloat())
    }
}
