package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import walletdata.WalletBalance
import app.wallet.WalletCallback
import app.wallet.WalletManager

class WalletItemClickListener(private val activity: WalletActivityV2) : WalletCallback {
    override fun onWalletItemClick(walletItemData: WalletBalance) {
        val hasEnoughCoins = WalletManager.getPrimaryWallet()?.let { primaryWallet ->
            val localCoins = WalletManager.localCashFlow.value
            localCoins >= primaryWallet.coin
        } ?: false
        
        val primaryWallet = WalletManager.getPrimaryWallet()
        val hasRemainingQuota = (primaryWallet?.remain ?: 0) > 0
        
        val details = WalletManager.getPrimaryWallet()?.details
        val isWithdrawEnabled = details?.enabled == true

        if (hasEnoughCoins && hasRemainingQuota && isWithdrawEnabled) {
            WalletActivityV2.accessStartWithdraw(activity)
        } else {
            LuckyDrawDialog.show(activity.supportFragmentManager, WalletActivityV2.accessAdapter(activity).dialog.get(activity.adapter.position))
        }
    }
}
