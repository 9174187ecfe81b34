/*
 * Handles events from a wallet ad that is being shown. An error closes the activity's loading
 * dialog and shows a toast, a report runs the withdraw check for the coin, and show and close
 * events are ignored.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import app.wallet.WalletItem as WalletCoin

class WalletAdEventListener(
    private val activity: WalletActivity,
    private val walletCoin: WalletCoin
) : AdEventListener {

    override fun onAdShown() = Unit
    override fun onAdClosed() = Unit

    override fun onAdError(adError: AppError) {
        activity.dismissLoadingDialog()
        ToastHelper.showText(StringLookup.lookup("", ""))
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        // The uuid, ad id and request id go to the checker before the activity's view model runs
        // the withdraw check.
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        activity.viewModel.checkWithdrawCondition(walletCoin, activity)
    }
}
