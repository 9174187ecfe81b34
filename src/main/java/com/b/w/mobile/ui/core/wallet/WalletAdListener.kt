/*
 * Handles the result of loading a wallet ad. A loaded ad is shown in the activity's ad container
 * with a WalletAdEventListener for the same coin, so its later events reach that listener. A
 * failed load closes the loading dialog and shows a toast.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import ValvaNor.AdListener
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import app.wallet.WalletItem as WalletCoin

class WalletAdListener(
    private val activity: WalletActivity,
    private val walletCoin: WalletCoin
) : AdListener {

    override fun onAdLoaded(adAdapter: AdAdapter) {
        val adLayout = activity.binding.adContainer
        adAdapter.show2(activity, adLayout, WalletAdEventListener(activity, walletCoin))
    }

    override fun onAdFailed() {
        activity.dismissLoadingDialog()
        ToastHelper.showText(StringLookup.lookup("", ""))
    }
}
