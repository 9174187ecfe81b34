package com.b.w.mobile.ui.core.wallet

import app.wallet.WalletCallback
import app.wallet.WalletItem

/** WithdrawAdProgressDialog's answer to the wallet dialog: enough ads watched, so the withdraw goes ahead. */
internal class AdProgressListener(private val fragment: WalletFragment) : WalletCallback {
    override fun onWalletItem(walletItemData: WalletItem?) {
        fragment.doWithdraw()
    }
}
