/*
 * Shows an ad from the wallet screen as soon as it loads, through AdShowListener and
 * AdShowRewardCallback. The listener closes the loading dialog and shows the ad in the fragment's
 * ad container, with the callback attached. When the ad is reported, the callback checks its
 * identifiers, closes the dialog, shows a toast, passes the impression to TaskHub and posts a
 * WalletRefreshEvent on FlowBusCore. Errors only produce a toast.
 */
package com.b.w.mobile.ui.core.wallet

import ValvaNor.AdListener
import app.reward.model.ServerTaskParams as AdImpression
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError as AdError
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.ad.resolve.StringLookup as StringDecoder
import GarlaTor.TaskHub
import app.android.util.ToastHelper
import app.wallet.WalletRefreshEvent

internal class AdShowListener(
    private val walletFragment: WalletFragment
) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        walletFragment.dismissActivityLoadingDialog()
        // requireActivity is called directly here, so the fragment has to be attached when loading
        // finishes.
        adFlyweight.show2(walletFragment.requireActivity(), walletFragment.binding.adContainer, AdShowRewardCallback(walletFragment))
    }

    override fun onAdFailed() {
        ToastHelper.showText(StringDecoder.decode("", ""))
        walletFragment.dismissActivityLoadingDialog()
    }
}

internal class AdShowRewardCallback(
    private val walletFragment: WalletFragment
) : AdEventListener {
    override fun onAdShown() {}

    override fun onAdClosed() {}

    override fun onAdError(adError: AdError) {
        ToastHelper.showText(StringDecoder.decode("", ""))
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
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        walletFragment.dismissActivityLoadingDialog()
        ToastHelper.showText(StringDecoder.decode("", ""))
        // uuid, slot, platform, ad id, price and activity time are all forwarded, while requestId
        // is used only by the check above.
        TaskHub.runTaskAt(StringDecoder.decode("", ""), AdImpression(uuid, slotId, platformId, adId, price, adActivityTime))
        val event = WalletRefreshEvent()
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        val name = WalletRefreshEvent::class.java.name
        core.postEvent(name, event, 0L)
    }
}
