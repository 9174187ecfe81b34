package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import app.wallet.WalletCallback
import wallet.WalletItem
import app.wallet.WalletManager

internal class WalletActionCallback(
    private val wallefragment: WalletFragment
) : WalletCallback {
    override fun onWalletItemClick(walletItemData: WalletItem?) {
        val primaryWallet = WalletManager.getPrimaryWallet()
        if (primaryWallet != null && WalletManager.localCashFlow.value >= primaryWallet.coin) {
            if ((WalletManager.getPrimaryWallet()?.remain ?: 0) > 0) {
                val extra = WalletManager.getPrimaryWallet()?.extra
                if (extra != null && extra.available) {
                    wallefragment.withdrawNow()
                    return
                }
            }
        }
        LuckyDrawDialog.show(wallefragment.childFragmentManager, wallefragment.viewModel.adDetails[wallefragment.adapter.adHelper])
    }
}
