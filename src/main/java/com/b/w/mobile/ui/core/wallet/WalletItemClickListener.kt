/*
 * On a wallet item click, starts a withdrawal only when the primary wallet exists, local coins
 * cover its coin amount, quota remains and its extra details are enabled; otherwise opens the
 * lucky draw dialog.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import app.wallet.WalletItem as WalletBalance
import app.wallet.WalletCallback
import app.wallet.WalletManager

class WalletItemClickListener(private val activity: WalletActivityV2) : WalletCallback {
    override fun onWalletItem(walletItemData: WalletBalance?) {
        val hasEnoughCoins = WalletManager.primaryWallet?.let { primaryWallet ->
            val localCoins = WalletManager.localCashFlow.value
            localCoins >= primaryWallet.coin
        } ?: false
        
        val primaryWallet = WalletManager.primaryWallet
        // A missing wallet counts as zero remaining, so it fails this check.
        val hasRemainingQuota = (primaryWallet?.remain ?: 0) > 0
        
        val details = WalletManager.primaryWallet?.extra
        val isWithdrawEnabled = details?.enabled == true

        if (hasEnoughCoins && hasRemainingQuota && isWithdrawEnabled) {
            activity.startWithdraw()
        } else {
            // The dialog gets the item at the adapter's selected position, not the clicked
            // argument.
            LuckyDrawDialog.show(activity.supportFragmentManager, activity.adapter.items[activity.adapter.selectedPosition])
        }
    }
}
