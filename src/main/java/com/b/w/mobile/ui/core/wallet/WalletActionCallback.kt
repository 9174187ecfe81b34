/*
 * Chooses what a wallet item action does. It withdraws when a primary wallet exists, the local
 * cash is at least its coin, remain is above zero and extra is enabled. Otherwise it opens
 * LuckyDrawDialog.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import app.wallet.WalletCallback
import app.wallet.WalletItem
import app.wallet.WalletManager

internal class WalletActionCallback(
    private val walletFragment: WalletFragment
) : WalletCallback {
    override fun onWalletItem(walletItemData: WalletItem?) {
        val primaryWallet = WalletManager.primaryWallet
        if (primaryWallet != null && WalletManager.localCashFlow.value >= primaryWallet.coin) {
            // primaryWallet is read again here, and if it is null, remain counts as 0.
            if ((WalletManager.primaryWallet?.remain ?: 0) > 0) {
                val extra = WalletManager.primaryWallet?.extra
                if (extra != null && extra.enabled) {
                    walletFragment.doWithdraw()
                    return
                }
            }
        }
        // The walletItemData argument is not used. The dialog takes the adapter's selected item,
        // so selectedPosition must be a valid index.
        LuckyDrawDialog.show(walletFragment.childFragmentManager, walletFragment.adapter.items[walletFragment.adapter.selectedPosition])
    }
}
