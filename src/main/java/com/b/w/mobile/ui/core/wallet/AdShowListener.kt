package com.b.w.mobile.ui.core.wallet

import ValvaNor.AdListener
import adrecord.AdImpression
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import ads.trackAdImpression
import adsdk.AdError
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import events.reportEvent
import app.ad.resolve.StringLookup as StringDecoder
import GarlaTor.TaskHub
import app.android.util.ToastHelper
import app.wallet.WalletRefreshEvent

internal class AdShowListener(
    private val wallefragment: WalletFragment
) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        wallefragment.hideLoading()
        adFlyweight.show(wallefragment.requireActivity(), wallefragment.binding.adContainer, AdShowCallback(wallefragment))
    }

    override fun onAdFailed() {
        reportEvent("", "", ToastHelper.shared)
        wallefragment.hideLoading()
    }
}

internal class AdShowCallback(
    private val wallefragment: WalletFragment
) : AdEventListener {
    override fun onAdShow() {}

    override fun onAdClose() {}

    override fun onAdShowFailed(adError: AdError) {
        reportEvent("", "", ToastHelper.shared)
    }

    override fun onAdRewarded(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        trackAdImpression("", "", uuid, "", "", adId, "", "", requestId)
        wallefragment.hideLoading()
        wallefragment.showToast(StringDecoder.decode("", ""))
        TaskHub.submit(StringDecoder.decode("", ""), AdImpression(uuid, slotId, platformId, adId, price, adActivityTime))
        val event = WalletRefreshEvent()
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        val name = WalletRefreshEvent::class.java.name
        core.postEvent(name, event, 0L)
    }
}
