/*
 * When bound, sends a CoinAmount built from the wallet coin's coin to the application-scoped flow
 * bus. The activity argument is not used.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.fragment.app.FragmentActivity
import app.api.ActivityBinder
import app.wallet.CoinAmount
import app.wallet.WalletItem as WalletCoin
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

// Posts the coin amount of the wallet coin on the application-wide flow bus
class CoinAmountBinder(
    private val walletCoin: WalletCoin
) : ActivityBinder {
    override fun bind(activity: FragmentActivity) {
        // The event is keyed by the CoinAmount class name, so listeners on that key receive it.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(
            CoinAmount::class.java.name,
            CoinAmount(walletCoin.coin),
            0L
        )
    }
}
